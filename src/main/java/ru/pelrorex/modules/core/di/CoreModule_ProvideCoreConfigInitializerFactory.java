/*
 * Supplies an IRemoteConfigInitializer from the stored CoreModule's provideCoreConfigInitializer.
 * It returns the same interface type as the app review and domains initializer factories but calls
 * a different module method. It asks the module again on every get.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer;

public final class CoreModule_ProvideCoreConfigInitializerFactory implements Factory<IRemoteConfigInitializer> {
  private final CoreModule module;

  public CoreModule_ProvideCoreConfigInitializerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public IRemoteConfigInitializer get() {
    return provideCoreConfigInitializer(module);
  }

  public static CoreModule_ProvideCoreConfigInitializerFactory create(CoreModule module) {
    return new CoreModule_ProvideCoreConfigInitializerFactory(module);
  }

  public static IRemoteConfigInitializer provideCoreConfigInitializer(CoreModule instance) {
    // A null initializer raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreConfigInitializer());
  }
}
