/*
 * Exposes the CrashlyticsAdapter returned by the stored CoreModule's provideCrashlytics. get needs
 * no other dependency and delegates to the static method on each call.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.analytics.CrashlyticsAdapter;

public final class CoreModule_ProvideCrashlyticsFactory implements Factory<CrashlyticsAdapter> {
  private final CoreModule module;

  public CoreModule_ProvideCrashlyticsFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public CrashlyticsAdapter get() {
    return provideCrashlytics(module);
  }

  public static CoreModule_ProvideCrashlyticsFactory create(CoreModule module) {
    return new CoreModule_ProvideCrashlyticsFactory(module);
  }

  public static CrashlyticsAdapter provideCrashlytics(CoreModule instance) {
    // A null adapter from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlytics());
  }
}
