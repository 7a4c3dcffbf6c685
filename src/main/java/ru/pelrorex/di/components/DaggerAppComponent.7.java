package ru.pelrorex.di.components;
import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.SingleCheck;

import java.net.CookieManager;
import java.util.Map;

import javax.inject.Provider;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.AppModule_ProvideFunctionsConfigFactory;
import ru.pelrorex.modules.comments.di.modules.CommentsModule_ProvideLocalCommentManagerFactory;
import ru.pelrorex.modules.comments.interactors.CommentInteractor;
import ru.pelrorex.modules.comments.interactors.CommentInteractor_Factory;
import ru.pelrorex.modules.comments.legacy.api.services.CommentsApi;
import ru.pelrorex.modules.comments.legacy.di.modules.LegacyCommentsModule_ProvideCommentsApiFactory;
import ru.pelrorex.modules.comments.repository.BlacklistRepository;
import ru.pelrorex.modules.comments.repository.BlacklistRepository_Factory;
import ru.pelrorex.modules.comments.ui.builders.CommentItemBuilder;
import ru.pelrorex.modules.comments.ui.builders.CommentItemBuilder_Factory;
import ru.pelrorex.modules.comments.ui.delegates.CommentsBlacklistDelegate;
import ru.pelrorex.modules.comments.ui.delegates.CommentsBlacklistDelegate_Factory;
import ru.pelrorex.modules.comments.ui.util.CommentsBlacklistTracker;
import ru.pelrorex.modules.comments.ui.util.CommentsBlacklistTracker_Factory;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.api.helper.RecommenderHelper_Factory;
import ru.pelrorex.modules.core.api.interceptors.HostChangeInterceptor;
import ru.pelrorex.modules.core.api.services.UserApi;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider_Factory;
import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.calendar.CalendarManager;
import ru.pelrorex.modules.core.calendar.CalendarManager_Factory;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.config.remoteconfig.CoreRemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.CoreRemoteConfig_Factory;
import ru.pelrorex.modules.core.config.remoteconfig.ab.SupertopRemoteConfig_Factory;
import ru.pelrorex.modules.core.di.ABTestModule;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideApolloClientFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideApolloClientForPostEditorFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideOkHttpClientForApolloFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideOkHttpClientForPostEditorFactory;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideInjectorFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideRecommenderStatsApiFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideTagFeedDataSourceFactory;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.repositories.RecommenderStatsRepository_Factory;
import ru.pelrorex.modules.core.util.FavouritesTaskManagerRx;
import ru.pelrorex.modules.core.util.FavouritesTaskManagerRx_Factory;
import ru.pelrorex.modules.core.util.FlagHelper;
import ru.pelrorex.modules.core.util.FlagHelper_Factory;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;
import ru.pelrorex.modules.feed.ads.whowin.WhoWinDelegate;
import ru.pelrorex.modules.feed.ads.whowin.WhoWinDelegate_Factory_Factory;
import ru.pelrorex.modules.feed.ads.whowin.data.WhoWinRepository_Factory;
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker_Factory;
import ru.pelrorex.modules.feed.cache.FeedCacheManager;
import ru.pelrorex.modules.feed.cache.FeedCacheManager_Factory;
import ru.pelrorex.modules.feed.cache.FeedDetailsSource;
import ru.pelrorex.modules.feed.cache.FeedDetailsSource_Factory;
import ru.pelrorex.modules.feed.db.FeedCacheMapper;
import ru.pelrorex.modules.feed.db.FeedCacheMapper_Factory;
import ru.pelrorex.modules.feed.delegates.MatchSnippetDelegate;
import ru.pelrorex.modules.feed.delegates.MatchSnippetDelegate_Factory;
import ru.pelrorex.modules.feed.delegates.PollsDelegate;
import ru.pelrorex.modules.feed.delegates.PollsDelegate_Factory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideAllArticlesDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideAllNewsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideAllPostsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideArticlesSingleDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideBlogPostsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideBookmarksDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideFeedApiFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideMainNewsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideMainPostsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideMatchSnippetApiFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideNewsSingleDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvidePersonalArticlesDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvidePersonalNewsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvidePersonalPostsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvidePollsApiFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvidePostSingleDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideRecommenderApiFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideRelatedFeedDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideTagFeedDataSourceFactory;
import ru.pelrorex.modules.feed.extended.api.ExtendedFeedApi;
import ru.pelrorex.modules.feed.extended.cache.index.IndexFeedCacheManager;
import ru.pelrorex.modules.feed.extended.cache.index.IndexFeedCacheManager_Factory;
import ru.pelrorex.modules.feed.extended.cache.personalfeed.PersonalFeedCacheManager;
import ru.pelrorex.modules.feed.extended.cache.personalfeed.PersonalFeedCacheManager_Factory;
import ru.pelrorex.modules.feed.extended.cache.personalfeed.PersonalFeedChunkCacheMapper_Factory;
import ru.pelrorex.modules.feed.extended.db.IndexVideoCacheMapper_Factory;
import ru.pelrorex.modules.feed.extended.db.IndexVideoGalleryCacheMapper;
import ru.pelrorex.modules.feed.extended.db.IndexVideoGalleryCacheMapper_Factory;
import ru.pelrorex.modules.feed.extended.db.MatchesBlockCacheMapper;
import ru.pelrorex.modules.feed.extended.db.MatchesBlockCacheMapper_Factory;
import ru.pelrorex.modules.feed.extended.db.PollCacheMapper_Factory;
import ru.pelrorex.modules.feed.extended.db.TrendCacheMapper_Factory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideExtendedFeedApiFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideIndexFeedDataSourceFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideLogOutPersonalFeedSourceFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvidePersonalFeedDataSourceFactory;
import ru.pelrorex.modules.feed.extended.ui.builders.IndexItemBuilder;
import ru.pelrorex.modules.feed.extended.ui.builders.IndexItemBuilder_Factory;
import ru.pelrorex.modules.feed.repositories.MatchSnippetRepository;
import ru.pelrorex.modules.feed.repositories.MatchSnippetRepository_Factory;
import ru.pelrorex.modules.feed.repositories.PollsRepository;
import ru.pelrorex.modules.feed.repositories.PollsRepository_Factory;
import ru.pelrorex.modules.feed.repositories.recommender.RecommenderGraphqlDataSource_Factory;
import ru.pelrorex.modules.feed.repositories.recommender.RecommenderRepository_Factory;
import ru.pelrorex.modules.feed.repositories.recommender.RecommenderRestDataSource_Factory;
import ru.pelrorex.modules.feed.ui.builders.FeedContentItemsBuilder;
import ru.pelrorex.modules.feed.ui.builders.FeedContentItemsBuilder_Factory;
import ru.pelrorex.modules.feed.ui.builders.FeedDetailsItemsBuilder;
import ru.pelrorex.modules.feed.ui.builders.FeedDetailsItemsBuilder_Factory;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder_Factory;
import ru.pelrorex.modules.feed.ui.builders.MatchSnippetBuilder;
import ru.pelrorex.modules.feed.ui.builders.MatchSnippetBuilder_Factory;
import ru.pelrorex.modules.feed.ui.builders.PollItemsBuilder;
import ru.pelrorex.modules.feed.ui.builders.PollItemsBuilder_Factory;
import ru.pelrorex.modules.feed.ui.builders.RecommenderItemsBuilder_Factory;
import ru.pelrorex.modules.feed.ui.viewmodels.FeedContentViewModel;
import ru.pelrorex.modules.feed.ui.viewmodels.FeedContentViewModel_Factory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideChatApiFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideChatDataSourceFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvidePlayerApiFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTournamentApiFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTournamentFeedDataSourceFactory;
import ru.pelrorex.modules.match.favourites.data.FavouritesRepository;
import ru.pelrorex.modules.match.favourites.data.FavouritesRepository_Factory;
import ru.pelrorex.modules.match.favourites.presentation.list.FavouriteItemsBuilder;
import ru.pelrorex.modules.match.favourites.presentation.list.FavouriteItemsBuilder_Factory;
import ru.pelrorex.modules.match.favourites.presentation.variant1.FavouritesViewModel;
import ru.pelrorex.modules.match.favourites.presentation.variant1.FavouritesViewModel_Factory;
import ru.pelrorex.modules.match.legacy.db.MatchCacheMapper_Factory;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule_ProvideTagFeedDataSourceFactory;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule_ProvideTeamApiFactory;
import ru.pelrorex.modules.match.legacy.ui.builders.CalendarMatchItemBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.CalendarMatchItemBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchBuilder_Factory;
import ru.pelrorex.modules.match.legacy.util.MatchStatusFormatter;
import ru.pelrorex.modules.match.legacy.util.MatchStatusFormatter_Factory;
import ru.pelrorex.modules.match.repository.player.PlayerRepository;
import ru.pelrorex.modules.match.repository.player.PlayerRepository_Factory;
import ru.pelrorex.modules.match.ui.items.chat.ChatEventItemBuilder;
import ru.pelrorex.modules.match.ui.items.chat.ChatEventItemBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.chat.ChatEventMessageBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.chat.TimestampItemsBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.player.PlayerStatsBuilder;
import ru.pelrorex.modules.match.ui.items.player.PlayerStatsBuilder_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerViewModel_Factory;
import ru.pelrorex.modules.postseditor.data.repository.PostsEditorRepository;
import ru.pelrorex.modules.postseditor.data.repository.PostsEditorRepository_Factory;
import ru.pelrorex.modules.postseditor.data.repository.mapper.PostDraftMapper_Factory;
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager_Factory;
import ru.pelrorex.modules.statuses.db.StatusCacheMapper_Factory;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule_Companion_ProvidesStatusApiFactory;
import ru.pelrorex.modules.statuses.ui.builder.StatusAttachmentBuilder_Factory;
import ru.pelrorex.modules.statuses.ui.builder.StatusItemBuilder_Factory;
import ru.pelrorex.modules.tour.di.TourModule_Companion_ProvideTourApiFactory;
import ru.pelrorex.modules.tour.di.TourModule_Companion_ProvideTourTournamentSourceFactory;
import ru.pelrorex.modules.tour.managers.TournamentTableMapper_Factory;
import ru.pelrorex.modules.tour.managers.TournamentTeamsCacheManager_Factory;
import ru.pelrorex.modules.tour.ui.util.TourTeamsBuilder_Factory;

