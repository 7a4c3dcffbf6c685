/*
 * Assembles the tournament feed IDataSource for Dagger from six dependencies: the feed API, the
 * tournament API, a match builder, a feed cache manager, a feed item builder and an ad-display
 * holder. get() resolves every provider and hands the values to the static
 * provideTournamentFeedDataSource. That method delegates to MatchModule.Companion and rejects a
 * null result. The dependencies come from the feed, match and core packages, so this binding ties
 * those modules together.
 */
package ru.pelrorex.modules.match.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.cache.FeedCacheManager;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;
import ru.pelrorex.modules.match.api.TournamentApi;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchBuilder;

/**
 * All six provider fields are assigned once in the constructor and only read in get().
 */
public final class MatchModule_Companion_ProvideTournamentFeedDataSourceFactory implements Factory<IDataSource<?, ?>> {
  private final Provider<FeedApi> apiProvider;

  private final Provider<TournamentApi> tournamentApiProvider;

  private final Provider<MatchBuilder> matchBuilderProvider;

  private final Provider<FeedCacheManager> cacheManagerProvider;

  private final Provider<FeedItemBuilder> itemBuilderProvider;

  private final Provider<ShowAdHolder> showAdProvider;

  public MatchModule_Companion_ProvideTournamentFeedDataSourceFactory(Provider<FeedApi> apiProvider,
      Provider<TournamentApi> tournamentApiProvider,
      Provider<MatchBuilder> matchBuilderProvider,
      Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
    this.apiProvider = apiProvider;
    this.tournamentApiProvider = tournamentApiProvider;
    this.matchBuilderProvider = matchBuilderProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.itemBuilderProvider = itemBuilderProvider;
    this.showAdProvider = showAdProvider;
  }

  @Override
  public IDataSource<?, ?> get() {
    // Arguments are evaluated left to right, so the six providers are resolved in parameter order,
    // each once per call. An exception from one provider stops the later ones and the module
    // method from running.
    return provideTournamentFeedDataSource(apiProvider.get(), tournamentApiProvider.get(), matchBuilderProvider.get(), cacheManagerProvider.get(), itemBuilderProvider.get(), showAdProvider.get());
  }

  public static MatchModule_Companion_ProvideTournamentFeedDataSourceFactory create(
      Provider<FeedApi> apiProvider, Provider<TournamentApi> tournamentApiProvider,
      Provider<MatchBuilder> matchBuilderProvider,
      Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
    // The parameter order here must line up with the constructor's, because the two are passed
    // through positionally.
    return new MatchModule_Companion_ProvideTournamentFeedDataSourceFactory(apiProvider, tournamentApiProvider, matchBuilderProvider, cacheManagerProvider, itemBuilderProvider, showAdProvider);
  }

  public static IDataSource<?, ?> provideTournamentFeedDataSource(FeedApi api,
      TournamentApi tournamentApi, MatchBuilder matchBuilder, FeedCacheManager cacheManager,
      FeedItemBuilder feedItemBuilder, ShowAdHolder showAd) {
    // Argument order must match MatchModule.Companion.provideTournamentFeedDataSource: feed api,
    // tournament api, match builder, cache manager, item builder, ad holder. A null from the
    // module method makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(MatchModule.Companion.provideTournamentFeedDataSource(api, tournamentApi, matchBuilder, cacheManager, feedItemBuilder, showAd));
  }
}
