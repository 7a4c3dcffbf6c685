/*
 * Dagger Factory for IndexFeedCacheManager. It holds one Provider per constructor argument, and
 * each get() pulls a value from every provider and builds a new manager, so any reuse or scoping
 * has to come from the providers or the component, not from this class. create() wraps the
 * providers, and newInstance() calls the constructor directly with values that are already
 * resolved.
 */
package ru.pelrorex.modules.feed.extended.cache.index;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.feed.db.FeedCacheMapper;
import ru.pelrorex.modules.feed.extended.db.IndexVideoGalleryCacheMapper;
import ru.pelrorex.modules.feed.extended.db.MatchesBlockCacheMapper;
import ru.pelrorex.modules.feed.extended.db.PollCacheMapper;
import ru.pelrorex.modules.feed.extended.db.TrendCacheMapper;
import ru.pelrorex.modules.feed.repositories.PollsRepository;

public final class IndexFeedCacheManager_Factory implements Factory<IndexFeedCacheManager> {
  /**
   * All provider fields are final and set once, and the factory keeps no manager instance of its
   * own.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<FeedCacheMapper> feedMapperProvider;

  private final Provider<PollCacheMapper> pollsMapperProvider;

  private final Provider<TrendCacheMapper> trendsMapperProvider;

  private final Provider<MatchesBlockCacheMapper> matchesBlockMapperProvider;

  private final Provider<IndexVideoGalleryCacheMapper> videoGalleryMapperProvider;

  private final Provider<PollsRepository> pollsRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public IndexFeedCacheManager_Factory(
      Provider<Context> ctxProvider,
      Provider<FeedCacheMapper> feedMapperProvider,
      Provider<PollCacheMapper> pollsMapperProvider,
      Provider<TrendCacheMapper> trendsMapperProvider,
      Provider<MatchesBlockCacheMapper> matchesBlockMapperProvider,
      Provider<IndexVideoGalleryCacheMapper> videoGalleryMapperProvider,
      Provider<PollsRepository> pollsRepositoryProvider) {
    this.ctxProvider = ctxProvider;
    this.feedMapperProvider = feedMapperProvider;
    this.pollsMapperProvider = pollsMapperProvider;
    this.trendsMapperProvider = trendsMapperProvider;
    this.matchesBlockMapperProvider = matchesBlockMapperProvider;
    this.videoGalleryMapperProvider = videoGalleryMapperProvider;
    this.pollsRepositoryProvider = pollsRepositoryProvider;
  }

  /**
   * Providers are read in constructor order, with the matches block mapper before the video
   * gallery mapper, matching the parameter list of IndexFeedCacheManager. Because the types
   * differ, swapping them would not compile.
   */
  @Override
  public IndexFeedCacheManager get() {
    return newInstance(ctxProvider.get(), feedMapperProvider.get(), pollsMapperProvider.get(), trendsMapperProvider.get(), matchesBlockMapperProvider.get(), videoGalleryMapperProvider.get(), pollsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static IndexFeedCacheManager_Factory create(
      Provider<Context> ctxProvider,
      Provider<FeedCacheMapper> feedMapperProvider,
      Provider<PollCacheMapper> pollsMapperProvider,
      Provider<TrendCacheMapper> trendsMapperProvider,
      Provider<MatchesBlockCacheMapper> matchesBlockMapperProvider,
      Provider<IndexVideoGalleryCacheMapper> videoGalleryMapperProvider,
      Provider<PollsRepository> pollsRepositoryProvider) {
    return new IndexFeedCacheManager_Factory(ctxProvider, feedMapperProvider, pollsMapperProvider, trendsMapperProvider, matchesBlockMapperProvider, videoGalleryMapperProvider, pollsRepositoryProvider);
  }

  /**
   * Builds a manager from dependencies that are already resolved, without going through any
   * provider; get() delegates here after calling every provider.
   */
  public static IndexFeedCacheManager newInstance(Context ctx, FeedCacheMapper feedMapper,
      PollCacheMapper pollsMapper, TrendCacheMapper trendsMapper,
      MatchesBlockCacheMapper matchesBlockMapper, IndexVideoGalleryCacheMapper videoGalleryMapper,
      PollsRepository pollsRepository) {
    return new IndexFeedCacheManager(ctx, feedMapper, pollsMapper, trendsMapper, matchesBlockMapper, videoGalleryMapper, pollsRepository);
  }
}
