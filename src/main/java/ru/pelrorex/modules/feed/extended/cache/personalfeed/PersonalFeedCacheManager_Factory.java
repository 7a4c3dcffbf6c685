/*
 * Dagger Factory for PersonalFeedCacheManager that holds one Provider for each constructor
 * argument: a Context, the feed and status cache mappers, and the chunk mapper. The static create
 * wires the providers in, and get() asks each one for a value in constructor order and passes the
 * four values to newInstance. newInstance builds a manager straight from ready values, with no
 * providers involved.
 */
package ru.pelrorex.modules.feed.extended.cache.personalfeed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.feed.db.FeedCacheMapper;
import ru.pelrorex.modules.statuses.db.StatusCacheMapper;

/**
 * Builds a new PersonalFeedCacheManager on every get().
 */
public final class PersonalFeedCacheManager_Factory implements Factory<PersonalFeedCacheManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FeedCacheMapper> feedCacheMapperProvider;

  private final Provider<StatusCacheMapper> statusCacheMapperProvider;

  private final Provider<PersonalFeedChunkCacheMapper> chunkCacheMapperProvider;

  public PersonalFeedCacheManager_Factory(Provider<Context> contextProvider, Provider<FeedCacheMapper> feedCacheMapperProvider, Provider<StatusCacheMapper> statusCacheMapperProvider, Provider<PersonalFeedChunkCacheMapper> chunkCacheMapperProvider) {
    this.contextProvider = contextProvider;
    this.feedCacheMapperProvider = feedCacheMapperProvider;
    this.statusCacheMapperProvider = statusCacheMapperProvider;
    this.chunkCacheMapperProvider = chunkCacheMapperProvider;
  }

  @Override
  public PersonalFeedCacheManager get() {
    // The providers are asked on every call rather than once at construction, so each manager gets
    // whatever instances they hand out at that moment; whether those are shared depends on each
    // provider's own scope.
    return newInstance(contextProvider.get(), feedCacheMapperProvider.get(), statusCacheMapperProvider.get(), chunkCacheMapperProvider.get());
  }

  public static PersonalFeedCacheManager_Factory create(Provider<Context> contextProvider, Provider<FeedCacheMapper> feedCacheMapperProvider, Provider<StatusCacheMapper> statusCacheMapperProvider, Provider<PersonalFeedChunkCacheMapper> chunkCacheMapperProvider) {
    return new PersonalFeedCacheManager_Factory(contextProvider, feedCacheMapperProvider, statusCacheMapperProvider, chunkCacheMapperProvider);
  }

  /**
   * Also serves callers that already hold the four dependencies and need no Dagger providers.
   */
  public static PersonalFeedCacheManager newInstance(Context context, FeedCacheMapper feedCacheMapper, StatusCacheMapper statusCacheMapper, PersonalFeedChunkCacheMapper chunkCacheMapper) {
    return new PersonalFeedCacheManager(context, feedCacheMapper, statusCacheMapper, chunkCacheMapper);
  }
}
