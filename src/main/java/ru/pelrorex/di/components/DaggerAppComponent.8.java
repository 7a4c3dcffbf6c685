package ru.pelrorex.di.components;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.AppModule_ProvideMigrationManagerFactory;
import ru.pelrorex.di.modules.AppModule_ProvideTeamEtalonConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideTournamentsManagerFactory;
import ru.pelrorex.di.modules.AppModule_ProvidesApplinkHandlerFactory;
import ru.pelrorex.initialization.task.CategoriesInitializationTask;
import ru.pelrorex.initialization.task.CategoriesInitializationTask_Factory;
import ru.pelrorex.initialization.task.CategoriesPrepareInitializationTask;
import ru.pelrorex.initialization.task.CategoriesPrepareInitializationTask_Factory;
import ru.pelrorex.initialization.task.FactsInitializationTask;
import ru.pelrorex.initialization.task.FactsInitializationTask_Factory;
import ru.pelrorex.initialization.task.GeoInitializationTask;
import ru.pelrorex.initialization.task.GeoInitializationTask_Factory;
import ru.pelrorex.initialization.task.SyncInitializationTask_Factory;
import ru.pelrorex.initialization.task.TournamentsInitializationTask_Factory;
import ru.pelrorex.modules.bookmaker.bonus.di.modules.BookmakerBonusModule_ProvideBookmakerBonusApiFactory;
import ru.pelrorex.modules.bookmaker.bonus.repository.BookmakerBonusRepository;
import ru.pelrorex.modules.bookmaker.bonus.repository.BookmakerBonusRepository_Factory;
import ru.pelrorex.modules.bookmaker.bonus.ui.items.builders.BookmakerBonusItemsBuilder;
import ru.pelrorex.modules.bookmaker.bonus.ui.items.builders.BookmakerBonusItemsBuilder_Factory;
import ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels.BookmakerBonusViewModel;
import ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels.BookmakerBonusViewModel_Factory;
import ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels.BookmakerValidationViewModel;
import ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels.BookmakerValidationViewModel_Factory;
import ru.pelrorex.modules.comments.di.modules.CommentsModule_ProvideCommentItemBuilderFactory;
import ru.pelrorex.modules.comments.di.modules.CommentsModule_ProvideCommentsApiFactory;
import ru.pelrorex.modules.comments.di.modules.CommentsModule_ProvideErrorItemBuilderFactory;
import ru.pelrorex.modules.comments.repository.CommentsAnswerRepository;
import ru.pelrorex.modules.comments.repository.CommentsAnswerRepository_Factory;
import ru.pelrorex.modules.comments.ui.builders.CommentTreeBuilder;
import ru.pelrorex.modules.comments.ui.builders.CommentTreeBuilder_Factory;
import ru.pelrorex.modules.comments.viewmodel.CommentsTreeViewModel;
import ru.pelrorex.modules.comments.viewmodel.CommentsTreeViewModel_Factory;
import ru.pelrorex.modules.common.di.modules.AutoBiathlonModule_ProvideTournamentApiFactory;
import ru.pelrorex.modules.common.repository.CalendarRepository;
import ru.pelrorex.modules.common.repository.CalendarRepository_Factory;
import ru.pelrorex.modules.common.repository.TournamentTableRepository_Factory;
import ru.pelrorex.modules.common.ui.items.builders.CalendarMatchItemsBuilder;
import ru.pelrorex.modules.common.ui.items.builders.CalendarMatchItemsBuilder_Factory;
import ru.pelrorex.modules.common.ui.items.builders.SelectorSeasonsItemBuilder_Factory;
import ru.pelrorex.modules.common.ui.viewmodels.CalendarViewModel;
import ru.pelrorex.modules.common.ui.viewmodels.CalendarViewModel_Factory;
import ru.pelrorex.modules.common.ui.viewmodels.TournamentTableViewModel_Factory;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.api.services.UserApi;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.calendar.CalendarManager;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.config.MainRouter_Factory;
import ru.pelrorex.modules.core.config.app.AgePolicyProvider;
import ru.pelrorex.modules.core.config.app.AgePolicyProvider_Factory;
import ru.pelrorex.modules.core.config.remoteconfig.CoreRemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.MirrorsRemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.MirrorsRemoteConfig_Factory;
import ru.pelrorex.modules.core.di.ABTestModule;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideAppLinkProcessorFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideAppMarketFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideCoreApiFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideGeoApiFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideNotificationManagerCompatFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvidePermissionStateSubjectFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideSidebarNotificationFlagFactory;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.favorites.FavoritesSyncManager;
import ru.pelrorex.modules.core.friends.FriendsManager;
import ru.pelrorex.modules.core.friends.FriendsManager_Factory;
import ru.pelrorex.modules.core.initialization.NewInitializationManager;
import ru.pelrorex.modules.core.initialization.NewInitializationManager_Factory;
import ru.pelrorex.modules.core.initialization.task.RemoteConfigInitializationTask_Factory;
import ru.pelrorex.modules.core.initialization.task.SvLanguageWarningInitializationTask_Factory;
import ru.pelrorex.modules.core.legacy.di.LegacyCoreModule_ProvideLegacyCoreApiFactory;
import ru.pelrorex.modules.core.repositories.GeoRepository;
import ru.pelrorex.modules.core.repositories.GeoRepository_Factory;
import ru.pelrorex.modules.core.repositories.SearchRepository_Factory;
import ru.pelrorex.modules.core.ui.delegates.VersionDelegate_Factory;
import ru.pelrorex.modules.core.ui.delegates.inappupdate.InAppUpdateDelegate;
import ru.pelrorex.modules.core.ui.delegates.inappupdate.InAppUpdateDelegate_Factory;
import ru.pelrorex.modules.core.ui.util.ChooseCategoriesItemsBuilder;
import ru.pelrorex.modules.core.ui.util.ChooseCategoriesItemsBuilder_Factory;
import ru.pelrorex.modules.core.ui.viewmodels.CategoriesPushSettingsViewModel;
import ru.pelrorex.modules.core.ui.viewmodels.CategoriesPushSettingsViewModel_Factory;
import ru.pelrorex.modules.core.ui.viewmodels.PushSettingsViewModel_Factory;
import ru.pelrorex.modules.core.ui.viewmodels.SearchViewModel_Factory;
import ru.pelrorex.modules.core.ui.viewmodels.SplashViewModel_Factory;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.util.FlagHelper;
import ru.pelrorex.modules.core.util.HostChangeFacade;
import ru.pelrorex.modules.core.util.HostChangeFacade_Factory;
import ru.pelrorex.modules.core.util.HostChangeHelper;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;
import ru.pelrorex.modules.feed.delegates.PollsDelegate;
import ru.pelrorex.modules.feed.extended.cache.index.IndexFeedCacheManager;
import ru.pelrorex.modules.feed.extended.cache.index.IndexFeedSource;
import ru.pelrorex.modules.feed.extended.cache.index.IndexFeedSource_Factory;
import ru.pelrorex.modules.feed.extended.config.remoteconfig.betofday.BetOfDayRemoteConfig;
import ru.pelrorex.modules.feed.extended.config.remoteconfig.betofday.BetOfDayRemoteConfig_Factory;
import ru.pelrorex.modules.feed.extended.delegates.BetOfDayDelegate;
import ru.pelrorex.modules.feed.extended.delegates.BetOfDayDelegate_Factory;
import ru.pelrorex.modules.feed.extended.repository.EndlessIndexFeedRepository;
import ru.pelrorex.modules.feed.extended.repository.EndlessIndexFeedRepository_Factory;
import ru.pelrorex.modules.feed.extended.ui.builders.IndexItemBuilder;
import ru.pelrorex.modules.feed.extended.ui.viewmodels.IndexFeedViewModel;
import ru.pelrorex.modules.feed.extended.ui.viewmodels.IndexFeedViewModel_Factory;
import ru.pelrorex.modules.feed.extended.ui.viewmodels.PollViewModel;
import ru.pelrorex.modules.feed.extended.ui.viewmodels.PollViewModel_Factory;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideBookmakerRepositoryFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideMatchApiFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTeamApiFactory;
import ru.pelrorex.modules.match.legacy.db.FactManager;
import ru.pelrorex.modules.match.legacy.db.FactManager_Factory;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule_ProvideFactApiFactory;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchOnlineBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchOnlineBuilder_Factory;
import ru.pelrorex.modules.match.repository.BookmakerCoefsRepository;
import ru.pelrorex.modules.match.repository.BookmakerCoefsRepository_Factory;
import ru.pelrorex.modules.match.repository.MatchRepository;
import ru.pelrorex.modules.match.repository.MatchRepository_Factory;
import ru.pelrorex.modules.match.repository.player.PlayerCareerRepository;
import ru.pelrorex.modules.match.repository.player.PlayerCareerRepository_Factory;
import ru.pelrorex.modules.match.repository.player.PlayerStatRepository;
import ru.pelrorex.modules.match.repository.player.PlayerStatRepository_Factory;
import ru.pelrorex.modules.match.repository.team.TeamCalendarRepository_Factory;
import ru.pelrorex.modules.match.repository.team.TeamLineUpRepository_Factory;
import ru.pelrorex.modules.match.repository.team.TeamRepository_Factory;
import ru.pelrorex.modules.match.ui.items.builders.bookmaker.BookmakerBlockItemBuilder;
import ru.pelrorex.modules.match.ui.items.builders.bookmaker.BookmakerBlockItemBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.builders.tournament.stats.TournamentStatsBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.builders.tournament.table.TournamentTableItemsBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.calendar.MatchCalendarItemsBuilder;
import ru.pelrorex.modules.match.ui.items.calendar.MatchCalendarItemsBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.calendar.TeamMatchCalendarItemsBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.player.PlayerCareerBuilder;
import ru.pelrorex.modules.match.ui.items.player.PlayerCareerBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.player.PlayerInfoItemBuilder;
import ru.pelrorex.modules.match.ui.items.player.PlayerInfoItemBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.player.PlayerStatsBuilder;
import ru.pelrorex.modules.match.ui.items.teamlineup.builders.TeamLineUpItemsBuilder_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.matchonline.BookmakerViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.matchonline.BookmakerViewModel_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerCareerViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerCareerViewModel_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerStatViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerStatViewModel_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamCalendarViewModel_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamLineUpViewModel_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamViewModel_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentCalendarViewModel_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentGroupStageViewModel_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentStatViewModel_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentViewModel_Factory;
import ru.pelrorex.modules.podcasts.di.PodcastsModule_ProvidePodcastsApiFactory;
import ru.pelrorex.modules.podcasts.di.PodcastsModule_ProvidePodcastsAppsLinkFactory;
import ru.pelrorex.modules.podcasts.di.PodcastsModule_ProvidePodcastsRepositoryFactory;
import ru.pelrorex.modules.podcasts.ui.viewmodels.PodcastsListViewModel;
import ru.pelrorex.modules.podcasts.ui.viewmodels.PodcastsListViewModel_Factory;
import ru.pelrorex.modules.profile.data.model.NewNotificationsModel;
import ru.pelrorex.modules.profile.data.model.NewNotificationsModel_Factory;
import ru.pelrorex.modules.profile.data.model.UnseenNotificationAmountModel_Factory;
import ru.pelrorex.modules.profile.di.ProfileModule_ProvideNotificationRepositoryFactory;
import ru.pelrorex.modules.profile.presentation.viewmodel.NotificationListViewModel;
import ru.pelrorex.modules.profile.presentation.viewmodel.NotificationListViewModel_Factory;
import ru.pelrorex.modules.profile.utils.NotificationItemBuilder;
import ru.pelrorex.modules.profile.utils.NotificationItemBuilder_Factory;
import ru.pelrorex.modules.tour.config.remoteconfig.TourRemoteConfig_Factory;
import ru.pelrorex.modules.tour.di.TourModule_Companion_ProvideTourRunnerFactoryFactory;

