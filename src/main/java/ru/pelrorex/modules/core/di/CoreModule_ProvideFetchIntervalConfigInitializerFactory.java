/*
 * Supplies an IRemoteConfigInitializer from CoreModule.provideFetchIntervalConfigInitializer().
 * Each get() calls the module anew and stores no instance.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer;

public final class CoreModule_ProvideFetchIntervalConfigInitializerFactory implements Factory<IRemoteConfigInitializer> {
  private final CoreModule module;

  public CoreModule_ProvideFetchIntervalConfigInitializerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public IRemoteConfigInitializer get() {
    return provideFetchIntervalConfigInitializer(module);
  }

  public static CoreModule_ProvideFetchIntervalConfigInitializerFactory create(CoreModule module) {
    return new CoreModule_ProvideFetchIntervalConfigInitializerFactory(module);
  }

  /**
   * Static form that needs only a module and no factory object. It throws NullPointerException
   * rather than return a null initializer.
   */
  public static IRemoteConfigInitializer provideFetchIntervalConfigInitializer(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFetchIntervalConfigInitializer());
  }
}
