/*
 * Provides the IGsonTypeAdepters instance from AppModule.provideGsonTypeAdapters, which has no
 * injected inputs; create() and the constructor both just keep the module.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.api.util.IGsonTypeAdepters;

public final class AppModule_ProvideGsonTypeAdaptersFactory implements Factory<IGsonTypeAdepters> {
  private final AppModule module;

  public AppModule_ProvideGsonTypeAdaptersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IGsonTypeAdepters get() {
    // Each call reaches the module again, since this factory keeps no built instance.
    return provideGsonTypeAdapters(module);
  }

  public static AppModule_ProvideGsonTypeAdaptersFactory create(AppModule module) {
    return new AppModule_ProvideGsonTypeAdaptersFactory(module);
  }

  public static IGsonTypeAdepters provideGsonTypeAdapters(AppModule instance) {
    // A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonTypeAdapters());
  }
}
