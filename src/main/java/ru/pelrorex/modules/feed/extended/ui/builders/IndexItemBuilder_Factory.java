/*
 * Dagger factory for IndexItemBuilder. It holds one provider per constructor argument. On each
 * get() it asks every provider for a value and passes the three to newInstance, which calls the
 * constructor.
 */
package ru.pelrorex.modules.feed.extended.ui.builders;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;
import ru.pelrorex.modules.feed.ui.builders.PollItemsBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchBuilder;

/**
 * Builds a new IndexItemBuilder on every get().
 */
public final class IndexItemBuilder_Factory implements Factory<IndexItemBuilder> {
  private final Provider<MatchBuilder> matchBuilderProvider;

  private final Provider<FeedItemBuilder> feedItemBuilderProvider;

  private final Provider<PollItemsBuilder> pollItemsBuilderProvider;

  public IndexItemBuilder_Factory(Provider<MatchBuilder> matchBuilderProvider, Provider<FeedItemBuilder> feedItemBuilderProvider, Provider<PollItemsBuilder> pollItemsBuilderProvider) {
    this.matchBuilderProvider = matchBuilderProvider;
    this.feedItemBuilderProvider = feedItemBuilderProvider;
    this.pollItemsBuilderProvider = pollItemsBuilderProvider;
  }

  @Override
  public IndexItemBuilder get() {
    // The providers are asked in constructor order on every call. Whether builders share a match,
    // feed item or poll builder depends on how those providers are scoped, not on this factory.
    return newInstance(matchBuilderProvider.get(), feedItemBuilderProvider.get(), pollItemsBuilderProvider.get());
  }

  public static IndexItemBuilder_Factory create(Provider<MatchBuilder> matchBuilderProvider, Provider<FeedItemBuilder> feedItemBuilderProvider, Provider<PollItemsBuilder> pollItemsBuilderProvider) {
    return new IndexItemBuilder_Factory(matchBuilderProvider, feedItemBuilderProvider, pollItemsBuilderProvider);
  }

  /**
   * Lets code that already holds the three builders make an IndexItemBuilder without providers.
   */
  public static IndexItemBuilder newInstance(MatchBuilder matchBuilder, FeedItemBuilder feedItemBuilder, PollItemsBuilder pollItemsBuilder) {
    return new IndexItemBuilder(matchBuilder, feedItemBuilder, pollItemsBuilder);
  }
}
