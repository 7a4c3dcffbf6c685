/*
 * Supplies the IRemoteConfigInitializer returned by
 * ExtendedFeedModule.provideBetOfDayConfigInitializer. It takes no inputs, so create() returns a
 * single shared factory held in InstanceHolder.
 */
package ru.pelrorex.modules.feed.extended.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer;

public final class ExtendedFeedModule_ProvideBetOfDayConfigInitializerFactory implements Factory<IRemoteConfigInitializer> {
  @Override
  public IRemoteConfigInitializer get() {
    // Each get() calls the module method again; whether callers share one initializer depends on
    // what that method returns, not on this factory.
    return provideBetOfDayConfigInitializer();
  }

  public static ExtendedFeedModule_ProvideBetOfDayConfigInitializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRemoteConfigInitializer provideBetOfDayConfigInitializer() {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ExtendedFeedModule.INSTANCE.provideBetOfDayConfigInitializer());
  }

  private static final class InstanceHolder {
    private static final ExtendedFeedModule_ProvideBetOfDayConfigInitializerFactory INSTANCE = new ExtendedFeedModule_ProvideBetOfDayConfigInitializerFactory();
  }
}
