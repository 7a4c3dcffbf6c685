/*
 * Supplies the personal-feed data source to Dagger's graph from seven dependency providers.
 * Construction only stores the providers. Each get() call pulls one value from every provider and
 * passes them to the static proxy, which forwards them to the module singleton's
 * providePersonalFeedDataSource and rejects a null result. The factory keeps no result between
 * calls, so every get() asks the providers and the module again.
 */
package ru.pelrorex.modules.feed.extended.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.extended.api.ExtendedFeedApi;
import ru.pelrorex.modules.feed.extended.cache.personalfeed.PersonalFeedCacheManager;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;
import ru.pelrorex.modules.statuses.api.services.StatusApi;
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager;
import ru.pelrorex.modules.statuses.ui.builder.StatusItemBuilder;

public final class ExtendedFeedModule_ProvidePersonalFeedDataSourceFactory implements Factory<IDataSource<?, ?>> {
  /**
   * Providers are resolved lazily: building the factory fetches no dependency, and nothing is
   * fetched until get() runs.
   */
  private final Provider<FeedApi> feedApiProvider;

  private final Provider<StatusApi> statusApiProvider;

  private final Provider<ExtendedFeedApi> extendedFeedApiProvider;

  private final Provider<FeedItemBuilder> feedItemBuilderProvider;

  private final Provider<StatusItemBuilder> statusItemBuilderProvider;

  private final Provider<StatusFriendsManager> friendsManagerProvider;

  private final Provider<PersonalFeedCacheManager> cacheManagerProvider;

  public ExtendedFeedModule_ProvidePersonalFeedDataSourceFactory(Provider<FeedApi> feedApiProvider,
      Provider<StatusApi> statusApiProvider, Provider<ExtendedFeedApi> extendedFeedApiProvider,
      Provider<FeedItemBuilder> feedItemBuilderProvider,
      Provider<StatusItemBuilder> statusItemBuilderProvider,
      Provider<StatusFriendsManager> friendsManagerProvider,
      Provider<PersonalFeedCacheManager> cacheManagerProvider) {  
    // The providers are only stored here, with no null checks; a null provider surfaces only when
    // get() dereferences it.
    this.feedApiProvider = feedApiProvider;
    this.statusApiProvider = statusApiProvider;
    this.extendedFeedApiProvider = extendedFeedApiProvider;
    this.feedItemBuilderProvider = feedItemBuilderProvider;
    this.statusItemBuilderProvider = statusItemBuilderProvider;
    this.friendsManagerProvider = friendsManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public IDataSource<?, ?> get() {  
    // The providers are queried in parameter order, so an exception from one stops the ones after
    // it from being asked and reaches the caller unchanged. Nothing is memoised, so two get()
    // calls give two results from the module.
    return providePersonalFeedDataSource(feedApiProvider.get(), statusApiProvider.get(), extendedFeedApiProvider.get(), feedItemBuilderProvider.get(), statusItemBuilderProvider.get(), friendsManagerProvider.get(), cacheManagerProvider.get());
  }

  public static ExtendedFeedModule_ProvidePersonalFeedDataSourceFactory create(
      Provider<FeedApi> feedApiProvider, Provider<StatusApi> statusApiProvider,
      Provider<ExtendedFeedApi> extendedFeedApiProvider,
      Provider<FeedItemBuilder> feedItemBuilderProvider,
      Provider<StatusItemBuilder> statusItemBuilderProvider,
      Provider<StatusFriendsManager> friendsManagerProvider,
      Provider<PersonalFeedCacheManager> cacheManagerProvider) {  
    // This static route builds the same object as the constructor; the factory's only state is the
    // seven providers.
    return new ExtendedFeedModule_ProvidePersonalFeedDataSourceFactory(feedApiProvider, statusApiProvider, extendedFeedApiProvider, feedItemBuilderProvider, statusItemBuilderProvider, friendsManagerProvider, cacheManagerProvider);
  }

  /**
   * Proxies {@link ExtendedFeedModule#providePersonalFeedDataSource(FeedApi, StatusApi, ExtendedFeedApi, FeedItemBuilder, StatusItemBuilder, StatusFriendsManager, PersonalFeedCacheManager)}
   */
  public static IDataSource<?, ?> providePersonalFeedDataSource(FeedApi feedApi, StatusApi statusApi,
      ExtendedFeedApi extendedFeedApi, FeedItemBuilder feedItemBuilder,
      StatusItemBuilder statusItemBuilder, StatusFriendsManager friendsManager,
      PersonalFeedCacheManager cacheManager) {  
    // The module is a singleton object, so the call goes through its INSTANCE rather than a module
    // passed in.
    // A @Provides method must not return null; a null result throws here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ExtendedFeedModule.INSTANCE.providePersonalFeedDataSource(feedApi, statusApi, extendedFeedApi, feedItemBuilder, statusItemBuilder, friendsManager, cacheManager));
  }
}
