package ru.pelrorex.di.components;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import retrofit2.Retrofit;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.AppModule_ProvideApplicationConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideSportEtalonConigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideTeamEtalonConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideTournamentEtalonConfigFactory;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.api.TagApi;
import ru.pelrorex.modules.core.api.helper.RecommenderHelper;
import ru.pelrorex.modules.core.api.internal.TagManager;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.core.applinks.AppLinkProcessor;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.calendar.CalendarDelegate;
import ru.pelrorex.modules.core.calendar.CalendarManager;
import ru.pelrorex.modules.core.calendar.CalendarManager_Factory;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.remoteconfig.ab.SupertopRemoteConfig;
import ru.pelrorex.modules.core.di.ConfigurationModule_ProvideEmptyContentFactoryFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideNotificationIdFactory;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideAppLinkProcessorFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideContextFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideResourcesFactory;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.navigator.preferences.MatchEventsPreferencesNavigator;
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.tasks.favorite.AddToFavoritesTask;
import ru.pelrorex.modules.core.tasks.favorite.LoadFavoritesByTypeTask;
import ru.pelrorex.modules.core.tasks.favorite.RemoveFromFavoritesTask;
import ru.pelrorex.modules.core.ui.util.ChooseCategoriesItemsBuilder;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.util.FavoritesTaskManager;
import ru.pelrorex.modules.core.util.FlagHelper;
import ru.pelrorex.modules.core.util.ResourceManager;
import ru.pelrorex.modules.core.util.UrlOpenResolver;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.api.PollsApi;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideFeedContentRunnerFactoryFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideSpecificContentRunnerFactoryFactory;
import ru.pelrorex.modules.feed.extended.api.ExtendedFeedApi;
import ru.pelrorex.modules.feed.extended.cache.index.IndexFeedCacheManager;
import ru.pelrorex.modules.feed.extended.cache.personalfeed.PersonalFeedCacheManager;
import ru.pelrorex.modules.feed.extended.cache.personalfeed.PersonalFeedChunkCacheMapper;
import ru.pelrorex.modules.feed.extended.db.IndexVideoCacheMapper;
import ru.pelrorex.modules.feed.extended.db.IndexVideoGalleryCacheMapper;
import ru.pelrorex.modules.feed.extended.db.MatchesBlockCacheMapper;
import ru.pelrorex.modules.feed.extended.db.PollCacheMapper;
import ru.pelrorex.modules.feed.extended.db.TrendCacheMapper;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideExtendedContentRunnerFactoryFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideIndexFeedDataSourceFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideLogOutPersonalFeedSourceFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvidePersonalFeedDataSourceFactory;
import ru.pelrorex.modules.feed.extended.ui.builders.IndexItemBuilder;
import ru.pelrorex.modules.feed.repositories.PollsRepository;
import ru.pelrorex.modules.feed.repositories.recommender.RecommenderRepository;
import ru.pelrorex.modules.feed.ui.builders.PollItemsBuilder;
import ru.pelrorex.modules.match.api.TournamentApi;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTournamentFeedDataSourceFactory;
import ru.pelrorex.modules.match.legacy.api.TeamApi;
import ru.pelrorex.modules.match.legacy.cache.TeamFeedSource;
import ru.pelrorex.modules.match.legacy.db.MatchCacheMapper;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule_ProvideTagFeedDataSourceFactory;
import ru.pelrorex.modules.match.legacy.services.ChatService;
import ru.pelrorex.modules.match.legacy.ui.builders.CalendarMatchItemBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchOnlineBuilder;
import ru.pelrorex.modules.match.legacy.ui.delegates.ChatDelegate;
import ru.pelrorex.modules.match.legacy.ui.delegates.MvpVotingDelegate;
import ru.pelrorex.modules.match.legacy.ui.delegates.TeamsMatchesDelegate;
import ru.pelrorex.modules.match.legacy.util.MatchStatusFormatter;
import ru.pelrorex.modules.match.repository.BookmakerCoefsRepository;
import ru.pelrorex.modules.match.repository.MatchRepository;
import ru.pelrorex.modules.match.repository.TagRepository;
import ru.pelrorex.modules.match.sources.TeamMatchesSpinnersSource;
import ru.pelrorex.modules.match.sources.TeamStatsSource;
import ru.pelrorex.modules.match.sources.TeamTableSource;
import ru.pelrorex.modules.match.ui.activities.TagCustomPagesProvider;
import ru.pelrorex.modules.match.ui.items.teamtable.builders.TableItemsBuilder;
import ru.pelrorex.modules.olympics.ui.OlympicsTagCustomPagesProvider;
import ru.pelrorex.modules.statuses.api.services.StatusApi;
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager;
import ru.pelrorex.modules.statuses.db.StatusCacheMapper_Factory;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule_Companion_ProvideStatusContentRunnerFactoryFactory;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule_Companion_ProvidesStatusApiFactory;
import ru.pelrorex.modules.statuses.ui.builder.StatusAttachmentBuilder;
import ru.pelrorex.modules.statuses.ui.builder.StatusItemBuilder;

