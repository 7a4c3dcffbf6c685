package ru.pelrorex.di.components;
import java.util.Set;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.pelrorex.cache.TournamentsManager;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.initialization.task.SyncInitializationTask;
import ru.pelrorex.initialization.task.TournamentsInitializationTask;
import ru.pelrorex.modules.comments.tasks.RateCommentTask;
import ru.pelrorex.modules.common.repository.TournamentTableRepository;
import ru.pelrorex.modules.common.ui.viewmodels.TournamentTableViewModel;
import ru.pelrorex.modules.core.ab.ABTest;
import ru.pelrorex.modules.core.ab.tests.RecommenderABTest;
import ru.pelrorex.modules.core.ads.special.SpecialTargetingSegmentsProvider;
import ru.pelrorex.modules.core.ads.special.SpecialTargetingUserGroupProvider;
import ru.pelrorex.modules.core.analytics.PushFlagsTracker;
import ru.pelrorex.modules.core.api.PushApi;
import ru.pelrorex.modules.core.api.RutubeApi;
import ru.pelrorex.modules.core.api.helper.RecommenderHelper;
import ru.pelrorex.modules.core.api.interceptors.UserAgentInterceptor;
import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.core.api.util.UserAgent;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.config.IRunnerFactory;
import ru.pelrorex.modules.core.config.ResourceMapper;
import ru.pelrorex.modules.core.config.SectionSwitcher;
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;
import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer;
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfigFetchIntervalProviderImpl;
import ru.pelrorex.modules.core.config.remoteconfig.ab.PushSettingsABRemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.ab.RecommenderABRemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.ab.SupertopRemoteConfig;
import ru.pelrorex.modules.core.di.ABTestModule;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideContextFactory;
import ru.pelrorex.modules.core.initialization.InitializationTask;
import ru.pelrorex.modules.core.initialization.task.RemoteConfigInitializationTask;
import ru.pelrorex.modules.core.initialization.task.SvLanguageWarningInitializationTask;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.push.PushRequestSerializer;
import ru.pelrorex.modules.core.repositories.RecommenderStatsRepository;
import ru.pelrorex.modules.core.repositories.SearchRepository;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;
import ru.pelrorex.modules.core.sidebar.SidebarSwitcherHolder;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.tasks.TaskRunner;
import ru.pelrorex.modules.core.tasks.auth.SignUpTask;
import ru.pelrorex.modules.core.tasks.auth.SocialAuthInfoTask;
import ru.pelrorex.modules.core.tasks.auth.UserInfoTask;
import ru.pelrorex.modules.core.tasks.favorite.RemoveFromFavoritesTask;
import ru.pelrorex.modules.core.tasks.update.TransferCookies;
import ru.pelrorex.modules.core.ui.delegates.VersionDelegate;
import ru.pelrorex.modules.core.ui.viewmodels.PushSettingsViewModel;
import ru.pelrorex.modules.core.ui.viewmodels.SearchViewModel;
import ru.pelrorex.modules.core.ui.viewmodels.SplashViewModel;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.ResourceManager;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.feed.ads.whowin.data.WhoWinRepository;
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker;
import ru.pelrorex.modules.feed.repositories.recommender.RecommenderGraphqlDataSource;
import ru.pelrorex.modules.feed.repositories.recommender.RecommenderRepository;
import ru.pelrorex.modules.feed.repositories.recommender.RecommenderRestDataSource;
import ru.pelrorex.modules.feed.ui.builders.RecommenderItemsBuilder;
import ru.pelrorex.modules.match.api.TournamentApi;
import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi;
import ru.pelrorex.modules.match.legacy.api.services.MatchVideoApi;
import ru.pelrorex.modules.match.legacy.tasks.center.TournamentsTask;
import ru.pelrorex.modules.match.legacy.tasks.match.SendChatMessageTask;
import ru.pelrorex.modules.match.legacy.tasks.match.TeamsMatchesTask;
import ru.pelrorex.modules.match.legacy.tasks.match.VoteForTeamTask;
import ru.pelrorex.modules.match.legacy.tasks.stats.StatsItemsTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentCalendarTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentDisabledMonthsTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentInfoTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentStatSeasonsTask;
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentItemBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentTableBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.VideoBuilder;
import ru.pelrorex.modules.match.legacy.util.RuTubeThumbLoader;
import ru.pelrorex.modules.match.legacy.util.format.RefereeFormatter;
import ru.pelrorex.modules.match.legacy.util.format.StadiumFormatter;
import ru.pelrorex.modules.match.repository.TagRepository;
import ru.pelrorex.modules.match.repository.team.TeamCalendarRepository;
import ru.pelrorex.modules.match.repository.team.TeamLineUpRepository;
import ru.pelrorex.modules.match.repository.team.TeamRepository;
import ru.pelrorex.modules.match.sources.TeamSeasonsSpinnersSource;
import ru.pelrorex.modules.match.ui.items.builders.tournament.table.TournamentTableItemsBuilder;
import ru.pelrorex.modules.match.ui.items.calendar.TeamMatchCalendarItemsBuilder;
import ru.pelrorex.modules.match.ui.items.chat.TimestampItemsBuilder;
import ru.pelrorex.modules.match.ui.items.teamlineup.builders.TeamLineUpItemsBuilder;
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamCalendarViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamLineUpViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentCalendarViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentGroupStageViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentStatViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentViewModel;
import ru.pelrorex.modules.profile.data.UnreadAmountRepository;
import ru.pelrorex.modules.profile.data.UnseenAmountRepository;
import ru.pelrorex.modules.profile.data.model.UnreadNotificationAmountModel;
import ru.pelrorex.modules.profile.data.model.UnseenNotificationAmountModel;
import ru.pelrorex.modules.statuses.api.services.StatusApi;
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager;
import ru.pelrorex.modules.statuses.ui.builder.StatusAttachmentBuilder;
import ru.pelrorex.modules.statuses.ui.builder.StatusItemBuilder;
import ru.pelrorex.modules.tour.config.remoteconfig.TourRemoteConfig;
import ru.pelrorex.modules.tour.managers.TourVersionManager;
import ru.pelrorex.modules.tour.managers.TournamentTeamsCacheManager;
import ru.pelrorex.modules.tour.new_tour.repository.TourFavoritesRepository;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourAuthViewModel;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourFavoritesViewModel;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourPushViewModel;
import ru.pelrorex.modules.tour.new_tour.ui.util.TourAuthFooterTextBuilder;
import ru.pelrorex.modules.tour.ui.util.TourTeamsBuilder;
import ru.pelrorex.update.TransferBookmarks;
import ru.pelrorex.update.TransferSvFavorites;

