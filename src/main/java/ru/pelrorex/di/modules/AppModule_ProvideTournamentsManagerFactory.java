/*
 * Dagger factory for TournamentsManager. On each get() it pulls an Injector from its provider and
 * passes it, with the stored AppModule, to the static helper. The helper calls
 * AppModule.provideTournamentsManager and rejects a null result.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.cache.TournamentsManager;
import ru.pelrorex.modules.core.di.Injector;

public final class AppModule_ProvideTournamentsManagerFactory implements Factory<TournamentsManager> {
  private final AppModule module;

  private final Provider<Injector> injectorProvider;

  public AppModule_ProvideTournamentsManagerFactory(AppModule module,
      Provider<Injector> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public TournamentsManager get() {
    // The Injector is resolved at request time rather than at construction; each get() asks the
    // provider again and calls the module again, since this class caches nothing.
    return provideTournamentsManager(module, injectorProvider.get());
  }

  public static AppModule_ProvideTournamentsManagerFactory create(AppModule module,
      Provider<Injector> injectorProvider) {
    return new AppModule_ProvideTournamentsManagerFactory(module, injectorProvider);
  }

  public static TournamentsManager provideTournamentsManager(AppModule instance,
      Injector injector) {
    TournamentsManager manager = instance.provideTournamentsManager(injector);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
