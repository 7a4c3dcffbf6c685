package ru.pelrorex.di.components;
import androidx.lifecycle.ViewModel;
import com.google.gson.Gson;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.AppModule_PrivideLanguageHolderFactory;
import ru.pelrorex.di.modules.AppModule_ProvideApplicationConfigFactory;
import ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels.BookmakerBonusViewModel;
import ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels.BookmakerValidationViewModel;
import ru.pelrorex.modules.comments.viewmodel.CommentsTreeViewModel;
import ru.pelrorex.modules.common.ui.viewmodels.CalendarViewModel;
import ru.pelrorex.modules.common.ui.viewmodels.TournamentTableViewModel;
import ru.pelrorex.modules.core.amediateka.repositories.AmediatekaRepository;
import ru.pelrorex.modules.core.api.services.CoreApi;
import ru.pelrorex.modules.core.api.services.TagSearchApi;
import ru.pelrorex.modules.core.api.services.UserApi;
import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.core.api.util.UserAgent;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.IRunnerFactory;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideAndroidIdFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideAuthApiFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideContextFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideCoreApiFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideInjectorFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideTagFeedDataSourceFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideTagSearchApiFactory;
import ru.pelrorex.modules.core.legacy.di.LegacyCoreModule_ProvideLegacyCoreApiFactory;
import ru.pelrorex.modules.core.push.PushPreferences;
import ru.pelrorex.modules.core.repositories.FeedbackRepository;
import ru.pelrorex.modules.core.repositories.LoginRepository;
import ru.pelrorex.modules.core.repositories.OurAppsRepository;
import ru.pelrorex.modules.core.ui.viewmodels.CategoriesPushSettingsViewModel;
import ru.pelrorex.modules.core.ui.viewmodels.PushSettingsViewModel;
import ru.pelrorex.modules.core.ui.viewmodels.SearchViewModel;
import ru.pelrorex.modules.core.ui.viewmodels.SplashViewModel;
import ru.pelrorex.modules.core.ui.viewmodels.factories.SportsViewModelFactory;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.core.util.permissions.PermissionState;
import ru.pelrorex.modules.core.util.permissions.PermissionsHelper;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.cache.FeedCacheManager;
import ru.pelrorex.modules.feed.db.FeedCacheMapper;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideAllArticlesDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideAllNewsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideAllPostsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideArticlesSingleDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideBlogPostsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideBookmarksDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideMainNewsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideMainPostsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideNewsSingleDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvidePersonalArticlesDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvidePersonalNewsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvidePersonalPostsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvidePostSingleDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideRelatedFeedDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideTagFeedDataSourceFactory;
import ru.pelrorex.modules.feed.extended.ui.viewmodels.IndexFeedViewModel;
import ru.pelrorex.modules.feed.extended.ui.viewmodels.PollViewModel;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;
import ru.pelrorex.modules.feed.ui.viewmodels.FeedContentViewModel;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideChatDataSourceFactory;
import ru.pelrorex.modules.match.favourites.presentation.variant1.FavouritesViewModel;
import ru.pelrorex.modules.match.ui.items.chat.ChatEventItemBuilder;
import ru.pelrorex.modules.match.ui.items.chat.ChatEventMessageBuilder;
import ru.pelrorex.modules.match.ui.items.chat.TimestampItemsBuilder;
import ru.pelrorex.modules.match.ui.viewmodels.matchonline.BookmakerViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerCareerViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerStatViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamCalendarViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamLineUpViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentCalendarViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentGroupStageViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentStatViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentViewModel;
import ru.pelrorex.modules.podcasts.ui.viewmodels.PodcastsListViewModel;
import ru.pelrorex.modules.profile.presentation.viewmodel.NotificationListViewModel;
import ru.pelrorex.modules.tour.api.TourApiTournament;
import ru.pelrorex.modules.tour.config.remoteconfig.TourRemoteConfig;
import ru.pelrorex.modules.tour.di.TourModule_Companion_ProvideTourRunnerFactoryFactory;
import ru.pelrorex.modules.tour.di.TourModule_Companion_ProvideTourRunnerFactoryToMapFactory;
import ru.pelrorex.modules.tour.di.TourModule_Companion_ProvideTourTeamsRunnerFactoryFactory;
import ru.pelrorex.modules.tour.di.TourModule_Companion_ProvideTourTournamentSourceFactory;
import ru.pelrorex.modules.tour.managers.TournamentTeamsCacheManager;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourAuthViewModel;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourFavoritesViewModel;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourPushViewModel;
import ru.pelrorex.modules.tour.ui.util.TourTeamsBuilder;

