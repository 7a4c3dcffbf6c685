/*
 * Builds FeedContentItemsBuilder objects for dependency injection. get() resolves a Context and an
 * ApplicationConfig from their providers and passes them to the constructor through newInstance.
 * create wraps the two providers, and newInstance builds directly from values that are already
 * resolved.
 */
package ru.pelrorex.modules.feed.ui.builders;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;

public final class FeedContentItemsBuilder_Factory implements Factory<FeedContentItemsBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  public FeedContentItemsBuilder_Factory(Provider<Context> ctxProvider,
      Provider<ApplicationConfig> appConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public FeedContentItemsBuilder get() {
    // Both providers are queried on each call and no builder is cached here, so repeated calls can
    // produce separate builders.
    return newInstance(ctxProvider.get(), appConfigProvider.get());
  }

  public static FeedContentItemsBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<ApplicationConfig> appConfigProvider) {
    return new FeedContentItemsBuilder_Factory(ctxProvider, appConfigProvider);
  }

  public static FeedContentItemsBuilder newInstance(Context ctx, ApplicationConfig appConfig) {
    return new FeedContentItemsBuilder(ctx, appConfig);
  }
}
