/*
 * Supplies the migration manager by handing an Injector to AppModule. On each call, get() resolves
 * the Injector from its provider, and the module then builds or returns the IMigrationManager. No
 * value is held between calls.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.tasks.update.IMigrationManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideMigrationManagerFactory implements Factory<IMigrationManager> {
  private final AppModule module;

  private final Provider<Injector> injectorProvider;

  public AppModule_ProvideMigrationManagerFactory(AppModule module,
      Provider<Injector> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public IMigrationManager get() {
    return provideMigrationManager(module, injectorProvider.get());
  }

  public static AppModule_ProvideMigrationManagerFactory create(AppModule module,
      Provider<Injector> injectorProvider) {
    return new AppModule_ProvideMigrationManagerFactory(module, injectorProvider);
  }

  // A null from the module fails here with NullPointerException, so callers of get() always
  // receive a non-null manager.
  public static IMigrationManager provideMigrationManager(AppModule instance, Injector injector) {
    return Preconditions.checkNotNullFromProvides(instance.provideMigrationManager(injector));
  }
}