import rx.subjects.BehaviorSubject;

/**
 * Component that builds the app's object graph. Fields hold shared providers; the private methods
 * build fresh instances on every call unless they go through a provider field's get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<TourFavoritesViewModel> tourFavoritesViewModelProvider;

  private Provider<TourPushViewModel> tourPushViewModelProvider;

  private Provider<TourAuthViewModel> tourAuthViewModelProvider;

  private Provider<FeedContentViewModel> feedContentViewModelProvider;

  private Provider<FavouritesViewModel> favouritesViewModelProvider;

  private Provider<PlayerViewModel> playerViewModelProvider;

  private Provider<PlayerStatViewModel> playerStatViewModelProvider;

  private Provider<PlayerCareerViewModel> playerCareerViewModelProvider;

  private Provider<TeamLineUpViewModel> teamLineUpViewModelProvider;

  private Provider<TeamCalendarViewModel> teamCalendarViewModelProvider;

  private Provider<TeamViewModel> teamViewModelProvider;

  private Provider<TournamentViewModel> tournamentViewModelProvider;

  private Provider<TournamentCalendarViewModel> tournamentCalendarViewModelProvider;

  private Provider<TournamentStatViewModel> tournamentStatViewModelProvider;

  private Provider<TournamentGroupStageViewModel> tournamentGroupStageViewModelProvider;

  private Provider<BookmakerViewModel> bookmakerViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<PushSettingsViewModel> pushSettingsViewModelProvider;

  private Provider<CategoriesPushSettingsViewModel> categoriesPushSettingsViewModelProvider;

  private Provider<NotificationListViewModel> notificationListViewModelProvider;

  private Provider<CommentsTreeViewModel> commentsTreeViewModelProvider;

  private Provider<IndexFeedViewModel> indexFeedViewModelProvider;

  private Provider<PollViewModel> pollViewModelProvider;

  private Provider<CalendarViewModel> calendarViewModelProvider;

  private Provider<TournamentTableViewModel> tournamentTableViewModelProvider;

  private Provider<BookmakerBonusViewModel> bookmakerBonusViewModelProvider;

  private Provider<BookmakerValidationViewModel> bookmakerValidationViewModelProvider;

  private Provider<PodcastsListViewModel> podcastsListViewModelProvider;

  /**
   * The PermissionsHelper instances built by permissionsHelper() all receive the subject taken
   * from this provider, so whether they share state depends on how this provider is scoped.
   */
  private Provider<BehaviorSubject<PermissionState>> providePermissionStateSubjectProvider;

  private Provider<PushPreferences> providePushPreferencesProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<FeedApi> provideFeedApiProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ShowAdHolder> showAdHolderProvider;

  private Provider<CategoriesManager> categoriesManagerProvider;

  private Provider<ru.pelrorex.modules.match.api.ChatApi> provideChatApiProvider;

  private Provider<TourApiTournament> provideTourApiProvider;

  private Provider<TourRemoteConfig> tourRemoteConfigProvider;

  private Provider<TourTeamsBuilder> tourTeamsBuilderProvider;

  private Provider<TournamentTeamsCacheManager> tournamentTeamsCacheManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  private final AppModule appModule;

  private final CoreModule coreModule;

  /**
   * Key set used by SportsViewModelFactory to find a ViewModel by its class. The map is rebuilt on
   * every call, but the providers in it are the same fields each time. The raw (Provider) casts
   * are needed because Provider<T> is not a subtype of Provider<ViewModel> under Java generics.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    // The 29 passed to newMapBuilder is the expected entry count, matching the 29 put calls. A new
    // ViewModel needs a field, an entry here, and the count raised. Two puts with the same class
    // key would make build() keep only one of them.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(29).put(TourFavoritesViewModel.class, (Provider) tourFavoritesViewModelProvider).put(TourPushViewModel.class, (Provider) tourPushViewModelProvider).put(TourAuthViewModel.class, (Provider) tourAuthViewModelProvider).put(FeedContentViewModel.class, (Provider) feedContentViewModelProvider).put(FavouritesViewModel.class, (Provider) favouritesViewModelProvider).put(PlayerViewModel.class, (Provider) playerViewModelProvider).put(PlayerStatViewModel.class, (Provider) playerStatViewModelProvider).put(PlayerCareerViewModel.class, (Provider) playerCareerViewModelProvider).put(TeamLineUpViewModel.class, (Provider) teamLineUpViewModelProvider).put(TeamCalendarViewModel.class, (Provider) teamCalendarViewModelProvider).put(TeamViewModel.class, (Provider) teamViewModelProvider).put(TournamentViewModel.class, (Provider) tournamentViewModelProvider).put(TournamentCalendarViewModel.class, (Provider) tournamentCalendarViewModelProvider).put(TournamentStatViewModel.class, (Provider) tournamentStatViewModelProvider).put(TournamentGroupStageViewModel.class, (Provider) tournamentGroupStageViewModelProvider).put(BookmakerViewModel.class, (Provider) bookmakerViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(PushSettingsViewModel.class, (Provider) pushSettingsViewModelProvider).put(CategoriesPushSettingsViewModel.class, (Provider) categoriesPushSettingsViewModelProvider).put(NotificationListViewModel.class, (Provider) notificationListViewModelProvider).put(CommentsTreeViewModel.class, (Provider) commentsTreeViewModelProvider).put(IndexFeedViewModel.class, (Provider) indexFeedViewModelProvider).put(PollViewModel.class, (Provider) pollViewModelProvider).put(CalendarViewModel.class, (Provider) calendarViewModelProvider).put(TournamentTableViewModel.class, (Provider) tournamentTableViewModelProvider).put(BookmakerBonusViewModel.class, (Provider) bookmakerBonusViewModelProvider).put(BookmakerValidationViewModel.class, (Provider) bookmakerValidationViewModelProvider).put(PodcastsListViewModel.class, (Provider) podcastsListViewModelProvider).build();
  }

  /**
   * A new factory and a new map are created on each call. Every factory shares the ViewModel
   * providers held in the fields.
   */
  private SportsViewModelFactory sportsViewModelFactory() {
    return new SportsViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * The application config comes from appModule at call time and is not cached here.
   */
  private UserAgent userAgent() {
    return new UserAgent(AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }

  private PermissionsHelper permissionsHelper() {
    return new PermissionsHelper(CoreModule_ProvideContextFactory.provideContext(coreModule), providePermissionStateSubjectProvider.get());
  }

  /**
   * Named coreApi and not coreApi2 because it returns the legacy CoreApi type. Both are built from
   * the same Retrofit provider but through different modules.
   */
  private ru.pelrorex.modules.core.legacy.api.services.CoreApi coreApi() {
    return LegacyCoreModule_ProvideLegacyCoreApiFactory.provideLegacyCoreApi(provideRetrofitProvider.get());
  }

  /**
   * Each call builds a new legacy CoreApi through coreApi(); the Retrofit instance comes from the
   * provider.
   */
  private FeedbackRepository feedbackRepository() {
    return new FeedbackRepository(CoreModule_ProvideContextFactory.provideContext(coreModule), CoreModule_ProvideAndroidIdFactory.provideAndroidId(coreModule), coreApi(), providePushPreferencesProvider.get());
  }

  private AmediatekaRepository amediatekaRepository() {
    return new AmediatekaRepository(coreApi());
  }

  /**
   * This repository takes the non-legacy CoreApi from coreApi2(), unlike the Amediateka and
   * feedback repositories above, which take the legacy one.
   */
  private OurAppsRepository ourAppsRepository() {
    return new OurAppsRepository(coreApi2(), iLocaleHolder(), AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }

  private TagSearchApi tagSearchApi() {
    return CoreModule_ProvideTagSearchApiFactory.provideTagSearchApi(coreModule, provideRetrofitProvider.get());
  }

  /**
   * The qualified tour runner factory. provideTourRunnerFactoryToMap wraps it for use as a map
   * entry.
   */
  private IRunnerFactory tourRunnerFactoryQualifierIRunnerFactory() {
    return TourModule_Companion_ProvideTourRunnerFactoryFactory.provideTourRunnerFactory(AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule), tourRemoteConfigProvider.get());
  }

  private IRunnerFactory provideTourRunnerFactoryToMap() {
    return TourModule_Companion_ProvideTourRunnerFactoryToMapFactory.provideTourRunnerFactoryToMap(tourRunnerFactoryQualifierIRunnerFactory());
  }

  /**
   * Keys "tour" and "tour_teams" select the runner factory. Renaming a key changes which callers
   * find a match. The map holds 2 entries, as passed to newMapBuilder.
   */
  private Map<String, IRunnerFactory> mapOfStringAndIRunnerFactory() {
    // The "tour" entry goes through the config-based factory chain. The "tour_teams" entry is
    // created with no arguments.
    return MapBuilder.<String, IRunnerFactory>newMapBuilder(2).put("tour", provideTourRunnerFactoryToMap()).put("tour_teams", TourModule_Companion_ProvideTourTeamsRunnerFactoryFactory.provideTourTeamsRunnerFactory()).build();
  }

  private UserApi userApi() {
    return CoreModule_ProvideAuthApiFactory.provideAuthApi(coreModule, provideRetrofitProvider.get());
  }

  private LoginRepository loginRepository() {
    return new LoginRepository(userApi());
  }

  /**
   * The suffix 2 separates this non-legacy CoreApi from the legacy coreApi() above.
   */
  private CoreApi coreApi2() {
    return CoreModule_ProvideCoreApiFactory.provideCoreApi(coreModule, provideRetrofitProvider.get());
  }

  /**
   * appPreferences() is called here but is not defined in this class body.
   */
  private ILocaleHolder iLocaleHolder() {
    return AppModule_PrivideLanguageHolderFactory.privideLanguageHolder(appModule, appPreferences(), AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }

  /**
   * The tag feed source from CoreModule, built on UserApi. It is separate from
   * provideTagFeedDataSource2, which comes from FeedModule and uses FeedApi.
   */
  private IDataSource<?, ?> provideTagFeedDataSource() {
    return CoreModule_ProvideTagFeedDataSourceFactory.provideTagFeedDataSource(coreModule, userApi());
  }

  /**
   * The three tour dependencies come from provider fields, so their sharing follows the providers'
   * scoping. The source itself is new on each call.
   */
  private IDataSource<?, ?> provideTourTournamentSource() {
    return TourModule_Companion_ProvideTourTournamentSourceFactory.provideTourTournamentSource(provideTourApiProvider.get(), tourTeamsBuilderProvider.get(), tournamentTeamsCacheManagerProvider.get());
  }

  private FeedCacheMapper feedCacheMapper() {
    return new FeedCacheMapper(provideGsonProvider.get());
  }

  /**
   * A new cache manager and mapper are made per call. Any cache sharing between data sources rests
   * on what FeedCacheManager keeps outside the instance, not on this method.
   */
  private FeedCacheManager feedCacheManager() {
    return new FeedCacheManager(CoreModule_ProvideContextFactory.provideContext(coreModule), feedCacheMapper());
  }

  private FeedItemBuilder feedItemBuilder() {
    return new FeedItemBuilder(CoreModule_ProvideContextFactory.provideContext(coreModule), showAdHolderProvider.get(), categoriesManagerProvider.get(), AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }

  /**
   * The feed list sources below follow one pattern: FeedApi, a new cache manager, a new item
   * builder, and the ad holder. The single-item and related variants leave out the ad holder.
   */
  private IDataSource<?, ?> provideAllArticlesDataSource() {
    return FeedModule_ProvideAllArticlesDataSourceFactory.provideAllArticlesDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> providePersonalArticlesDataSource() {
    return FeedModule_ProvidePersonalArticlesDataSourceFactory.providePersonalArticlesDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> provideArticlesSingleDataSource() {
    return FeedModule_ProvideArticlesSingleDataSourceFactory.provideArticlesSingleDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder());
  }

  private IDataSource<?, ?> provideAllPostsDataSource() {
    return FeedModule_ProvideAllPostsDataSourceFactory.provideAllPostsDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> provideMainPostsDataSource() {
    return FeedModule_ProvideMainPostsDataSourceFactory.provideMainPostsDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> providePersonalPostsDataSource() {
    return FeedModule_ProvidePersonalPostsDataSourceFactory.providePersonalPostsDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> provideBlogPostsDataSource() {
    return FeedModule_ProvideBlogPostsDataSourceFactory.provideBlogPostsDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> providePostSingleDataSource() {
    return FeedModule_ProvidePostSingleDataSourceFactory.providePostSingleDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder());
  }

  /**
   * FeedModule's tag feed source; see provideTagFeedDataSource for the CoreModule variant.
   */
  private IDataSource<?, ?> provideTagFeedDataSource2() {
    return FeedModule_ProvideTagFeedDataSourceFactory.provideTagFeedDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> provideRelatedFeedDataSource() {
    return FeedModule_ProvideRelatedFeedDataSourceFactory.provideRelatedFeedDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder());
  }

  /**
   * Unlike the other feed sources, this one is built only from the injector, with no FeedApi or
   * cache.
   */
  private IDataSource<?, ?> provideBookmarksDataSource() {
    return FeedModule_ProvideBookmarksDataSourceFactory.provideBookmarksDataSource(CoreModule_ProvideInjectorFactory.provideInjector(coreModule));
  }

  private IDataSource<?, ?> provideAllNewsDataSource() {
    return FeedModule_ProvideAllNewsDataSourceFactory.provideAllNewsDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> provideMainNewsDataSource() {
    return FeedModule_ProvideMainNewsDataSourceFactory.provideMainNewsDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> providePersonalNewsDataSource() {
    return FeedModule_ProvidePersonalNewsDataSourceFactory.providePersonalNewsDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> provideNewsSingleDataSource() {
    return FeedModule_ProvideNewsSingleDataSourceFactory.provideNewsSingleDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder());
  }

  private TimestampItemsBuilder timestampItemsBuilder() {
    return new TimestampItemsBuilder(CoreModule_ProvideContextFactory.provideContext(coreModule), authManagerProvider.get());
  }

  private ChatEventItemBuilder chatEventItemBuilder() {
    return new ChatEventItemBuilder(CoreModule_ProvideContextFactory.provideContext(coreModule));
  }

  /**
   * ChatEventMessageBuilder is created directly with no dependencies. The timestamp and item
   * builders need the context, and the timestamp builder also needs the AuthManager.
   */
  private IDataSource<?, ?> provideChatDataSource() {
    return MatchModule_Companion_ProvideChatDataSourceFactory.provideChatDataSource(provideChatApiProvider.get(), timestampItemsBuilder(), new ChatEventMessageBuilder(), chatEventItemBuilder());
  }
}