/**
 * Dagger component that holds one Provider field per binding. Each field is assigned once during
 * initialization and then read by later factories and by the component's own accessors.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Analytics> analyticsProvider;

    private Provider<AppReviewManager> appReviewManagerProvider;

    private Provider<AuthManager> authManagerProvider;

    private Provider<BlacklistRepository> blacklistRepositoryProvider;

    private Provider<CalendarManager> calendarManagerProvider;

    private Provider<CalendarMatchItemBuilder> calendarMatchItemBuilderProvider;

    private Provider<CategoriesManager> categoriesManagerProvider;

    private Provider<ChatEventItemBuilder> chatEventItemBuilderProvider;

    private Provider<CommentInteractor> commentInteractorProvider;

    private Provider<CommentItemBuilder> commentItemBuilderProvider;

    private Provider<CommentsBlacklistDelegate> commentsBlacklistDelegateProvider;

    private Provider<CommentsBlacklistTracker> commentsBlacklistTrackerProvider;

    private Provider<CoreRemoteConfig> coreRemoteConfigProvider;

    private Provider<DataSourceProvider> dataSourceProvider;

    private Provider<WhoWinDelegate.Factory> factoryProvider;

    private Provider<FavoritesManager> favoritesManagerProvider;

    private Provider<FavouriteItemsBuilder> favouriteItemsBuilderProvider;

    private Provider<FavouritesRepository> favouritesRepositoryProvider;

    private Provider<FavouritesTaskManagerRx> favouritesTaskManagerRxProvider;

    private Provider<FavouritesViewModel> favouritesViewModelProvider;

    private Provider<FeedCacheManager> feedCacheManagerProvider;

    private Provider<FeedCacheMapper> feedCacheMapperProvider;

    private Provider<FeedContentItemsBuilder> feedContentItemsBuilderProvider;

    private Provider<FeedContentViewModel> feedContentViewModelProvider;

    private Provider<FeedDetailsItemsBuilder> feedDetailsItemsBuilderProvider;

    private Provider<FeedDetailsSource> feedDetailsSourceProvider;

    private Provider<FeedItemBuilder> feedItemBuilderProvider;

    private Provider<FlagHelper> flagHelperProvider;

    private Provider<HostChangeInterceptor> hostChangeInterceptorProvider;

    private Provider<IndexFeedCacheManager> indexFeedCacheManagerProvider;

    private Provider<IndexItemBuilder> indexItemBuilderProvider;

    private Provider<IndexVideoGalleryCacheMapper> indexVideoGalleryCacheMapperProvider;

    private Provider<Map<String, IDataSource<?, ?>>> mapOfStringAndIDataSourceOfAndProvider;

    private Provider<MatchBuilder> matchBuilderProvider;

    private Provider<MatchSnippetBuilder> matchSnippetBuilderProvider;

    private Provider<MatchSnippetDelegate> matchSnippetDelegateProvider;

    private Provider<MatchSnippetRepository> matchSnippetRepositoryProvider;

    private Provider<MatchStatusFormatter> matchStatusFormatterProvider;

    private Provider<MatchesBlockCacheMapper> matchesBlockCacheMapperProvider;

    private Provider<PersonalFeedCacheManager> personalFeedCacheManagerProvider;

    private Provider<PlayerRepository> playerRepositoryProvider;

    private Provider<PlayerStatsBuilder> playerStatsBuilderProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<PollItemsBuilder> pollItemsBuilderProvider;

    private Provider<PollsDelegate> pollsDelegateProvider;

    private Provider<PollsRepository> pollsRepositoryProvider;

    private Provider<PostsEditorRepository> postsEditorRepositoryProvider;

    private Provider<ILocaleHolder> privideLanguageHolderProvider;

    private Provider<IDataSource<?, ?>> provideAllArticlesDataSourceProvider;

    private Provider<IDataSource<?, ?>> provideAllNewsDataSourceProvider;

    private Provider<IDataSource<?, ?>> provideAllPostsDataSourceProvider;

    private Provider<String> provideAndroidIdProvider;

    private Provider<ApolloClient> provideApolloClientForPostEditorProvider;

    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<ApplicationConfig> provideApplicationConfigProvider;

    private Provider<IDataSource<?, ?>> provideArticlesSingleDataSourceProvider;

    private Provider<UserApi> provideAuthApiProvider;

    private Provider<IDataSource<?, ?>> provideBlogPostsDataSourceProvider;

    private Provider<IDataSource<?, ?>> provideBookmarksDataSourceProvider;

    private Provider<ru.pelrorex.modules.match.api.ChatApi> provideChatApiProvider;

    private Provider<IDataSource<?, ?>> provideChatDataSourceProvider;

    private Provider<CommentsApi> provideCommentsApiProvider;

    private Provider<Context> provideContextProvider;

    private Provider<CookieManager> provideCookieManagerProvider;

    private Provider<ExtendedFeedApi> provideExtendedFeedApiProvider;

    // Wires the feed, match, status, comment, favourites and player providers and the map of named data sources.
    private void initialize2(final AppModule appModuleParam,
        final CoreModule coreModuleParam, final ABTestModule abTestModuleParam) {
      // Every factory create() call below stores the Provider references it is handed at that
      // moment. Any provider passed in must already be assigned by an earlier line or an earlier
      // initialize step; if it were still null, the factory would keep that null and fail only
      // when get() is called. Keep this ordering whenever lines are moved or added.
      this.provideTagFeedDataSourceProvider = CoreModule_ProvideTagFeedDataSourceFactory.create(coreModuleParam, provideAuthApiProvider);
      // DoubleCheck wraps the factory so get() builds one TourApi per component, lazily and
      // thread-safely. Every later get() returns that same instance.
      this.provideTourApiProvider = DoubleCheck.provider(TourModule_Companion_ProvideTourApiFactory.create(provideRetrofitProvider));
      // Scoped as one instance per component. FlagHelper on the next line and any other consumer
      // therefore read the same CoreRemoteConfig object.
      this.coreRemoteConfigProvider = DoubleCheck.provider(CoreRemoteConfig_Factory.create(remoteConfigProvider));
      // SingleCheck also caches one instance, but without DoubleCheck's locking. Under concurrent
      // first access the factory may run more than once, and any of the results may be kept. The
      // type must tolerate being built twice.
      this.flagHelperProvider = SingleCheck.provider(FlagHelper_Factory.create(coreRemoteConfigProvider));
      this.tourTeamsBuilderProvider = DoubleCheck.provider(TourTeamsBuilder_Factory.create(flagHelperProvider));
      // The mapper has no dependencies. It is scoped so the teams cache manager on the next line
      // and any later user share one instance.
      this.tournamentTableMapperProvider = DoubleCheck.provider(TournamentTableMapper_Factory.create());
      this.tournamentTeamsCacheManagerProvider = DoubleCheck.provider(TournamentTeamsCacheManager_Factory.create(tournamentTableMapperProvider, provideContextProvider));
      // Unscoped: each get() calls the module method again and returns a fresh tournament source
      // built over the shared API, builder and cache manager.
      this.provideTourTournamentSourceProvider = TourModule_Companion_ProvideTourTournamentSourceFactory.create(provideTourApiProvider, tourTeamsBuilderProvider, tournamentTeamsCacheManagerProvider);
      // One FeedApi per component, shared by every feed, tournament, team, index, personal and
      // details source wired below.
      this.provideFeedApiProvider = DoubleCheck.provider(FeedModule_ProvideFeedApiFactory.create(provideRetrofitProvider));
      // Unscoped, like the cache manager and item builder after it. Each data source that asks for
      // one gets its own instance.
      this.feedCacheMapperProvider = FeedCacheMapper_Factory.create(provideGsonProvider);
      this.feedCacheManagerProvider = FeedCacheManager_Factory.create(provideContextProvider, feedCacheMapperProvider);
      this.feedItemBuilderProvider = FeedItemBuilder_Factory.create(provideContextProvider, showAdHolderProvider, categoriesManagerProvider, provideApplicationConfigProvider);
      // The feed-list sources on this and the following lines all take the same four inputs: API,
      // cache manager, item builder and ad holder. The single-item sources (articles, posts, news)
      // and the related-feed source take only the first three.
      this.provideAllArticlesDataSourceProvider = FeedModule_ProvideAllArticlesDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.providePersonalArticlesDataSourceProvider = FeedModule_ProvidePersonalArticlesDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.provideArticlesSingleDataSourceProvider = FeedModule_ProvideArticlesSingleDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider);
      this.provideAllPostsDataSourceProvider = FeedModule_ProvideAllPostsDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.provideMainPostsDataSourceProvider = FeedModule_ProvideMainPostsDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.providePersonalPostsDataSourceProvider = FeedModule_ProvidePersonalPostsDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.provideBlogPostsDataSourceProvider = FeedModule_ProvideBlogPostsDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.providePostSingleDataSourceProvider = FeedModule_ProvidePostSingleDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider);
      this.provideTagFeedDataSourceProvider2 = FeedModule_ProvideTagFeedDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.provideRelatedFeedDataSourceProvider = FeedModule_ProvideRelatedFeedDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider);
      // Bookmarks source is built from the core module's injector, not from the feed API. Its
      // dependencies come from that injector, not from providers in this method.
      this.provideInjectorProvider = CoreModule_ProvideInjectorFactory.create(coreModuleParam);
      this.provideBookmarksDataSourceProvider = FeedModule_ProvideBookmarksDataSourceFactory.create(provideInjectorProvider);
      this.provideAllNewsDataSourceProvider = FeedModule_ProvideAllNewsDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.provideMainNewsDataSourceProvider = FeedModule_ProvideMainNewsDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.providePersonalNewsDataSourceProvider = FeedModule_ProvidePersonalNewsDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.provideNewsSingleDataSourceProvider = FeedModule_ProvideNewsSingleDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider);
      this.provideChatApiProvider = DoubleCheck.provider(MatchModule_Companion_ProvideChatApiFactory.create(provideRetrofitProvider));
      this.timestampItemsBuilderProvider = TimestampItemsBuilder_Factory.create(provideContextProvider, authManagerProvider);
      this.chatEventItemBuilderProvider = ChatEventItemBuilder_Factory.create(provideContextProvider);
      // ChatEventMessageBuilder_Factory.create() is passed inline rather than through a field.
      // Nothing else in this method reuses that provider.
      this.provideChatDataSourceProvider = MatchModule_Companion_ProvideChatDataSourceFactory.create(provideChatApiProvider, timestampItemsBuilderProvider, ChatEventMessageBuilder_Factory.create(), chatEventItemBuilderProvider);
      this.provideTournamentApiProvider = DoubleCheck.provider(MatchModule_Companion_ProvideTournamentApiFactory.create(provideRetrofitProvider));
      // Unscoped here, yet it is captured both by MatchBuilder and by the DoubleCheck
      // CalendarMatchItemBuilder. The scoped builder keeps whichever CalendarManager it received
      // on its first get().
      this.calendarManagerProvider = CalendarManager_Factory.create(provideContextProvider, provideApplicationConfigProvider);
      this.matchStatusFormatterProvider = MatchStatusFormatter_Factory.create(provideContextProvider);
      this.matchBuilderProvider = MatchBuilder_Factory.create(provideContextProvider, calendarManagerProvider, matchStatusFormatterProvider);
      this.provideTournamentFeedDataSourceProvider = MatchModule_Companion_ProvideTournamentFeedDataSourceFactory.create(provideFeedApiProvider, provideTournamentApiProvider, matchBuilderProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.provideTeamApiProvider = DoubleCheck.provider(LegacyMatchModule_ProvideTeamApiFactory.create(provideRetrofitProvider));
      // Scoped: every team feed source created by the next line shares this one calendar item
      // builder.
      this.calendarMatchItemBuilderProvider = DoubleCheck.provider(CalendarMatchItemBuilder_Factory.create(provideContextProvider, calendarManagerProvider));
      // This provider and the two other tag-feed providers are separate fields, suffixed 2 and 3,
      // because they are distinct bindings of the same type. Each is registered under its own key
      // in the map below. Mixing them up would route a key to the wrong module's source.
      this.provideTagFeedDataSourceProvider3 = LegacyMatchModule_ProvideTagFeedDataSourceFactory.create(provideContextProvider, provideFeedApiProvider, provideTeamApiProvider, feedItemBuilderProvider, feedCacheManagerProvider, favoritesManagerProvider, calendarMatchItemBuilderProvider, showAdHolderProvider);
      this.provideExtendedFeedApiProvider = DoubleCheck.provider(ExtendedFeedModule_ProvideExtendedFeedApiFactory.create(provideRetrofitProvider));
      this.pollItemsBuilderProvider = PollItemsBuilder_Factory.create(showAdHolderProvider);
      this.indexItemBuilderProvider = IndexItemBuilder_Factory.create(matchBuilderProvider, feedItemBuilderProvider, pollItemsBuilderProvider);
      // Cache mappers for matches and video galleries wrap fresh child mappers on each get(),
      // since neither level is scoped.
      this.matchesBlockCacheMapperProvider = MatchesBlockCacheMapper_Factory.create(MatchCacheMapper_Factory.create());
      this.indexVideoGalleryCacheMapperProvider = IndexVideoGalleryCacheMapper_Factory.create(IndexVideoCacheMapper_Factory.create());
      this.providePollsApiProvider = DoubleCheck.provider(FeedModule_ProvidePollsApiFactory.create(provideRetrofitProvider));
      this.pollsRepositoryProvider = PollsRepository_Factory.create(providePollsApiProvider);
      // Poll and trend cache mappers are created inline. Only the index feed cache manager uses
      // them here.
      this.indexFeedCacheManagerProvider = IndexFeedCacheManager_Factory.create(provideContextProvider, feedCacheMapperProvider, PollCacheMapper_Factory.create(), TrendCacheMapper_Factory.create(), matchesBlockCacheMapperProvider, indexVideoGalleryCacheMapperProvider, pollsRepositoryProvider);
      this.provideRecommenderApiProvider = DoubleCheck.provider(FeedModule_ProvideRecommenderApiFactory.create(provideRecommenderRetrofitProvider));
      this.recommenderRestDataSourceProvider = RecommenderRestDataSource_Factory.create(provideRecommenderApiProvider, provideApplicationConfigProvider, provideAndroidIdProvider);
      // The Apollo OkHttp client shares the cookie manager and the host-change interceptor with
      // the post-editor client built further down. Both clients are scoped, so each is built once.
      this.provideOkHttpClientForApolloProvider = DoubleCheck.provider(CoreApiModule_ProvideOkHttpClientForApolloFactory.create(provideCookieManagerProvider, provideApplicationConfigProvider, hostChangeInterceptorProvider));
      // This shared ApolloClient also backs the recommender GraphQL source and
      // BlacklistRepository. Requests from those places go through the same client and the same
      // language holder.
      this.provideApolloClientProvider = DoubleCheck.provider(CoreApiModule_ProvideApolloClientFactory.create(provideOkHttpClientForApolloProvider, privideLanguageHolderProvider));
      this.recommenderGraphqlDataSourceProvider = RecommenderGraphqlDataSource_Factory.create(provideApolloClientProvider);
      this.recommenderItemsBuilderProvider = RecommenderItemsBuilder_Factory.create(provideContextProvider);
      // The recommender repository combines the REST source (recommender Retrofit, config, Android
      // id) and the GraphQL source. It is unscoped, so the index feed source and the feed content
      // view model each get their own repository.
      this.recommenderRepositoryProvider = RecommenderRepository_Factory.create(recommenderRestDataSourceProvider, recommenderGraphqlDataSourceProvider, recommenderItemsBuilderProvider);
      // SupertopRemoteConfig reads the same remoteConfigProvider as CoreRemoteConfig above. It is
      // scoped, so it is built at most once.
      this.supertopRemoteConfigProvider = DoubleCheck.provider(SupertopRemoteConfig_Factory.create(remoteConfigProvider));
      this.provideIndexFeedDataSourceProvider = ExtendedFeedModule_ProvideIndexFeedDataSourceFactory.create(provideExtendedFeedApiProvider, provideFeedApiProvider, indexItemBuilderProvider, indexFeedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider, recommenderRepositoryProvider, supertopRemoteConfigProvider);
      // The status API is not wrapped in DoubleCheck, unlike the other Retrofit-backed APIs. Each
      // get() calls the module method again. The scoped friends manager keeps the instance from
      // its first call.
      this.providesStatusApiProvider = StatusesModule_Companion_ProvidesStatusApiFactory.create(provideRetrofitProvider);
      this.statusAttachmentBuilderProvider = StatusAttachmentBuilder_Factory.create(provideContextProvider);
      this.statusItemBuilderProvider = StatusItemBuilder_Factory.create(provideContextProvider, authManagerProvider, statusAttachmentBuilderProvider, privideLanguageHolderProvider);
      this.statusFriendsManagerProvider = DoubleCheck.provider(StatusFriendsManager_Factory.create(providesStatusApiProvider, authManagerProvider));
      // Status and personal-feed chunk mappers are created inline. Only the personal feed cache
      // manager uses them.
      this.personalFeedCacheManagerProvider = PersonalFeedCacheManager_Factory.create(provideContextProvider, feedCacheMapperProvider, StatusCacheMapper_Factory.create(), PersonalFeedChunkCacheMapper_Factory.create());
      this.providePersonalFeedDataSourceProvider = ExtendedFeedModule_ProvidePersonalFeedDataSourceFactory.create(provideFeedApiProvider, providesStatusApiProvider, provideExtendedFeedApiProvider, feedItemBuilderProvider, statusItemBuilderProvider, statusFriendsManagerProvider, personalFeedCacheManagerProvider);
      this.provideLogOutPersonalFeedSourceProvider = ExtendedFeedModule_ProvideLogOutPersonalFeedSourceFactory.create(provideFeedApiProvider, feedItemBuilderProvider, feedCacheManagerProvider);
      // All named data sources are gathered into one map keyed by string. The capacity argument 23
      // equals the number of put() calls; update it when an entry is added or removed. Lookups use
      // the exact key text, so a key must match its callers character for character, including
      // unusual spellings such as "pesonal_feed_source" and "restore_pass_source_key". Values are
      // providers, so a map lookup followed by get() builds a new, unscoped source each time.
      this.mapOfStringAndIDataSourceOfAndProvider = MapFactory.<String, IDataSource<?, ?>>builder(23).put("restore_pass_source_key", provideTagFeedDataSourceProvider).put("tour_teams_source", provideTourTournamentSourceProvider).put("all_articles_source", provideAllArticlesDataSourceProvider).put("personal_articles_source", providePersonalArticlesDataSourceProvider).put("articles_single_source", provideArticlesSingleDataSourceProvider).put("all_posts_source", provideAllPostsDataSourceProvider).put("main_posts_source", provideMainPostsDataSourceProvider).put("personal_posts_source", providePersonalPostsDataSourceProvider).put("blog_posts_source", provideBlogPostsDataSourceProvider).put("post_single_source", providePostSingleDataSourceProvider).put("tag_feed_source_key", provideTagFeedDataSourceProvider2).put("related_feed_source", provideRelatedFeedDataSourceProvider).put("bookmarks_data_source", provideBookmarksDataSourceProvider).put("all_news_source", provideAllNewsDataSourceProvider).put("main_news_source", provideMainNewsDataSourceProvider).put("personal_news_source", providePersonalNewsDataSourceProvider).put("news_single_source", provideNewsSingleDataSourceProvider).put("match_chat_source_key", provideChatDataSourceProvider).put("tournament_feed_source_key", provideTournamentFeedDataSourceProvider).put("team_feed_source_key", provideTagFeedDataSourceProvider3).put("index_feed_source", provideIndexFeedDataSourceProvider).put("pesonal_feed_source", providePersonalFeedDataSourceProvider).put("logout_personal_feed_source_key", provideLogOutPersonalFeedSourceProvider).build();
      // DataSourceProvider reads sources only through the map above. A key missing from the map
      // cannot be resolved through it.
      this.dataSourceProvider = DataSourceProvider_Factory.create(mapOfStringAndIDataSourceOfAndProvider);
      this.commentItemBuilderProvider = CommentItemBuilder_Factory.create(provideContextProvider, privideLanguageHolderProvider);
      // The details builder reuses the feed item builder and adds the comment item builder, which
      // formats with the shared language holder.
      this.feedDetailsItemsBuilderProvider = FeedDetailsItemsBuilder_Factory.create(provideContextProvider, feedItemBuilderProvider, commentItemBuilderProvider);
      this.feedDetailsSourceProvider = FeedDetailsSource_Factory.create(provideFeedApiProvider, feedDetailsItemsBuilderProvider);
      this.feedContentItemsBuilderProvider = FeedContentItemsBuilder_Factory.create(provideContextProvider, provideApplicationConfigProvider);
      // One local comment manager per component. Every FeedContentViewModel created below shares
      // it.
      this.provideLocalCommentManagerProvider = DoubleCheck.provider(CommentsModule_ProvideLocalCommentManagerFactory.create());
      this.provideCommentsApiProvider = DoubleCheck.provider(LegacyCommentsModule_ProvideCommentsApiFactory.create(provideRetrofitProvider));
      // Unscoped: each view model gets its own comment interactor. The comments API, auth manager
      // and analytics behind it are shared.
      this.commentInteractorProvider = CommentInteractor_Factory.create(provideCommentsApiProvider, authManagerProvider, analyticsProvider);
      this.pollsDelegateProvider = PollsDelegate_Factory.create(pollsRepositoryProvider, pollItemsBuilderProvider);
      this.provideMatchSnippetApiProvider = DoubleCheck.provider(FeedModule_ProvideMatchSnippetApiFactory.create(provideRetrofitProvider));
      this.matchSnippetRepositoryProvider = MatchSnippetRepository_Factory.create(provideMatchSnippetApiProvider);
      this.matchSnippetBuilderProvider = MatchSnippetBuilder_Factory.create(provideContextProvider);
      this.matchSnippetDelegateProvider = MatchSnippetDelegate_Factory.create(matchSnippetRepositoryProvider, matchSnippetBuilderProvider);
      // The functions config is unscoped and comes from the AppModule instance passed in. Both the
      // scoped recommender helper and the WhoWin factory capture it on their first get().
      this.provideFunctionsConfigProvider = AppModule_ProvideFunctionsConfigFactory.create(appModuleParam);
      this.provideRecommenderStatsApiProvider = CoreModule_ProvideRecommenderStatsApiFactory.create(coreModuleParam, provideRecommenderRetrofitProvider);
      this.recommenderStatsRepositoryProvider = RecommenderStatsRepository_Factory.create(provideRecommenderStatsApiProvider);
      // Scoped: the recommender helper keeps the dependencies it gets on its first get(),
      // including the recommender A/B test provider. The view model and the teaser tracker share
      // that one helper.
      this.recommenderHelperProvider = DoubleCheck.provider(RecommenderHelper_Factory.create(provideApplicationConfigProvider, provideFunctionsConfigProvider, authManagerProvider, recommenderStatsRepositoryProvider, provideAndroidIdProvider, recommenderABTestProvider));
      this.whoWinRepositoryProvider = WhoWinRepository_Factory.create(provideFeedApiProvider);
      // The field named factoryProvider holds WhoWinDelegate.Factory, which is scoped. The WhoWin
      // repository captured on its first get() is the one it keeps.
      this.factoryProvider = DoubleCheck.provider(WhoWinDelegate_Factory_Factory.create(provideFunctionsConfigProvider, whoWinRepositoryProvider));
      this.teaserViewTrackerProvider = TeaserViewTracker_Factory.create(provideContextProvider, analyticsProvider, recommenderHelperProvider);
      this.commentsBlacklistTrackerProvider = CommentsBlacklistTracker_Factory.create(analyticsProvider);
      // The post-editor client adds the user-agent interceptor on top of what the shared Apollo
      // client uses. It is a separate scoped instance, so changes to one client's setup do not
      // reach the other.
      this.provideOkHttpClientForPostEditorProvider = DoubleCheck.provider(CoreApiModule_ProvideOkHttpClientForPostEditorFactory.create(provideCookieManagerProvider, provideApplicationConfigProvider, userAgentInterceptorProvider, hostChangeInterceptorProvider));
      // A second ApolloClient, used only by PostsEditorRepository. Blacklist and recommender calls
      // keep using the shared client built earlier.
      this.provideApolloClientForPostEditorProvider = DoubleCheck.provider(CoreApiModule_ProvideApolloClientForPostEditorFactory.create(provideOkHttpClientForPostEditorProvider, privideLanguageHolderProvider));
      this.postsEditorRepositoryProvider = PostsEditorRepository_Factory.create(provideApolloClientForPostEditorProvider, authManagerProvider, PostDraftMapper_Factory.create());
      this.blacklistRepositoryProvider = BlacklistRepository_Factory.create(provideApolloClientProvider);
      this.commentsBlacklistDelegateProvider = CommentsBlacklistDelegate_Factory.create(provideContextProvider, blacklistRepositoryProvider, authManagerProvider);
      // The feed content view model depends on nearly every provider assigned above, including the
      // data source map, details source, delegates and repositories. It must stay after all of
      // them, and appReviewManagerProvider must already be set by an earlier initialize step. It
      // is unscoped, so each get() gives a new view model with new unscoped dependencies.
      this.feedContentViewModelProvider = FeedContentViewModel_Factory.create(provideContextProvider, provideApplicationConfigProvider, dataSourceProvider, feedDetailsSourceProvider, feedContentItemsBuilderProvider, provideLocalCommentManagerProvider, commentInteractorProvider, pollsDelegateProvider, matchSnippetDelegateProvider, recommenderRepositoryProvider, recommenderHelperProvider, factoryProvider, analyticsProvider, teaserViewTrackerProvider, commentsBlacklistTrackerProvider, authManagerProvider, postsEditorRepositoryProvider, commentsBlacklistDelegateProvider, appReviewManagerProvider);
      this.favouritesRepositoryProvider = FavouritesRepository_Factory.create(favoritesManagerProvider);
      this.favouriteItemsBuilderProvider = FavouriteItemsBuilder_Factory.create(provideApplicationConfigProvider);
      // The favourites task manager also needs the sync-operations subject provider. That field is
      // assigned outside this method and must already be set when this line runs.
      this.favouritesTaskManagerRxProvider = FavouritesTaskManagerRx_Factory.create(provideApplicationConfigProvider, favoritesManagerProvider, provideFavoritesSyncOperationsChangedSubjectProvider);
      // The favourites view model is unscoped. Each instance gets its own repository, builder and
      // task manager over the shared favorites manager.
      this.favouritesViewModelProvider = FavouritesViewModel_Factory.create(favouritesRepositoryProvider, favouriteItemsBuilderProvider, favouritesTaskManagerRxProvider);
      // One PlayerApi per component. The unscoped repository and view model on the next lines
      // reuse it.
      this.providePlayerApiProvider = DoubleCheck.provider(MatchModule_Companion_ProvidePlayerApiFactory.create(provideRetrofitProvider));
      this.playerRepositoryProvider = PlayerRepository_Factory.create(providePlayerApiProvider);
      this.playerViewModelProvider = PlayerViewModel_Factory.create(playerRepositoryProvider);
      // The player stats builder is assigned last. No provider in this method depends on it, so
      // its position has no ordering constraint.
      this.playerStatsBuilderProvider = PlayerStatsBuilder_Factory.create(provideContextProvider);
    }
}
