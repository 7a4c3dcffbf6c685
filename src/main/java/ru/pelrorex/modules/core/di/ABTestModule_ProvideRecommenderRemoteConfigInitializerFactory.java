/*
 * Dagger factory whose only dependency is the module: get() returns
 * ABTestModule.provideRecommenderRemoteConfigInitializer. A null result is rejected with
 * NullPointerException by checkNotNullFromProvides.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer;

public final class ABTestModule_ProvideRecommenderRemoteConfigInitializerFactory implements Factory<IRemoteConfigInitializer> {
  private final ABTestModule module;

  public ABTestModule_ProvideRecommenderRemoteConfigInitializerFactory(ABTestModule module) {
    this.module = module;
  }

  @Override
  public IRemoteConfigInitializer get() {
    return provideRecommenderRemoteConfigInitializer(module);
  }

  public static ABTestModule_ProvideRecommenderRemoteConfigInitializerFactory create(
      ABTestModule module) {
    return new ABTestModule_ProvideRecommenderRemoteConfigInitializerFactory(module);
  }

  public static IRemoteConfigInitializer provideRecommenderRemoteConfigInitializer(
      ABTestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecommenderRemoteConfigInitializer());
  }
}
