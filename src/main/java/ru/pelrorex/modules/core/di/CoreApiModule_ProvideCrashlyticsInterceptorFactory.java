/*
 * Supplies a CrashlyticsInterceptor from the CoreApiModule singleton; it needs no inputs, so
 * create() hands out one shared factory instance held in a nested class.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsInterceptor;

public final class CoreApiModule_ProvideCrashlyticsInterceptorFactory implements Factory<CrashlyticsInterceptor> {
  @Override
  public CrashlyticsInterceptor get() {

    return provideCrashlyticsInterceptor();
  }

  public static CoreApiModule_ProvideCrashlyticsInterceptorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CrashlyticsInterceptor provideCrashlyticsInterceptor() {
    return Preconditions.checkNotNullFromProvides(CoreApiModule.INSTANCE.provideCrashlyticsInterceptor());
  }

  /**
   * The holder class is loaded only when create() first touches it, which gives lazy, one-time
   * creation of the shared factory without locking.
   */
  private static final class InstanceHolder {
    private static final CoreApiModule_ProvideCrashlyticsInterceptorFactory INSTANCE = new CoreApiModule_ProvideCrashlyticsInterceptorFactory();
  }
}
