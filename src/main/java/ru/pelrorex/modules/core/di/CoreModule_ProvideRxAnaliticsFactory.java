/*
 * Supplies RxAnalytics to the Dagger graph from CoreModule.provideRxAnalitics: get() calls the
 * static method, which callers without a factory instance can also use.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.analytics.RxAnalytics;

public final class CoreModule_ProvideRxAnaliticsFactory implements Factory<RxAnalytics> {
  private final CoreModule module;

  public CoreModule_ProvideRxAnaliticsFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public RxAnalytics get() {
    return provideRxAnalitics(module);
  }

  public static CoreModule_ProvideRxAnaliticsFactory create(CoreModule module) {
    return new CoreModule_ProvideRxAnaliticsFactory(module);
  }

  public static RxAnalytics provideRxAnalitics(CoreModule instance) {
    RxAnalytics result = instance.provideRxAnalitics();
    // The return value of the check is ignored; the call is there only to throw on null before
    // result is handed back.
    Preconditions.checkNotNullFromProvides(result);
    return result;
  }
}
