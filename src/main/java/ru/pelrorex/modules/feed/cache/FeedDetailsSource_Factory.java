/*
 * Dagger factory for FeedDetailsSource: create() wraps a FeedApi provider and a
 * FeedDetailsItemsBuilder provider, and get() resolves both on each call and passes them, in
 * constructor order, to newInstance(). Nothing is cached here, so repeated get() calls build
 * separate sources.
 */
package ru.pelrorex.modules.feed.cache;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.ui.builders.FeedDetailsItemsBuilder;

/**
 * Builds a new FeedDetailsSource on every get().
 */
public final class FeedDetailsSource_Factory implements Factory<FeedDetailsSource> {
  private final Provider<FeedApi> apiProvider;

  private final Provider<FeedDetailsItemsBuilder> itemsBuilderProvider;

  public FeedDetailsSource_Factory(Provider<FeedApi> apiProvider, Provider<FeedDetailsItemsBuilder> itemsBuilderProvider) {
    this.apiProvider = apiProvider;
    this.itemsBuilderProvider = itemsBuilderProvider;
  }

  @Override
  public FeedDetailsSource get() {
    return newInstance(apiProvider.get(), itemsBuilderProvider.get());
  }

  public static FeedDetailsSource_Factory create(Provider<FeedApi> apiProvider, Provider<FeedDetailsItemsBuilder> itemsBuilderProvider) {
    return new FeedDetailsSource_Factory(apiProvider, itemsBuilderProvider);
  }

  /**
   * Static entry point used by get(); code with plain values can also call it and skip the
   * providers.
   */
  public static FeedDetailsSource newInstance(FeedApi api, FeedDetailsItemsBuilder itemsBuilder) {
    return new FeedDetailsSource(api, itemsBuilder);
  }
}