/**
 * Dagger component for the app. Each field holds a Provider, and the wrapper chosen when it is
 * assigned sets its lifetime. A DoubleCheck.provider wrapper builds one instance per component and
 * guards that with a lock. A SingleCheck.provider wrapper also caches one instance, but without
 * the lock. A bare factory builds a new instance on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AgePolicyProvider> agePolicyProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AppReviewManager> appReviewManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<BetOfDayDelegate> betOfDayDelegateProvider;

  private Provider<BetOfDayRemoteConfig> betOfDayRemoteConfigProvider;

  private Provider<BookmakerBlockItemBuilder> bookmakerBlockItemBuilderProvider;

  private Provider<BookmakerBonusItemsBuilder> bookmakerBonusItemsBuilderProvider;

  private Provider<BookmakerBonusRepository> bookmakerBonusRepositoryProvider;

  private Provider<BookmakerBonusViewModel> bookmakerBonusViewModelProvider;

  private Provider<BookmakerCoefsRepository> bookmakerCoefsRepositoryProvider;

  private Provider<BookmakerValidationViewModel> bookmakerValidationViewModelProvider;

  private Provider<BookmakerViewModel> bookmakerViewModelProvider;

  private Provider<CalendarManager> calendarManagerProvider;

  private Provider<CalendarMatchItemsBuilder> calendarMatchItemsBuilderProvider;

  private Provider<CalendarRepository> calendarRepositoryProvider;

  private Provider<CalendarViewModel> calendarViewModelProvider;

  private Provider<CategoriesInitializationTask> categoriesInitializationTaskProvider;

  private Provider<CategoriesManager> categoriesManagerProvider;

  private Provider<CategoriesPrepareInitializationTask> categoriesPrepareInitializationTaskProvider;

  private Provider<CategoriesPushSettingsViewModel> categoriesPushSettingsViewModelProvider;

  private Provider<ChooseCategoriesItemsBuilder> chooseCategoriesItemsBuilderProvider;

  private Provider<CommentTreeBuilder> commentTreeBuilderProvider;

  private Provider<CommentsAnswerRepository> commentsAnswerRepositoryProvider;

  private Provider<CommentsTreeViewModel> commentsTreeViewModelProvider;

  private Provider<CoreRemoteConfig> coreRemoteConfigProvider;

  private Provider<EndlessIndexFeedRepository> endlessIndexFeedRepositoryProvider;

  private Provider<FactManager> factManagerProvider;

  private Provider<FactsInitializationTask> factsInitializationTaskProvider;

  private Provider<FavoritesManager> favoritesManagerProvider;

  private Provider<FavoritesSyncManager> favoritesSyncManagerProvider;

  private Provider<FeedItemBuilder> feedItemBuilderProvider;

  private Provider<FlagHelper> flagHelperProvider;

  private Provider<FriendsManager> friendsManagerProvider;

  private Provider<GeoInitializationTask> geoInitializationTaskProvider;

  private Provider<GeoRepository> geoRepositoryProvider;

  private Provider<HostChangeFacade> hostChangeFacadeProvider;

  private Provider<HostChangeHelper> hostChangeHelperProvider;

  private Provider<InAppUpdateDelegate> inAppUpdateDelegateProvider;

  private Provider<IndexFeedCacheManager> indexFeedCacheManagerProvider;

  private Provider<IndexFeedSource> indexFeedSourceProvider;

  private Provider<IndexFeedViewModel> indexFeedViewModelProvider;

  private Provider<IndexItemBuilder> indexItemBuilderProvider;

  private Provider<MainRouter> mainRouterProvider;

  private Provider<MatchBuilder> matchBuilderProvider;

  private Provider<MatchCalendarItemsBuilder> matchCalendarItemsBuilderProvider;

  private Provider<MatchOnlineBuilder> matchOnlineBuilderProvider;

  private Provider<MatchRepository> matchRepositoryProvider;

  private Provider<MirrorsRemoteConfig> mirrorsRemoteConfigProvider;

  private Provider<NewInitializationManager> newInitializationManagerProvider;

  private Provider<NewNotificationsModel> newNotificationsModelProvider;

  private Provider<NotificationItemBuilder> notificationItemBuilderProvider;

  private Provider<NotificationListViewModel> notificationListViewModelProvider;

  private Provider<PlayerCareerBuilder> playerCareerBuilderProvider;

  private Provider<PlayerCareerRepository> playerCareerRepositoryProvider;

  private Provider<PlayerCareerViewModel> playerCareerViewModelProvider;

  private Provider<PlayerInfoItemBuilder> playerInfoItemBuilderProvider;

  private Provider<PlayerStatRepository> playerStatRepositoryProvider;

  private Provider<PlayerStatViewModel> playerStatViewModelProvider;

  private Provider<PlayerStatsBuilder> playerStatsBuilderProvider;

  private Provider<PodcastsListViewModel> podcastsListViewModelProvider;

  private Provider<PollViewModel> pollViewModelProvider;

  private Provider<PollsDelegate> pollsDelegateProvider;

  private Provider<UserApi> provideAuthApiProvider;

  /**
   * Third part of the component's wiring. Each Factory.create call keeps the provider field values
   * it is given at that moment. So a provider must be assigned, here or in an earlier part, before
   * any line that passes it. Moving a line above the assignment of one of its inputs would leave
   * that input unset inside the factory.
   */
  private void initialize3(AppModule appModuleParam, CoreModule coreModuleParam,
      ABTestModule aBTestModuleParam) {
    // Uses playerStatsBuilderProvider and providePlayerApiProvider, so both must already be
    // assigned before this method runs.
    this.playerStatRepositoryProvider = PlayerStatRepository_Factory.create(providePlayerApiProvider, playerStatsBuilderProvider);
    this.playerStatViewModelProvider = PlayerStatViewModel_Factory.create(playerStatRepositoryProvider, provideContextProvider);
    this.playerCareerBuilderProvider = PlayerCareerBuilder_Factory.create(provideContextProvider);
    this.playerCareerRepositoryProvider = PlayerCareerRepository_Factory.create(providePlayerApiProvider, playerCareerBuilderProvider);
    this.playerInfoItemBuilderProvider = PlayerInfoItemBuilder_Factory.create(provideContextProvider, flagHelperProvider);
    // The career view model reads the career repository and the info builder assigned just above,
    // so this line stays after both of them.
    this.playerCareerViewModelProvider = PlayerCareerViewModel_Factory.create(playerCareerRepositoryProvider, playerInfoItemBuilderProvider, provideContextProvider);
    // This is the match module's team API, not a team API from another module. The "2" suffix
    // keeps the two provider fields apart. DoubleCheck keeps one Retrofit-built instance, which
    // the three team repositories below share.
    this.provideTeamApiProvider2 = DoubleCheck.provider(MatchModule_Companion_ProvideTeamApiFactory.create(provideRetrofitProvider));
    this.teamLineUpItemsBuilderProvider = TeamLineUpItemsBuilder_Factory.create(provideContextProvider, flagHelperProvider);
    // The line-up, calendar and team repositories all take provideTeamApiProvider2. They must stay
    // below its assignment.
    this.teamLineUpRepositoryProvider = TeamLineUpRepository_Factory.create(provideTeamApiProvider2, teamLineUpItemsBuilderProvider);
    this.teamLineUpViewModelProvider = TeamLineUpViewModel_Factory.create(teamLineUpRepositoryProvider);
    // Unscoped, so every team calendar repository gets its own item builder.
    this.teamMatchCalendarItemsBuilderProvider = TeamMatchCalendarItemsBuilder_Factory.create(favoritesManagerProvider, calendarManagerProvider, provideContextProvider);
    this.teamCalendarRepositoryProvider = TeamCalendarRepository_Factory.create(provideTeamApiProvider2, teamMatchCalendarItemsBuilderProvider);
    this.teamCalendarViewModelProvider = TeamCalendarViewModel_Factory.create(teamCalendarRepositoryProvider, provideContextProvider);
    this.teamRepositoryProvider = TeamRepository_Factory.create(provideTeamApiProvider2);
    this.teamViewModelProvider = TeamViewModel_Factory.create(teamRepositoryProvider);
    // Several tournament view models take provideTournamentApiProvider, which is assigned outside
    // this method. It is not the same as provideTournamentApiProvider2, which is assigned further
    // down.
    this.tournamentViewModelProvider = TournamentViewModel_Factory.create(provideTournamentApiProvider);
    this.matchCalendarItemsBuilderProvider = MatchCalendarItemsBuilder_Factory.create(favoritesManagerProvider, calendarManagerProvider);
    this.tournamentCalendarViewModelProvider = TournamentCalendarViewModel_Factory.create(provideTournamentApiProvider, provideContextProvider, matchCalendarItemsBuilderProvider);
    // TournamentStatsBuilder_Factory.create() takes no inputs, so it is built inline rather than
    // held in a field.
    this.tournamentStatViewModelProvider = TournamentStatViewModel_Factory.create(provideTournamentApiProvider, TournamentStatsBuilder_Factory.create(), provideContextProvider);
    // This is the match-module table builder. The common-module builder with the same simple name
    // goes into tournamentTableItemsBuilderProvider2.
    this.tournamentTableItemsBuilderProvider = TournamentTableItemsBuilder_Factory.create(provideContextProvider);
    this.tournamentGroupStageViewModelProvider = TournamentGroupStageViewModel_Factory.create(provideContextProvider, provideTournamentApiProvider, tournamentTableItemsBuilderProvider);
    // Unscoped core API. Every object that gets it triggers a new factory call, unlike the
    // DoubleCheck-wrapped APIs around it.
    this.provideCoreApiProvider = CoreModule_ProvideCoreApiFactory.create(coreModuleParam, provideRetrofitProvider);
    // The bookmaker repository is held once per component. It depends on the core API from the
    // line above, so the order of these two lines is fixed.
    this.provideBookmakerRepositoryProvider = DoubleCheck.provider(MatchModule_Companion_ProvideBookmakerRepositoryFactory.create(provideCoreApiProvider));
    this.provideMatchApiProvider = DoubleCheck.provider(MatchModule_Companion_ProvideMatchApiFactory.create(provideRetrofitProvider));
    // Coefficient lookups use the match API and the language holder. The match API is assigned on
    // the line above.
    this.bookmakerCoefsRepositoryProvider = BookmakerCoefsRepository_Factory.create(provideMatchApiProvider, privideLanguageHolderProvider);
    this.bookmakerBlockItemBuilderProvider = BookmakerBlockItemBuilder_Factory.create(provideFunctionsConfigProvider, privideLanguageHolderProvider, provideContextProvider);
    // BookmakerViewModel combines the single bookmaker repository with per-request coefficient
    // repositories and block builders.
    this.bookmakerViewModelProvider = BookmakerViewModel_Factory.create(provideBookmakerRepositoryProvider, bookmakerCoefsRepositoryProvider, appPreferencesProvider, provideFunctionsConfigProvider, bookmakerBlockItemBuilderProvider);
    this.searchRepositoryProvider = SearchRepository_Factory.create(provideTagSearchApiProvider, provideAuthApiProvider, provideApplicationConfigProvider);
    // Not scoped here, so each consumer gets its own FriendsManager. This includes the search view
    // model and the sync start-up task below.
    this.friendsManagerProvider = FriendsManager_Factory.create(authManagerProvider, provideAuthApiProvider);
    this.searchViewModelProvider = SearchViewModel_Factory.create(searchRepositoryProvider, friendsManagerProvider, authManagerProvider, favoritesManagerProvider);
    this.provideLegacyCoreApiProvider = LegacyCoreModule_ProvideLegacyCoreApiFactory.create(provideRetrofitProvider);
    this.versionDelegateProvider = VersionDelegate_Factory.create(provideLegacyCoreApiProvider, appPreferencesProvider, provideApplicationConfigProvider);
    // Kept as a single instance, so every splash view model shares the same in-app update state.
    this.inAppUpdateDelegateProvider = DoubleCheck.provider(InAppUpdateDelegate_Factory.create(provideContextProvider, appPreferencesProvider));
    this.mirrorsRemoteConfigProvider = DoubleCheck.provider(MirrorsRemoteConfig_Factory.create(remoteConfigProvider));
    // Host switching is one shared instance that reads the mirrors config above. The remote config
    // start-up task needs it, so it must be assigned before the next line.
    this.hostChangeFacadeProvider = DoubleCheck.provider(HostChangeFacade_Factory.create(mirrorsRemoteConfigProvider, appPreferencesProvider, provideApplicationConfigProvider, provideCookieManagerProvider, hostChangeHelperProvider));
    this.remoteConfigInitializationTaskProvider = RemoteConfigInitializationTask_Factory.create(remoteConfigProvider, hostChangeFacadeProvider);
    this.categoriesInitializationTaskProvider = CategoriesInitializationTask_Factory.create(categoriesManagerProvider, provideCoreApiProvider, appPreferencesProvider);
    // One tour config instance is shared by the categories prepare task and the tour runner
    // factory further down.
    this.tourRemoteConfigProvider = DoubleCheck.provider(TourRemoteConfig_Factory.create(remoteConfigProvider));
    this.categoriesPrepareInitializationTaskProvider = CategoriesPrepareInitializationTask_Factory.create(privideLanguageHolderProvider, appPreferencesProvider, categoriesManagerProvider, tourRemoteConfigProvider, sessionManagerProvider, analyticsProvider);
    this.provideFactApiProvider = DoubleCheck.provider(LegacyMatchModule_ProvideFactApiFactory.create(provideRetrofitProvider));
    // FactManager has no inputs and is held once, so the facts start-up task and any other users
    // share one store.
    this.factManagerProvider = DoubleCheck.provider(FactManager_Factory.create());
    this.factsInitializationTaskProvider = FactsInitializationTask_Factory.create(provideFactApiProvider, factManagerProvider, appPreferencesProvider);
    this.geoInitializationTaskProvider = GeoInitializationTask_Factory.create(privideLanguageHolderProvider, provideAuthApiProvider, appPreferencesProvider, provideApplicationCoroutineScopeProvider);
    this.syncInitializationTaskProvider = SyncInitializationTask_Factory.create(favoritesSyncManagerProvider, friendsManagerProvider);
    // The tournaments manager is built from the injector provider and held once per component.
    this.provideTournamentsManagerProvider = DoubleCheck.provider(AppModule_ProvideTournamentsManagerFactory.create(appModuleParam, provideInjectorProvider));
    this.tournamentsInitializationTaskProvider = TournamentsInitializationTask_Factory.create(provideApplicationConfigProvider, provideTournamentsManagerProvider);
    // The last start-up task. All eight task providers must be assigned before the set below is
    // built.
    this.svLanguageWarningInitializationTaskProvider = SvLanguageWarningInitializationTask_Factory.create(provideApplicationConfigProvider, coreRemoteConfigProvider, sessionManagerProvider);
    // All start-up tasks run by the initialization manager
    SetFactory.Builder builder = SetFactory.builder(8, 0);
    builder.addProvider(remoteConfigInitializationTaskProvider);
    builder.addProvider(categoriesInitializationTaskProvider);
    builder.addProvider(categoriesPrepareInitializationTaskProvider);
    builder.addProvider(factsInitializationTaskProvider);
    builder.addProvider(geoInitializationTaskProvider);
    builder.addProvider(syncInitializationTaskProvider);
    builder.addProvider(tournamentsInitializationTaskProvider);
    builder.addProvider(svLanguageWarningInitializationTaskProvider);
    // The built set factory calls each task provider when the set is requested. The unscoped tasks
    // are therefore new instances each time.
    this.setOfInitializationTaskOfProvider = builder.build();
    // Unscoped, so each splash view model gets its own initialization manager and its own task
    // set.
    this.newInitializationManagerProvider = NewInitializationManager_Factory.create(setOfInitializationTaskOfProvider);
    this.provideAppLinkProcessorProvider = CoreModule_ProvideAppLinkProcessorFactory.create(coreModuleParam, provideApplicationConfigProvider);
    this.provideTourRunnerFactoryProvider = TourModule_Companion_ProvideTourRunnerFactoryFactory.create(provideApplicationConfigProvider, tourRemoteConfigProvider);
    // The router is held once, so the applink handler and any other users share one router.
    this.mainRouterProvider = DoubleCheck.provider(MainRouter_Factory.create(provideContextProvider));
    // Needs the tour runner factory and the router from the two lines above.
    this.providesApplinkHandlerProvider = AppModule_ProvidesApplinkHandlerFactory.create(appModuleParam, provideContextProvider, appPreferencesProvider, provideTourRunnerFactoryProvider, mainRouterProvider);
    this.provideMigrationManagerProvider = AppModule_ProvideMigrationManagerFactory.create(appModuleParam, provideInjectorProvider);
    // The app market is held once. It is shared by the splash view model and the podcasts apps
    // link below.
    this.provideAppMarketProvider = DoubleCheck.provider(CoreModule_ProvideAppMarketFactory.create(coreModuleParam, provideContextProvider));
    this.provideNotificationManagerCompatProvider = CoreModule_ProvideNotificationManagerCompatFactory.create(coreModuleParam);
    // The splash view model takes seventeen providers. All of them, including pushManagerProvider,
    // showAdHolderProvider and pushFlagsTrackerProvider from outside this method, must be assigned
    // before this line.
    this.splashViewModelProvider = SplashViewModel_Factory.create(provideContextProvider, provideFunctionsConfigProvider, provideApplicationConfigProvider, analyticsProvider, sessionManagerProvider, versionDelegateProvider, inAppUpdateDelegateProvider, newInitializationManagerProvider, provideAppLinkProcessorProvider, providesApplinkHandlerProvider, pushManagerProvider, provideMigrationManagerProvider, showAdHolderProvider, provideAppMarketProvider, appReviewManagerProvider, provideNotificationManagerCompatProvider, pushFlagsTrackerProvider);
    this.provideTeamEtalonConfigProvider = AppModule_ProvideTeamEtalonConfigFactory.create(appModuleParam);
    // The sidebar flag combines three etalon configs and is held once. Its team config comes from
    // the line above. The tournament and sport configs are assigned outside this method.
    this.provideSidebarNotificationFlagProvider = DoubleCheck.provider(CoreModule_ProvideSidebarNotificationFlagFactory.create(coreModuleParam, provideApplicationConfigProvider, provideTournamentEtalonConfigProvider, provideSportEtalonConigProvider, provideTeamEtalonConfigProvider));
    this.pushSettingsViewModelProvider = PushSettingsViewModel_Factory.create(pushManagerProvider, providePushPreferencesProvider, analyticsProvider, pushFlagsTrackerProvider, provideSidebarNotificationFlagProvider);
    this.chooseCategoriesItemsBuilderProvider = ChooseCategoriesItemsBuilder_Factory.create(categoriesManagerProvider, resourceManagerProvider);
    this.categoriesPushSettingsViewModelProvider = CategoriesPushSettingsViewModel_Factory.create(categoriesManagerProvider, pushManagerProvider, chooseCategoriesItemsBuilderProvider, provideApplicationCoroutineScopeProvider);
    // The unseen count model is held once, so the notification repository and any other users see
    // the same count.
    this.unseenNotificationAmountModelProvider = DoubleCheck.provider(UnseenNotificationAmountModel_Factory.create());
    this.provideNotificationRepositoryProvider = ProfileModule_ProvideNotificationRepositoryFactory.create(provideApolloClientProvider, unseenNotificationAmountModelProvider);
    // The error item builder factory takes no inputs. Creating it inline here and again for the
    // comment tree builder gives each its own factory object.
    this.notificationItemBuilderProvider = NotificationItemBuilder_Factory.create(provideContextProvider, provideApplicationConfigProvider, CommentsModule_ProvideErrorItemBuilderFactory.create());
    // The new notifications model is a single instance shared across all notification list view
    // models.
    this.newNotificationsModelProvider = DoubleCheck.provider(NewNotificationsModel_Factory.create());
    this.notificationListViewModelProvider = NotificationListViewModel_Factory.create(provideNotificationRepositoryProvider, notificationItemBuilderProvider, newNotificationsModelProvider);
    // Uses the comments module's API, kept apart from another comments API provider by the "2"
    // suffix.
    this.provideCommentsApiProvider2 = DoubleCheck.provider(CommentsModule_ProvideCommentsApiFactory.create(provideRetrofitProvider));
    this.commentsAnswerRepositoryProvider = CommentsAnswerRepository_Factory.create(provideCommentsApiProvider2);
    this.provideCommentItemBuilderProvider = CommentsModule_ProvideCommentItemBuilderFactory.create(provideContextProvider, privideLanguageHolderProvider);
    this.commentTreeBuilderProvider = CommentTreeBuilder_Factory.create(CommentsModule_ProvideErrorItemBuilderFactory.create(), provideCommentItemBuilderProvider);
    this.commentsTreeViewModelProvider = CommentsTreeViewModel_Factory.create(commentsAnswerRepositoryProvider, commentTreeBuilderProvider);
    // Uses several providers assigned outside this method: the two feed APIs, the index item
    // builder, the cache manager, the feed item builder, the ad holder, the recommender repository
    // and the supertop config.
    this.indexFeedSourceProvider = IndexFeedSource_Factory.create(provideExtendedFeedApiProvider, provideFeedApiProvider, indexItemBuilderProvider, indexFeedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider, recommenderRepositoryProvider, supertopRemoteConfigProvider);
    this.endlessIndexFeedRepositoryProvider = EndlessIndexFeedRepository_Factory.create(provideFeedApiProvider, feedItemBuilderProvider);
    // MatchOnlineBuilder is held once here, while matchBuilderProvider comes from outside this
    // method.
    this.matchOnlineBuilderProvider = DoubleCheck.provider(MatchOnlineBuilder_Factory.create(favoritesManagerProvider, calendarManagerProvider));
    this.matchRepositoryProvider = MatchRepository_Factory.create(provideMatchApiProvider, matchOnlineBuilderProvider, matchBuilderProvider);
    // The bet of day config is held once. The delegate below reads it together with the match
    // repository from the line above.
    this.betOfDayRemoteConfigProvider = DoubleCheck.provider(BetOfDayRemoteConfig_Factory.create(remoteConfigProvider));
    this.betOfDayDelegateProvider = BetOfDayDelegate_Factory.create(provideFunctionsConfigProvider, matchRepositoryProvider, betOfDayRemoteConfigProvider);
    // Must come after the index feed source, the endless repository and the bet of day delegate,
    // which are all assigned just above.
    this.indexFeedViewModelProvider = IndexFeedViewModel_Factory.create(provideApplicationConfigProvider, indexFeedSourceProvider, endlessIndexFeedRepositoryProvider, showAdHolderProvider, pollsDelegateProvider, analyticsProvider, betOfDayDelegateProvider, teaserViewTrackerProvider);
    this.pollViewModelProvider = PollViewModel_Factory.create(pollsDelegateProvider);
    // This is the common-module tournament API used by the calendar and the table. It is separate
    // from provideTournamentApiProvider, which the match tournament view models use.
    this.provideTournamentApiProvider2 = DoubleCheck.provider(AutoBiathlonModule_ProvideTournamentApiFactory.create(provideRetrofitProvider));
    this.calendarMatchItemsBuilderProvider = CalendarMatchItemsBuilder_Factory.create(provideContextProvider, flagHelperProvider);
    this.calendarRepositoryProvider = CalendarRepository_Factory.create(provideTournamentApiProvider2, calendarMatchItemsBuilderProvider);
    // SelectorSeasonsItemBuilder_Factory.create() is built inline and again for the table view
    // model, so the two do not share a factory object.
    this.calendarViewModelProvider = CalendarViewModel_Factory.create(calendarRepositoryProvider, provideContextProvider, SelectorSeasonsItemBuilder_Factory.create());
    // The fully qualified name is needed because an import already uses the simple name
    // TournamentTableItemsBuilder_Factory for the match-module builder.
    this.tournamentTableItemsBuilderProvider2 = ru.pelrorex.modules.common.ui.items.builders.TournamentTableItemsBuilder_Factory.create(provideContextProvider, flagHelperProvider);
    this.tournamentTableRepositoryProvider = TournamentTableRepository_Factory.create(provideTournamentApiProvider2, tournamentTableItemsBuilderProvider2);
    this.tournamentTableViewModelProvider = TournamentTableViewModel_Factory.create(provideContextProvider, tournamentTableRepositoryProvider, SelectorSeasonsItemBuilder_Factory.create());
    this.provideBookmakerBonusApiProvider = DoubleCheck.provider(BookmakerBonusModule_ProvideBookmakerBonusApiFactory.create(provideRetrofitProvider));
    this.bookmakerBonusItemsBuilderProvider = BookmakerBonusItemsBuilder_Factory.create(provideContextProvider, provideFunctionsConfigProvider);
    this.bookmakerBonusRepositoryProvider = BookmakerBonusRepository_Factory.create(provideBookmakerBonusApiProvider, bookmakerBonusItemsBuilderProvider, provideApplicationConfigProvider);
    // The geo API is unscoped, so each geo repository gets a freshly provided API.
    this.provideGeoApiProvider = CoreModule_ProvideGeoApiFactory.create(coreModuleParam, provideRetrofitProvider);
    this.geoRepositoryProvider = GeoRepository_Factory.create(provideGeoApiProvider);
    this.bookmakerBonusViewModelProvider = BookmakerBonusViewModel_Factory.create(bookmakerBonusRepositoryProvider, geoRepositoryProvider, provideApplicationConfigProvider);
    // SingleCheck caches one AgePolicyProvider, like DoubleCheck, but without locking. Concurrent
    // first calls may each build one before the cache settles.
    this.agePolicyProvider = SingleCheck.provider(AgePolicyProvider_Factory.create(privideLanguageHolderProvider));
    this.bookmakerValidationViewModelProvider = BookmakerValidationViewModel_Factory.create(agePolicyProvider);
    this.providePodcastsApiProvider = DoubleCheck.provider(PodcastsModule_ProvidePodcastsApiFactory.create(provideRetrofitProvider));
    // The podcasts repository and API are both held once, so all podcast list view models share
    // the same repository.
    this.providePodcastsRepositoryProvider = DoubleCheck.provider(PodcastsModule_ProvidePodcastsRepositoryFactory.create(providePodcastsApiProvider));
    // Needs provideAppMarketProvider, which is assigned higher in this method.
    this.providePodcastsAppsLinkProvider = DoubleCheck.provider(PodcastsModule_ProvidePodcastsAppsLinkFactory.create(provideAppMarketProvider, provideFunctionsConfigProvider));
    this.podcastsListViewModelProvider = PodcastsListViewModel_Factory.create(providePodcastsRepositoryProvider, providePodcastsAppsLinkProvider);
    // The permission state subject is held once, so every user of it observes the same instance.
    this.providePermissionStateSubjectProvider = DoubleCheck.provider(CoreModule_ProvidePermissionStateSubjectFactory.create(coreModuleParam));
  }
}
