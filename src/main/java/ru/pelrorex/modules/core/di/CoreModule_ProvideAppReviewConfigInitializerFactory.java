/*
 * Several factories in this package return IRemoteConfigInitializer, each from a different module
 * method. This one calls provideAppReviewConfigInitializer on the stored CoreModule every time get
 * runs and needs no other dependency.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer;

public final class CoreModule_ProvideAppReviewConfigInitializerFactory implements Factory<IRemoteConfigInitializer> {
  private final CoreModule module;

  public CoreModule_ProvideAppReviewConfigInitializerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public IRemoteConfigInitializer get() {
    return provideAppReviewConfigInitializer(module);
  }

  public static CoreModule_ProvideAppReviewConfigInitializerFactory create(CoreModule module) {
    return new CoreModule_ProvideAppReviewConfigInitializerFactory(module);
  }

  public static IRemoteConfigInitializer provideAppReviewConfigInitializer(CoreModule instance) {
    // A null initializer causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppReviewConfigInitializer());
  }
}
