/*
 * Dagger factory whose only dependency is the module: get() returns
 * ABTestModule.provideSupertopRemoteConfigInitializer. A null result is rejected with
 * NullPointerException by checkNotNullFromProvides.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer;

public final class ABTestModule_ProvideSupertopRemoteConfigInitializerFactory implements Factory<IRemoteConfigInitializer> {
  private final ABTestModule module;

  public ABTestModule_ProvideSupertopRemoteConfigInitializerFactory(ABTestModule module) {
    this.module = module;
  }

  @Override
  public IRemoteConfigInitializer get() {
    return provideSupertopRemoteConfigInitializer(module);
  }

  public static ABTestModule_ProvideSupertopRemoteConfigInitializerFactory create(
      ABTestModule module) {
    return new ABTestModule_ProvideSupertopRemoteConfigInitializerFactory(module);
  }

  public static IRemoteConfigInitializer provideSupertopRemoteConfigInitializer(
      ABTestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupertopRemoteConfigInitializer());
  }
}
