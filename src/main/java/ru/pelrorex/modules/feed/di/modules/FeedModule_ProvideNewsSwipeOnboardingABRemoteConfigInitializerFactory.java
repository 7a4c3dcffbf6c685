/*
 * Supplies the IRemoteConfigInitializer that
 * FeedModule.INSTANCE.provideNewsSwipeOnboardingABRemoteConfigInitializer returns. It takes no
 * inputs, so create() hands out one shared factory object instead of building a new one.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer;

public final class FeedModule_ProvideNewsSwipeOnboardingABRemoteConfigInitializerFactory implements Factory<IRemoteConfigInitializer> {
  @Override
  public IRemoteConfigInitializer get() {
    return provideNewsSwipeOnboardingABRemoteConfigInitializer();
  }

  public static FeedModule_ProvideNewsSwipeOnboardingABRemoteConfigInitializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRemoteConfigInitializer provideNewsSwipeOnboardingABRemoteConfigInitializer() {
    // checkNotNullFromProvides throws a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideNewsSwipeOnboardingABRemoteConfigInitializer());
  }

  /**
   * Because the holder is a nested class, the single factory object is only built when create()
   * first touches it.
   */
  private static final class InstanceHolder {
    private static final FeedModule_ProvideNewsSwipeOnboardingABRemoteConfigInitializerFactory INSTANCE = new FeedModule_ProvideNewsSwipeOnboardingABRemoteConfigInitializerFactory();
  }
}
