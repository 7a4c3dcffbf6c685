/*
 * Builds RecommenderItemsBuilder objects for dependency injection from a single Context provider.
 * get() resolves the context on each call and hands it to newInstance, which calls the
 * constructor.
 */
package ru.pelrorex.modules.feed.ui.builders;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommenderItemsBuilder_Factory implements Factory<RecommenderItemsBuilder> {
  private final Provider<Context> appContextProvider;

  public RecommenderItemsBuilder_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RecommenderItemsBuilder get() {
    // No instance is cached here, so each call can create a new builder.
    return newInstance(appContextProvider.get());
  }

  public static RecommenderItemsBuilder_Factory create(Provider<Context> appContextProvider) {
    return new RecommenderItemsBuilder_Factory(appContextProvider);
  }

  public static RecommenderItemsBuilder newInstance(Context appContext) {
    return new RecommenderItemsBuilder(appContext);
  }
}
