/*
 * Dagger factory whose only dependency is the module: get() calls
 * providePushSettingsRemoteConfigInitializer on the stored ABTestModule and returns the result.
 * checkNotNullFromProvides rejects a null result with NullPointerException.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer;

public final class ABTestModule_ProvidePushSettingsRemoteConfigInitializerFactory implements Factory<IRemoteConfigInitializer> {
  private final ABTestModule module;

  public ABTestModule_ProvidePushSettingsRemoteConfigInitializerFactory(ABTestModule module) {
    this.module = module;
  }

  @Override
  public IRemoteConfigInitializer get() {
    return providePushSettingsRemoteConfigInitializer(module);
  }

  public static ABTestModule_ProvidePushSettingsRemoteConfigInitializerFactory create(
      ABTestModule module) {
    return new ABTestModule_ProvidePushSettingsRemoteConfigInitializerFactory(module);
  }

  public static IRemoteConfigInitializer providePushSettingsRemoteConfigInitializer(
      ABTestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePushSettingsRemoteConfigInitializer());
  }
}
