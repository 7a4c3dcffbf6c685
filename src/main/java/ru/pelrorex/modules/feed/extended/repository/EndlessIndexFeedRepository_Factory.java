/*
 * Dagger Factory for EndlessIndexFeedRepository, built from the feed API and the feed item
 * builder. get() asks both providers for a value on every call and passes them to newInstance, so
 * whether repositories share an API or builder depends on those providers' scopes. create wires
 * the providers in.
 */
package ru.pelrorex.modules.feed.extended.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;

/**
 * Builds a new EndlessIndexFeedRepository on every get().
 */
public final class EndlessIndexFeedRepository_Factory implements Factory<EndlessIndexFeedRepository> {
  private final Provider<FeedApi> apiProvider;

  private final Provider<FeedItemBuilder> itemsBuilderProvider;

  public EndlessIndexFeedRepository_Factory(Provider<FeedApi> apiProvider, Provider<FeedItemBuilder> itemsBuilderProvider) {
    this.apiProvider = apiProvider;
    this.itemsBuilderProvider = itemsBuilderProvider;
  }

  @Override
  public EndlessIndexFeedRepository get() {
    return newInstance(apiProvider.get(), itemsBuilderProvider.get());
  }

  public static EndlessIndexFeedRepository_Factory create(Provider<FeedApi> apiProvider, Provider<FeedItemBuilder> itemsBuilderProvider) {
    return new EndlessIndexFeedRepository_Factory(apiProvider, itemsBuilderProvider);
  }

  /**
   * Builds a repository straight from ready instances, without providers.
   */
  public static EndlessIndexFeedRepository newInstance(FeedApi api, FeedItemBuilder itemsBuilder) {
    return new EndlessIndexFeedRepository(api, itemsBuilder);
  }
}