/**
 * Dagger component for the app. Provider fields hand out bindings through get(), while each
 * private method builds a fresh, unscoped object on every call. So two calls to matchBuilder()
 * give two separate MatchBuilder instances, each with its own CalendarManager and
 * MatchStatusFormatter.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AddToFavoritesTask> addToFavoritesTaskProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<CalendarMatchItemBuilder> calendarMatchItemBuilderProvider;

  private Provider<CategoriesManager> categoriesManagerProvider;

  private Provider<ChatService> chatServiceProvider;

  private Provider<DataSourceProvider> dataSourceProvider;

  private Provider<FavoritesManager> favoritesManagerProvider;

  private Provider<FlagHelper> flagHelperProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<LoadFavoritesByTypeTask> loadFavoritesByTypeTaskProvider;

  private Provider<MatchOnlineBuilder> matchOnlineBuilderProvider;

  private Provider<ExtendedFeedApi> provideExtendedFeedApiProvider;

  private Provider<FeedApi> provideFeedApiProvider;

  private Provider<ru.pelrorex.modules.match.api.MatchApi> provideMatchApiProvider;

  private Provider<PollsApi> providePollsApiProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<TagApi> provideTagApiProvider;

  private Provider<TeamApi> provideTeamApiProvider;

  /**
   * This holds ru.pelrorex.modules.match.api.TeamApi, a different type from the legacy TeamApi in
   * provideTeamApiProvider. Team sources pick one or the other by type, so swapping the fields
   * would not compile.
   */
  private Provider<ru.pelrorex.modules.match.api.TeamApi> provideTeamApiProvider2;

  private Provider<TournamentApi> provideTournamentApiProvider;

  private Provider<RecommenderHelper> recommenderHelperProvider;

  private Provider<RecommenderRepository> recommenderRepositoryProvider;

  private Provider<RemoveFromFavoritesTask> removeFromFavoritesTaskProvider;

  private Provider<ResourceManager> resourceManagerProvider;

  private Provider<ShowAdHolder> showAdHolderProvider;

  private Provider<StatusFriendsManager> statusFriendsManagerProvider;

  private Provider<SupertopRemoteConfig> supertopRemoteConfigProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Module instances are kept because their provide methods are called on every request, not once
   * at construction.
   */
  private final AppModule appModule;

  private final CoreModule coreModule;

  /**
   * Builds a new CalendarManager on every call from the context and application config. Callers
   * such as matchBuilder() and calendarDelegate() never share one.
   */
  private CalendarManager calendarManager() {
    return CalendarManager_Factory.newInstance(CoreModule_ProvideContextFactory.provideContext(coreModule), AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }

  private MatchStatusFormatter matchStatusFormatter() {
    return new MatchStatusFormatter(CoreModule_ProvideContextFactory.provideContext(coreModule));
  }

  /**
   * Every call also builds a new CalendarManager and MatchStatusFormatter through the two methods
   * above.
   */
  private MatchBuilder matchBuilder() {
    return new MatchBuilder(CoreModule_ProvideContextFactory.provideContext(coreModule), calendarManager(), matchStatusFormatter());
  }

  /**
   * The tournament feed source takes a freshly built MatchBuilder, while its API clients and ad
   * holder come from the providers.
   */
  private IDataSource<?, ?> provideTournamentFeedDataSource() {
    return MatchModule_Companion_ProvideTournamentFeedDataSourceFactory.provideTournamentFeedDataSource(provideFeedApiProvider.get(), provideTournamentApiProvider.get(), matchBuilder(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  /**
   * The team feed source is built from the same arguments, in the same order, as teamFeedSource().
   * Keep both argument lists in step if either one changes.
   */
  private IDataSource<?, ?> provideTagFeedDataSource3() {
    return LegacyMatchModule_ProvideTagFeedDataSourceFactory.provideTagFeedDataSource(CoreModule_ProvideContextFactory.provideContext(coreModule), provideFeedApiProvider.get(), provideTeamApiProvider.get(), feedItemBuilder(), feedCacheManager(), favoritesManagerProvider.get(), calendarMatchItemBuilderProvider.get(), showAdHolderProvider.get());
  }

  private PollItemsBuilder pollItemsBuilder() {
    return new PollItemsBuilder(showAdHolderProvider.get());
  }

  /**
   * Every call builds three new builders: MatchBuilder, the feed item builder and
   * PollItemsBuilder.
   */
  private IndexItemBuilder indexItemBuilder() {
    return new IndexItemBuilder(matchBuilder(), feedItemBuilder(), pollItemsBuilder());
  }

  private MatchesBlockCacheMapper matchesBlockCacheMapper() {
    return new MatchesBlockCacheMapper(new MatchCacheMapper());
  }

  private IndexVideoGalleryCacheMapper indexVideoGalleryCacheMapper() {
    return new IndexVideoGalleryCacheMapper(new IndexVideoCacheMapper());
  }

  private PollsRepository pollsRepository() {
    return new PollsRepository(providePollsApiProvider.get());
  }

  /**
   * The cache mappers are plain objects created per call. Only pollsRepository() touches the polls
   * API provider.
   */
  private IndexFeedCacheManager indexFeedCacheManager() {
    return new IndexFeedCacheManager(CoreModule_ProvideContextFactory.provideContext(coreModule), feedCacheMapper(), new PollCacheMapper(), new TrendCacheMapper(), matchesBlockCacheMapper(), indexVideoGalleryCacheMapper(), pollsRepository());
  }

  private IDataSource<?, ?> provideIndexFeedDataSource() {
    // DoubleCheck.lazy delays building the recommender repository until the index source first
    // calls Lazy.get(). After that, the same instance is returned for the life of this Lazy.
    return ExtendedFeedModule_ProvideIndexFeedDataSourceFactory.provideIndexFeedDataSource(provideExtendedFeedApiProvider.get(), provideFeedApiProvider.get(), indexItemBuilder(), indexFeedCacheManager(), feedItemBuilder(), showAdHolderProvider.get(), DoubleCheck.lazy(recommenderRepositoryProvider), supertopRemoteConfigProvider.get());
  }

  private StatusApi statusApi() {
    return StatusesModule_Companion_ProvidesStatusApiFactory.providesStatusApi(provideRetrofitProvider.get());
  }

  private StatusAttachmentBuilder statusAttachmentBuilder() {
    return new StatusAttachmentBuilder(CoreModule_ProvideContextFactory.provideContext(coreModule));
  }

  /**
   * The locale holder is read through iLocaleHolder() at construction time, so the builder keeps
   * the holder that was current then.
   */
  private StatusItemBuilder statusItemBuilder() {
    return new StatusItemBuilder(CoreModule_ProvideContextFactory.provideContext(coreModule), authManagerProvider.get(), statusAttachmentBuilder(), iLocaleHolder());
  }

  private PersonalFeedCacheManager personalFeedCacheManager() {
    return new PersonalFeedCacheManager(CoreModule_ProvideContextFactory.provideContext(coreModule), feedCacheMapper(), StatusCacheMapper_Factory.newInstance(), new PersonalFeedChunkCacheMapper());
  }

  /**
   * The status API is built from the Retrofit provider on every call, so this source gets its own
   * StatusApi instance.
   */
  private IDataSource<?, ?> providePersonalFeedDataSource() {
    return ExtendedFeedModule_ProvidePersonalFeedDataSourceFactory.providePersonalFeedDataSource(provideFeedApiProvider.get(), statusApi(), provideExtendedFeedApiProvider.get(), feedItemBuilder(), statusItemBuilder(), statusFriendsManagerProvider.get(), personalFeedCacheManager());
  }

  private IDataSource<?, ?> provideLogOutPersonalFeedSource() {
    return ExtendedFeedModule_ProvideLogOutPersonalFeedSourceFactory.provideLogOutPersonalFeedSource(provideFeedApiProvider.get(), feedItemBuilder(), feedCacheManager());
  }

  /**
   * The map size of 23 matches the number of put calls below. Update it when adding or removing an
   * entry. Keys must be unique, because DataSourceProvider looks sources up by these strings.
   * Every call builds all 23 data sources eagerly, even if a caller needs only one.
   */
  private Map<String, IDataSource<?, ?>> mapOfStringAndIDataSourceOfAnd() {
    // Key strings must match what lookups in DataSourceProvider ask for, character for character.
    // Renaming a key here without changing the lookups leaves that source unreachable.
    return MapBuilder.<String, IDataSource<?, ?>>newMapBuilder(23)
        .put("restore_pass_source_key", provideTagFeedDataSource())
        .put("tour_teams_source", provideTourTournamentSource())
        .put("all_articles_source", provideAllArticlesDataSource())
        .put("personal_articles_source", providePersonalArticlesDataSource())
        .put("articles_single_source", provideArticlesSingleDataSource())
        .put("all_posts_source", provideAllPostsDataSource())
        .put("main_posts_source", provideMainPostsDataSource())
        .put("personal_posts_source", providePersonalPostsDataSource())
        .put("blog_posts_source", provideBlogPostsDataSource())
        .put("post_single_source", providePostSingleDataSource())
        .put("tag_feed_source_key", provideTagFeedDataSource2())
        .put("related_feed_source", provideRelatedFeedDataSource())
        .put("bookmarks_data_source", provideBookmarksDataSource())
        .put("all_news_source", provideAllNewsDataSource())
        .put("main_news_source", provideMainNewsDataSource())
        .put("personal_news_source", providePersonalNewsDataSource())
        .put("news_single_source", provideNewsSingleDataSource())
        .put("match_chat_source_key", provideChatDataSource())
        .put("tournament_feed_source_key", provideTournamentFeedDataSource())
        .put("team_feed_source_key", provideTagFeedDataSource3())
        .put("index_feed_source", provideIndexFeedDataSource())
        .put("pesonal_feed_source", providePersonalFeedDataSource())
        .put("logout_personal_feed_source_key", provideLogOutPersonalFeedSource())
        .build();
  }

  /**
   * Returns a new DataSourceProvider with a freshly built map on each call. Callers do not share
   * sources through it.
   */
  private DataSourceProvider dataSourceProvider() {
    return new DataSourceProvider(mapOfStringAndIDataSourceOfAnd());
  }

  private TagManager tagManager() {
    return new TagManager(tagSearchApi(), favoritesManagerProvider.get(), AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }

  private FavoritesTaskManager favoritesTaskManager() {
    // Passes the task providers themselves rather than instances, so FavoritesTaskManager can get
    // a task per operation when it needs one.
    return new FavoritesTaskManager(taskExecutorProvider.get(), addToFavoritesTaskProvider, loadFavoritesByTypeTaskProvider, removeFromFavoritesTaskProvider);
  }

  private MatchEventsPreferencesNavigator matchEventsPreferencesNavigator() {
    // All four configs come from the same AppModule instance. A change to any of them in the
    // module reaches the navigator on its next construction.
    return new MatchEventsPreferencesNavigator(AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule), AppModule_ProvideSportEtalonConigFactory.provideSportEtalonConig(appModule), AppModule_ProvideTeamEtalonConfigFactory.provideTeamEtalonConfig(appModule), AppModule_ProvideTournamentEtalonConfigFactory.provideTournamentEtalonConfig(appModule));
  }

  private ChooseCategoriesItemsBuilder chooseCategoriesItemsBuilder() {
    return new ChooseCategoriesItemsBuilder(categoriesManagerProvider.get(), resourceManagerProvider.get());
  }

  /**
   * The counter is obtained from the context on each call. Whether it is shared across calls
   * depends on the module method, not on this component.
   */
  private AtomicInteger notificationIdAtomicInteger() {
    return CoreApiModule_ProvideNotificationIdFactory.provideNotificationId(CoreModule_ProvideContextFactory.provideContext(coreModule));
  }

  private TeamStatsSource teamStatsSource() {
    return new TeamStatsSource(provideTeamApiProvider2.get(), CoreModule_ProvideResourcesFactory.provideResources(coreModule), flagHelperProvider.get());
  }

  private TeamMatchesSpinnersSource teamMatchesSpinnersSource() {
    return new TeamMatchesSpinnersSource(CoreModule_ProvideContextFactory.provideContext(coreModule), provideTeamApiProvider2.get());
  }

  /**
   * Takes the legacy TeamApi and the same arguments as provideTagFeedDataSource3(). The two stay
   * in line only by keeping their argument lists identical.
   */
  private TeamFeedSource teamFeedSource() {
    return new TeamFeedSource(CoreModule_ProvideContextFactory.provideContext(coreModule), provideFeedApiProvider.get(), provideTeamApiProvider.get(), feedItemBuilder(), feedCacheManager(), favoritesManagerProvider.get(), calendarMatchItemBuilderProvider.get(), showAdHolderProvider.get());
  }

  private CalendarDelegate calendarDelegate() {
    return new CalendarDelegate(CoreModule_ProvideContextFactory.provideContext(coreModule), calendarManager(), permissionsHelper());
  }

  /**
   * The module instance is passed along because this binding reads state from CoreModule as well
   * as from the config.
   */
  private AppLinkProcessor appLinkProcessor() {
    return CoreModule_ProvideAppLinkProcessorFactory.provideAppLinkProcessor(coreModule, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }

  private UrlOpenResolver urlOpenResolver() {
    return new UrlOpenResolver(getApplinkHandler(), appLinkProcessor());
  }

  private IContentRunnerFactory provideFeedContentRunnerFactory() {
    return FeedModule_ProvideFeedContentRunnerFactoryFactory.provideFeedContentRunnerFactory(iLocaleHolder(), getApplinkHandler());
  }

  private IContentRunnerFactory provideStatusContentRunnerFactory() {
    return StatusesModule_Companion_ProvideStatusContentRunnerFactoryFactory.provideStatusContentRunnerFactory(iLocaleHolder(), getApplinkHandler());
  }

  private IContentRunnerFactory provideExtendedContentRunnerFactory() {
    return ExtendedFeedModule_ProvideExtendedContentRunnerFactoryFactory.provideExtendedContentRunnerFactory(iLocaleHolder(), getApplinkHandler());
  }

  private IContentRunnerFactory provideEmptyContentFactory() {
    return ConfigurationModule_ProvideEmptyContentFactoryFactory.provideEmptyContentFactory(iLocaleHolder(), getApplinkHandler());
  }

  /**
   * Wraps the four content runner factories keyed by name. The map below is rebuilt on every call.
   */
  private IContentRunnerFactory feedContentIContentRunnerFactory() {
    return FeedModule_ProvideSpecificContentRunnerFactoryFactory.provideSpecificContentRunnerFactory(mapOfStringAndIContentRunnerFactory());
  }

  /**
   * The map size of 4 matches the four put calls. The factory names must be unique and match the
   * names used to select a runner factory.
   */
  private Map<String, IContentRunnerFactory> mapOfStringAndIContentRunnerFactory() {
    return MapBuilder.<String, IContentRunnerFactory>newMapBuilder(4).put("feed_content_factory", provideFeedContentRunnerFactory()).put("status_content_factory", provideStatusContentRunnerFactory()).put("extended_content_factory", provideExtendedContentRunnerFactory()).put("empty_content_factory", provideEmptyContentFactory()).build();
  }

  /**
   * Reads the locale holder at construction. A new repository is built on each call, while the
   * match API comes from its provider.
   */
  private BookmakerCoefsRepository bookmakerCoefsRepository() {
    return new BookmakerCoefsRepository(provideMatchApiProvider.get(), iLocaleHolder());
  }

  private TeaserViewTracker teaserViewTracker() {
    return new TeaserViewTracker(CoreModule_ProvideContextFactory.provideContext(coreModule), analyticsProvider.get(), recommenderHelperProvider.get());
  }

  private TableItemsBuilder tableItemsBuilder() {
    return new TableItemsBuilder(CoreModule_ProvideContextFactory.provideContext(coreModule));
  }

  /**
   * Uses the legacy TeamApi, unlike teamStatsSource() and teamMatchesSpinnersSource(), which use
   * the match.api TeamApi.
   */
  private TeamTableSource teamTableSource() {
    return new TeamTableSource(provideTeamApiProvider.get(), CoreModule_ProvideContextFactory.provideContext(coreModule), tableItemsBuilder());
  }

  private TagRepository tagRepository() {
    return new TagRepository(provideTagApiProvider.get());
  }

  private OlympicsTagCustomPagesProvider olympicsTagCustomPagesProvider() {
    return new OlympicsTagCustomPagesProvider(CoreModule_ProvideContextFactory.provideContext(coreModule));
  }

  /**
   * An immutable single-entry map, so no other tag id gets custom pages unless it is added here.
   */
  private Map<Long, TagCustomPagesProvider> mapOfLongAndTagCustomPagesProvider() {
    // the single tag that gets the Olympics custom pages
    return Collections.<Long, TagCustomPagesProvider>singletonMap(13600483L, olympicsTagCustomPagesProvider());
  }

  private ChatDelegate chatDelegate() {
    return new ChatDelegate(chatServiceProvider.get());
  }

  /**
   * Mixes a provided MatchOnlineBuilder with a freshly built MatchBuilder. Only the former can be
   * shared between repositories.
   */
  private MatchRepository matchRepository() {
    return new MatchRepository(provideMatchApiProvider.get(), matchOnlineBuilderProvider.get(), matchBuilder());
  }

  private MvpVotingDelegate mvpVotingDelegate() {
    return new MvpVotingDelegate(analyticsProvider.get());
  }

  private TeamsMatchesDelegate teamsMatchesDelegate() {
    // The application config is fetched from the module on each construction, not cached in the
    // delegate's graph.
    return new TeamsMatchesDelegate(calendarMatchItemBuilderProvider.get(), imageLoaderProvider.get(), showAdHolderProvider.get(), AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }
}
