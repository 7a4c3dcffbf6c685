/*
 * Produces an AppMarket value from an Android Context. get resolves the Context provider and
 * passes the result through the static provideAppMarket to the stored CoreModule's
 * provideAppMarket. Nothing is cached, so each get call asks both the provider and the module
 * again.
 */
package ru.pelrorex.modules.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.entities.AppMarket;

public final class CoreModule_ProvideAppMarketFactory implements Factory<AppMarket> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public CoreModule_ProvideAppMarketFactory(CoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppMarket get() {
    return provideAppMarket(module, contextProvider.get());
  }

  public static CoreModule_ProvideAppMarketFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideAppMarketFactory(module, contextProvider);
  }

  public static AppMarket provideAppMarket(CoreModule instance, Context context) {
    // The module must not return null; checkNotNullFromProvides throws a NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideAppMarket(context));
  }
}