/**
 * Wires the application's object graph by hand: each Provider field below supplies one type, and
 * the component implements AppComponent by handing out instances from these providers. Instances
 * are obtained only through the static builder, since the constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {
  private final CoreModule coreModule;

  private final AppModule appModule;

  /**
   * Holds a reference to this same instance. Providers wired in the initialize steps can reach the
   * other providers and helper methods through it.
   */
  private final DaggerAppComponent appComponent = this;

  private Provider<OkHttpClient> provideWebSocketClientProvider;

  /**
   * A set-valued provider that collects every ABTest contributed to the graph. Consumers receive
   * the whole set rather than single tests, so a new test joins the set without changing its
   * consumers.
   */
  private Provider<Set<ABTest>> setOfABTestProvider;

  private Provider<SyncInitializationTask> syncInitializationTaskProvider;

  private Provider<TournamentsInitializationTask> tournamentsInitializationTaskProvider;

  /**
   * Collects all InitializationTask instances into one set. The sync, tournaments, remote config
   * and language warning tasks each have their own provider field and are expected to feed into
   * this set, so their fields must be assigned before this one is built.
   */
  private Provider<Set<InitializationTask<?>>> setOfInitializationTaskOfProvider;

  private Provider<SectionSwitcher> sectionSwitcherProvider;

  /**
   * Gathers every IRemoteConfigInitializer into one set. The RemoteConfig provider below can then
   * see all of them without naming any one.
   */
  private Provider<Set<IRemoteConfigInitializer>> setOfIRemoteConfigInitializerProvider;

  private Provider<RemoteConfig> remoteConfigProvider;

  private Provider<RemoteConfigFetchIntervalProviderImpl> remoteConfigFetchIntervalProviderImplProvider;

  private Provider<UserAgent> userAgentProvider;

  private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private Provider<TournamentApi> provideTournamentApiProvider;

  private Provider<PushApi> pushApiProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<PushRequestSerializer> pushRequestSerializerProvider;

  private Provider<TaskRunner> taskRunnerProvider;

  private Provider<PushManager> pushManagerProvider;

  private Provider<SupertopRemoteConfig> supertopRemoteConfigProvider;

  private Provider<PushSettingsABRemoteConfig> pushSettingsABRemoteConfigProvider;

  private Provider<UIPreferences> uIPreferencesProvider;

  private Provider<ResourceManager> resourceManagerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<RemoteConfigInitializationTask> remoteConfigInitializationTaskProvider;

  private Provider<RecommenderABRemoteConfig> recommenderABRemoteConfigProvider;

  private Provider<UserInfoTask> userInfoTaskProvider;

  private Provider<SocialAuthInfoTask> socialAuthInfoTaskProvider;

  private Provider<SignUpTask> signUpTaskProvider;

  /**
   * This TournamentApi comes from the common package, and it differs from the match-package
   * TournamentApi held by provideTournamentApiProvider. The numeric suffixes on this field and on
   * provideTournamentApiProvider3, which holds LegacyTournamentApi, only keep three same-named
   * provisions apart. Check the declared type, not the name, when changing which one a consumer
   * uses.
   */
  private Provider<ru.pelrorex.modules.common.api.TournamentApi> provideTournamentApiProvider2;

  private Provider tournamentTableMapperProvider;

  private Provider<TournamentTableRepository> tournamentTableRepositoryProvider;

  private Provider<RecommenderABTest> recommenderABTestProvider;

  private Provider<StadiumFormatter> stadiumFormatterProvider;

  private Provider<RefereeFormatter> refereeFormatterProvider;

  private Provider<ResourceMapper> resourceMapperProvider;

  private Provider<TournamentItemBuilder> tournamentItemBuilderProvider;

  private Provider<TournamentsTask> tournamentsTaskProvider;

  private Provider<RemoveFromFavoritesTask> removeFromFavoritesTaskProvider;

  private Provider<StatusApi> providesStatusApiProvider;

  private Provider<StatusItemBuilder> statusItemBuilderProvider;

  private Provider<StatusAttachmentBuilder> statusAttachmentBuilderProvider;

  private Provider<VideoBuilder> videoBuilderProvider;

  private Provider<TournamentTableBuilder> tournamentTableBuilderProvider;

  private Provider<StatusFriendsManager> statusFriendsManagerProvider;

  private Provider<TeaserViewTracker> teaserViewTrackerProvider;

  private Provider<ShowAdHolder> showAdHolderProvider;

  private Provider<VersionDelegate> versionDelegateProvider;

  private Provider<PushFlagsTracker> pushFlagsTrackerProvider;

  private Provider<UnseenNotificationAmountModel> unseenNotificationAmountModelProvider;

  private Provider<UnseenAmountRepository> provideUnseenAmountRepositoryProvider;

  private Provider<UnreadNotificationAmountModel> unreadNotificationAmountModelProvider;

  private Provider<UnreadAmountRepository> provideUnreadAmountRepositoryProvider;

  private Provider<RecommenderHelper> recommenderHelperProvider;

  private Provider<RecommenderItemsBuilder> recommenderItemsBuilderProvider;

  private Provider<RecommenderRepository> recommenderRepositoryProvider;

  private Provider<RecommenderStatsRepository> recommenderStatsRepositoryProvider;

  private Provider<WhoWinRepository> whoWinRepositoryProvider;

  private Provider<TransferCookies> transferCookiesProvider;

  private Provider<TransferSvFavorites> transferSvFavoritesProvider;

  private Provider<TransferBookmarks> transferBookmarksProvider;

  private Provider<IAppLinkHandler> providesApplinkHandlerProvider;

  private Provider<SpecialTargetingSegmentsProvider> specialTargetingSegmentsProvider;

  private Provider<SpecialTargetingUserGroupProvider> specialTargetingUserGroupProvider;

  private Provider<TourAuthFooterTextBuilder> tourAuthFooterTextBuilderProvider;

  private Provider<IRunnerFactory> provideTourRunnerFactoryProvider;

  /**
   * This field and provideTournamentFeedDataSourceProvider have the same wildcard type
   * IDataSource<?, ?>. Only the field they are stored in tells them apart, so swapping the two
   * fields would still type-check.
   */
  private Provider<IDataSource<?, ?>> provideTourTournamentSourceProvider;

  private Provider<LegacyTournamentApi> provideTournamentApiProvider3;

  private Provider<TournamentEtalonConfig> provideTournamentEtalonConfigProvider;

  private Provider<IDataSource<?, ?>> provideTournamentFeedDataSourceProvider;

  /**
   * Several ISidebarRunnerFactory providers share one declared type. Each must be handed to its
   * consumer by field, because the type alone cannot select the right factory.
   */
  private Provider<ISidebarRunnerFactory> provideTournamentMatchesSidebarRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTournamentNewFeedRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTournamentRightNowRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTournamentStatSidebarRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTournamentTableRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTournamentTableSidebarRunnerFactoryProvider;

  private Provider<TournamentsManager> provideTournamentsManagerProvider;

  private Provider<ISidebarItemAdapterFactory> provideTournamentsSidebarItemAdapterFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTransfersSidebarRunnerFactoryProvider;

  private Provider<MatchVideoApi> provideVideoApiProvider;

  private Provider<PushSettingsViewModel> pushSettingsViewModelProvider;

  private Provider<RateCommentTask> rateCommentTaskProvider;

  private Provider<RecommenderGraphqlDataSource> recommenderGraphqlDataSourceProvider;

  private Provider<RecommenderRestDataSource> recommenderRestDataSourceProvider;

  private Provider<RuTubeThumbLoader> ruTubeThumbLoaderProvider;

  private Provider<RutubeApi> rutubeApiProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<SendChatMessageTask> sendChatMessageTaskProvider;

  private Provider<SidebarSwitcherHolder> sidebarSwitcherHolderProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<StatsItemsTask> statsItemsTaskProvider;

  private Provider<SvLanguageWarningInitializationTask> svLanguageWarningInitializationTaskProvider;

  private Provider<TagRepository> tagRepositoryProvider;

  private Provider<TeamCalendarRepository> teamCalendarRepositoryProvider;

  private Provider<TeamCalendarViewModel> teamCalendarViewModelProvider;

  private Provider<TeamLineUpItemsBuilder> teamLineUpItemsBuilderProvider;

  private Provider<TeamLineUpRepository> teamLineUpRepositoryProvider;

  private Provider<TeamLineUpViewModel> teamLineUpViewModelProvider;

  private Provider<TeamMatchCalendarItemsBuilder> teamMatchCalendarItemsBuilderProvider;

  private Provider<TeamRepository> teamRepositoryProvider;

  private Provider<TeamSeasonsSpinnersSource> teamSeasonsSpinnersSourceProvider;

  private Provider<TeamViewModel> teamViewModelProvider;

  private Provider<TeamsMatchesTask> teamsMatchesTaskProvider;

  private Provider<TimestampItemsBuilder> timestampItemsBuilderProvider;

  private Provider<TourAuthViewModel> tourAuthViewModelProvider;

  private Provider<TourFavoritesRepository> tourFavoritesRepositoryProvider;

  private Provider<TourFavoritesViewModel> tourFavoritesViewModelProvider;

  private Provider<TourPushViewModel> tourPushViewModelProvider;

  private Provider<TourRemoteConfig> tourRemoteConfigProvider;

  private Provider<TourTeamsBuilder> tourTeamsBuilderProvider;

  private Provider<TourVersionManager> tourVersionManagerProvider;

  private Provider<TournamentCalendarTask> tournamentCalendarTaskProvider;

  private Provider<TournamentCalendarViewModel> tournamentCalendarViewModelProvider;

  private Provider<TournamentDisabledMonthsTask> tournamentDisabledMonthsTaskProvider;

  private Provider<TournamentGroupStageViewModel> tournamentGroupStageViewModelProvider;

  private Provider<TournamentInfoTask> tournamentInfoTaskProvider;

  private Provider<TournamentStatSeasonsTask> tournamentStatSeasonsTaskProvider;

  private Provider<TournamentStatViewModel> tournamentStatViewModelProvider;

  private Provider<TournamentTableItemsBuilder> tournamentTableItemsBuilderProvider;

  /**
   * This builder has the same simple name as the match-package TournamentTableItemsBuilder in
   * tournamentTableItemsBuilderProvider. The suffix 2 marks the common-package class.
   */
  private Provider<ru.pelrorex.modules.common.ui.items.builders.TournamentTableItemsBuilder> tournamentTableItemsBuilderProvider2;

  private Provider<TournamentTableViewModel> tournamentTableViewModelProvider;

  private Provider<TournamentTeamsCacheManager> tournamentTeamsCacheManagerProvider;

  private Provider<TournamentViewModel> tournamentViewModelProvider;

  private Provider<VoteForTeamTask> voteForTeamTaskProvider;

  /**
   * Takes all three modules at once because the providers set up in the initialize steps draw on
   * all three. The ABTestModule is not kept in a field, so anything that needs it must be wired
   * inside those steps.
   */
  private DaggerAppComponent(AppModule appModuleParam, CoreModule coreModuleParam,
      ABTestModule aBTestModuleParam) {
    // Both module fields must be assigned before any initialize call. Providers created there, and
    // helpers such as appPreferences, read coreModule and appModule through these fields, and a
    // field read before this point would still be null.
    this.coreModule = coreModuleParam;
    this.appModule = appModuleParam;
    // The five initialize steps run in a fixed order. A provider field may be built from other
    // provider fields, so each one must already be assigned when a later step reads it. If a step
    // is reordered, or a provider is moved into an earlier step than the providers it depends on,
    // the dependent provider captures a null field and fails only when it is first asked for a
    // value.
    initialize(appModuleParam, coreModuleParam, aBTestModuleParam);
    initialize2(appModuleParam, coreModuleParam, aBTestModuleParam);
    initialize3(appModuleParam, coreModuleParam, aBTestModuleParam);
    initialize4(appModuleParam, coreModuleParam, aBTestModuleParam);
    initialize5(appModuleParam, coreModuleParam, aBTestModuleParam);
  }

  /**
   * Entry point for creating the component. The modules are supplied through the returned Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new AppPreferences on every call, so repeated calls return different objects. Only
   * the application context taken from coreModule is shared between them. Any state that must be
   * shared has to live behind that context, not in the AppPreferences object.
   */
  private AppPreferences appPreferences() {
    // Asks the context factory directly for the context instead of going through a stored
    // provider, which is why coreModule must already be assigned when this runs.
    return new AppPreferences(CoreModule_ProvideContextFactory.provideContext(coreModule));
  }
}
