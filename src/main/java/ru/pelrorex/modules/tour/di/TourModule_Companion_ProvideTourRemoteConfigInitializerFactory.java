/*
 * Supplies the tour's IRemoteConfigInitializer, which needs no dependencies; the factory holds no
 * state, so create returns one shared instance.
 */
package ru.pelrorex.modules.tour.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer;

public final class TourModule_Companion_ProvideTourRemoteConfigInitializerFactory implements Factory<IRemoteConfigInitializer> {
  @Override
  public IRemoteConfigInitializer get() {
    return provideTourRemoteConfigInitializer();
  }

  public static TourModule_Companion_ProvideTourRemoteConfigInitializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRemoteConfigInitializer provideTourRemoteConfigInitializer() {
    return Preconditions.checkNotNullFromProvides(TourModule.Companion.provideTourRemoteConfigInitializer());
  }

  /**
   * The holder class loads on the first call to create, so the single factory is built lazily, and
   * the JVM's class initialization runs that one-time build exactly once even across threads.
   */
  private static final class InstanceHolder {
    private static final TourModule_Companion_ProvideTourRemoteConfigInitializerFactory INSTANCE = new TourModule_Companion_ProvideTourRemoteConfigInitializerFactory();
  }
}
