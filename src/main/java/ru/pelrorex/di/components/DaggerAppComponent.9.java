package ru.pelrorex.di.components;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.AppModule_ProvideChangeTeamSubjectFactory;
import ru.pelrorex.di.modules.AppModule_ProvideIndexFragmentConfigAssetNameFactory;
import ru.pelrorex.modules.comments.di.modules.CommentsModule_ProvideSpamCheckApiFactory;
import ru.pelrorex.modules.comments.tasks.RateCommentTask_Factory;
import ru.pelrorex.modules.core.ads.ContentUrlHelper;
import ru.pelrorex.modules.core.ads.ContentUrlHelper_Factory;
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder;
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder_Factory_Factory;
import ru.pelrorex.modules.core.ads.special.SpecialTargetingSegmentsProvider_Factory;
import ru.pelrorex.modules.core.ads.special.SpecialTargetingUserGroupProvider_Factory;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.api.RutubeApi_Factory;
import ru.pelrorex.modules.core.api.interceptors.HostChangeInterceptor;
import ru.pelrorex.modules.core.api.services.UserApi;
import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.calendar.CalendarManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.di.ABTestModule;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideGlideClientFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideWebSocketClientFactory;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideBitmapPoolFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideBookmakerConfigApiFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideImageLoaderFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideResourcesFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideServerConfigFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideSidebarStateFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideSpecialTargetingSegmentsApiFactory;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.push.NewPushSettingsOnboarding;
import ru.pelrorex.modules.core.push.NewPushSettingsOnboarding_Factory;
import ru.pelrorex.modules.core.repositories.BookmakerAgeRepository;
import ru.pelrorex.modules.core.repositories.BookmakerAgeRepository_Factory;
import ru.pelrorex.modules.core.repositories.GeoRepository;
import ru.pelrorex.modules.core.sidebar.SidebarSwitcherHolder_Factory;
import ru.pelrorex.modules.core.tasks.auth.LoginFbTask;
import ru.pelrorex.modules.core.tasks.auth.LoginFbTask_Factory;
import ru.pelrorex.modules.core.tasks.auth.LoginVkTask;
import ru.pelrorex.modules.core.tasks.auth.LoginVkTask_Factory;
import ru.pelrorex.modules.core.tasks.auth.SignUpTask_Factory;
import ru.pelrorex.modules.core.tasks.auth.SocialAuthInfoTask_Factory;
import ru.pelrorex.modules.core.tasks.auth.UserInfoTask_Factory;
import ru.pelrorex.modules.core.tasks.favorite.AddToFavoritesTask;
import ru.pelrorex.modules.core.tasks.favorite.AddToFavoritesTask_Factory;
import ru.pelrorex.modules.core.tasks.favorite.LoadFavoritesByTypeTask;
import ru.pelrorex.modules.core.tasks.favorite.LoadFavoritesByTypeTask_Factory;
import ru.pelrorex.modules.core.tasks.favorite.RemoveFromFavoritesTask_Factory;
import ru.pelrorex.modules.core.tasks.push.HideNotificationTask;
import ru.pelrorex.modules.core.tasks.push.HideNotificationTask_Factory;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.util.AppBarScrollingManager;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.ui.util.ImageLoader_Factory;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.user.UIPreferences_Factory;
import ru.pelrorex.modules.core.util.FlagHelper;
import ru.pelrorex.modules.core.util.NightModeHelper;
import ru.pelrorex.modules.core.util.NightModeHelper_Factory;
import ru.pelrorex.modules.feed.config.remoteconfig.NewsSwipeOnboardingABRemoteConfig;
import ru.pelrorex.modules.feed.config.remoteconfig.NewsSwipeOnboardingABRemoteConfig_Factory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_BookmarkAddedSubjectFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_BookmarkRemovedSubjectFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideAppBarScrollingManagerFactory;
import ru.pelrorex.modules.feed.util.web.JsRetellTracker;
import ru.pelrorex.modules.feed.util.web.JsRetellTracker_Factory;
import ru.pelrorex.modules.feed.util.web.JsRetellTracker_Factory_Impl;
import ru.pelrorex.modules.match.legacy.api.services.ChatApi;
import ru.pelrorex.modules.match.legacy.api.services.ChatApi_Factory;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi_Factory;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule_ProvidePlayerApiFactory;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule_ProvideTournamentApiFactory;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule_ProvideVideoApiFactory;
import ru.pelrorex.modules.match.legacy.entities.live.LiveMessageBuilder;
import ru.pelrorex.modules.match.legacy.entities.live.LiveMessageBuilder_Factory;
import ru.pelrorex.modules.match.legacy.entities.live.content.LiveMessageContentBuilder;
import ru.pelrorex.modules.match.legacy.entities.live.content.LiveMessageContentBuilder_Factory;
import ru.pelrorex.modules.match.legacy.services.ChatService;
import ru.pelrorex.modules.match.legacy.services.ChatService_Factory;
import ru.pelrorex.modules.match.legacy.tasks.LoadLiveVideosTask;
import ru.pelrorex.modules.match.legacy.tasks.LoadLiveVideosTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.MvpAllPlayersTask;
import ru.pelrorex.modules.match.legacy.tasks.MvpAllPlayersTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.center.FavoriteMatchesSubtask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.center.FavoriteMatchesTask;
import ru.pelrorex.modules.match.legacy.tasks.center.FavoriteMatchesTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.center.MatchesTask;
import ru.pelrorex.modules.match.legacy.tasks.center.MatchesTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.center.TournamentsTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchArrangementTask;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchArrangementTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchChatTask;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchChatTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchLineUpTask;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchLineUpTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchOnlineStateTask;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchOnlineStateTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchTeamsStatTask;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchTeamsStatTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.match.SendChatMessageTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.match.TeamsMatchesTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.match.VoteForTeamTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.mvp.MvpPlayersTask;
import ru.pelrorex.modules.match.legacy.tasks.mvp.MvpPlayersTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.mvp.MvpVoteTask;
import ru.pelrorex.modules.match.legacy.tasks.mvp.MvpVoteTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.mvp.MvpVotingAvailabilityTask;
import ru.pelrorex.modules.match.legacy.tasks.mvp.MvpVotingAvailabilityTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.player.PlayerPopUpTask;
import ru.pelrorex.modules.match.legacy.tasks.player.PlayerPopUpTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.stats.PopularItemsTask;
import ru.pelrorex.modules.match.legacy.tasks.stats.PopularItemsTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.stats.StatsItemsTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.tournament.BuildTableTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.BuildTableTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.tournament.LoadTableTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.LoadTableTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentCalendarTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentDisabledMonthsTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentInfoTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentStatSeasonsTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.video.LikeVideoTask;
import ru.pelrorex.modules.match.legacy.tasks.video.LikeVideoTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.video.LoadVideosTask;
import ru.pelrorex.modules.match.legacy.tasks.video.LoadVideosTask_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.BasketballMatchLineUpBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.BasketballMatchLineUpBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.CalendarMatchItemBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.EventMessageBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.FootballMatchLineUpBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.FootballMatchLineUpBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.HockeyMatchLineUpBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.HockeyMatchLineUpBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.LegendBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.LegendBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchOnlineStateBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchOnlineStateBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentItemBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentTableBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.VideoBuilder_Factory;
import ru.pelrorex.modules.match.legacy.util.AssetHelper;
import ru.pelrorex.modules.match.legacy.util.AssetHelper_Factory;
import ru.pelrorex.modules.match.legacy.util.MatchStatusFormatter;
import ru.pelrorex.modules.match.legacy.util.RuTubeThumbLoader_Factory;
import ru.pelrorex.modules.match.legacy.util.format.GoalsByPeriodFormatter;
import ru.pelrorex.modules.match.legacy.util.format.GoalsByPeriodFormatter_Factory;
import ru.pelrorex.modules.match.legacy.util.format.RefereeFormatter_Factory;
import ru.pelrorex.modules.match.legacy.util.format.StadiumFormatter_Factory;
import ru.pelrorex.modules.match.sources.TeamSeasonsSpinnersSource_Factory;
import ru.pelrorex.modules.playoff.di.PlayoffModule_ProvideTeamApiFactory;
import ru.pelrorex.modules.profile.data.model.NewNotificationsModel;
import ru.pelrorex.modules.profile.data.model.UnreadNotificationAmountModel_Factory;
import ru.pelrorex.modules.profile.di.ProfileModule_ProvideBadgeDelegateFactory;
import ru.pelrorex.modules.profile.di.ProfileModule_ProvideNotificationSubscriptionFactory;
import ru.pelrorex.modules.profile.di.ProfileModule_ProvideSubscriptionRepositoryFactory;
import ru.pelrorex.modules.profile.di.ProfileModule_ProvideUnreadAmountRepositoryFactory;
import ru.pelrorex.modules.profile.di.ProfileModule_ProvideUnseenAmountRepositoryFactory;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule_Companion_ProvidePostedStatusSubjectFactory;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule_Companion_ProvideStatusStateFactory;
import ru.pelrorex.modules.tour.managers.TourVersionManager_Factory;
import ru.pelrorex.util.PingScreenTracker;
import ru.pelrorex.util.PingScreenTracker_Factory;
import rx.subjects.PublishSubject;

/**
 * Dagger component that builds the app-wide object graph. Each field holds a Provider that the
 * initializeN methods wire together. Fields wrapped in DoubleCheck return one shared instance for
 * the component's lifetime. Fields wrapped in SingleCheck return one cached instance, but without
 * the thread locking DoubleCheck uses. Bare factories build a new object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AddToFavoritesTask> addToFavoritesTaskProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<AssetHelper> assetHelperProvider;

    private Provider<AuthManager> authManagerProvider;

    private Provider<BasketballMatchLineUpBuilder>
            basketballMatchLineUpBuilderProvider;

    private Provider<BookmakerAgeRepository> bookmakerAgeRepositoryProvider;

    private Provider<PublishSubject<Item>> bookmarkAddedSubjectProvider;

    private Provider<PublishSubject<ItemParams>> bookmarkRemovedSubjectProvider;

    private Provider<BuildTableTask> buildTableTaskProvider;

    private Provider<CalendarManager> calendarManagerProvider;

    private Provider<CalendarMatchItemBuilder> calendarMatchItemBuilderProvider;

    private Provider<ChatApi> chatApiProvider;

    private Provider<ChatService> chatServiceProvider;

    private Provider<ContentUrlHelper> contentUrlHelperProvider;

    /**
     * Holds a factory for AdRequestMapBuilder rather than a builder itself. It is wrapped in
     * DoubleCheck, so every caller receives the same factory object.
     */
    private Provider<AdRequestMapBuilder.Factory> factoryProvider2;

    /**
     * Exposes JsRetellTracker.Factory. It is built over jsRetellTrackerProvider in initialize4, so
     * that field must be assigned first.
     */
    private Provider<JsRetellTracker.Factory> factoryProvider3;

    /**
     * Declared as a raw Provider with no type argument. Its only use in initialize4 passes it to
     * FavoriteMatchesTask_Factory.
     */
    private Provider favoriteMatchesSubtaskProvider;

    private Provider<FavoriteMatchesTask> favoriteMatchesTaskProvider;

    private Provider<FavoritesManager> favoritesManagerProvider;

    private Provider<FlagHelper> flagHelperProvider;

    private Provider<FootballMatchLineUpBuilder> footballMatchLineUpBuilderProvider;

    private Provider<GeoRepository> geoRepositoryProvider;

    private Provider<GoalsByPeriodFormatter> goalsByPeriodFormatterProvider;

    private Provider<HideNotificationTask> hideNotificationTaskProvider;

    private Provider<HockeyMatchLineUpBuilder> hockeyMatchLineUpBuilderProvider;

    private Provider<HostChangeInterceptor> hostChangeInterceptorProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    /**
     * Typed as the concrete JsRetellTracker_Factory, not Provider, because
     * JsRetellTracker_Factory_Impl.create takes that generated class directly.
     */
    private JsRetellTracker_Factory jsRetellTrackerProvider;

    private Provider<LegendBuilder> legendBuilderProvider;

    private Provider<LikeVideoTask> likeVideoTaskProvider;

    private Provider<LiveMessageBuilder> liveMessageBuilderProvider;

    private Provider<LiveMessageContentBuilder> liveMessageContentBuilderProvider;

    private Provider<LoadFavoritesByTypeTask> loadFavoritesByTypeTaskProvider;

    private Provider<LoadLiveVideosTask> loadLiveVideosTaskProvider;

    private Provider<LoadTableTask> loadTableTaskProvider;

    private Provider<LoadVideosTask> loadVideosTaskProvider;

    private Provider<LoginFbTask> loginFbTaskProvider;

    private Provider<LoginVkTask> loginVkTaskProvider;

    private Provider<MatchApi> matchApiProvider;

    private Provider<MatchArrangementTask> matchArrangementTaskProvider;

    private Provider<MatchBuilder> matchBuilderProvider;

    private Provider<MatchChatTask> matchChatTaskProvider;

    private Provider<MatchLineUpTask> matchLineUpTaskProvider;

    private Provider<MatchOnlineStateBuilder> matchOnlineStateBuilderProvider;

    private Provider<MatchOnlineStateTask> matchOnlineStateTaskProvider;

    private Provider<MatchStatusFormatter> matchStatusFormatterProvider;

    private Provider<MatchTeamsStatTask> matchTeamsStatTaskProvider;

    private Provider<MatchesTask> matchesTaskProvider;

    private Provider<MvpAllPlayersTask> mvpAllPlayersTaskProvider;

    private Provider<MvpPlayersTask> mvpPlayersTaskProvider;

    private Provider<MvpVoteTask> mvpVoteTaskProvider;

    private Provider<MvpVotingAvailabilityTask> mvpVotingAvailabilityTaskProvider;

    private Provider<NewNotificationsModel> newNotificationsModelProvider;

    private Provider<NewPushSettingsOnboarding> newPushSettingsOnboardingProvider;

    private Provider<NewsSwipeOnboardingABRemoteConfig>
            newsSwipeOnboardingABRemoteConfigProvider;

    private Provider<NightModeHelper> nightModeHelperProvider;

    private Provider<PingScreenTracker> pingScreenTrackerProvider;

    private Provider<PlayerPopUpTask> playerPopUpTaskProvider;

    private Provider<PopularItemsTask> popularItemsTaskProvider;

    /**
     * The field name is spelled "privide". Other code refers to it by that exact name, so renaming
     * it means renaming every use.
     */
    private Provider<ILocaleHolder> privideLanguageHolderProvider;

    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<AppBarScrollingManager> provideAppBarScrollingManagerProvider;

    private Provider<ApplicationConfig> provideApplicationConfigProvider;

    private Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

    private Provider<UserApi> provideAuthApiProvider;

    // Wires the core, auth, match, tournament, feed and profile providers.
    private void initialize4(final AppModule appModuleParam,
        final CoreModule coreModuleParam, final ABTestModule aBTestModuleParam) {
      // Each factory's create() receives the Provider fields as they are at that moment. Any field
      // read here must already be assigned, either earlier in this method or in an initializeN
      // call that runs before it. Otherwise create() captures null. Provider fields used here but
      // not assigned here, such as provideContextProvider, provideGsonProvider and
      // provideRetrofitProvider, must therefore be set before initialize4 runs.
      this.provideSidebarStateProvider = DoubleCheck.provider(CoreModule_ProvideSidebarStateFactory.create(coreModuleParam));
      // The bitmap pool is unscoped, so each get() asks the module again. It must be assigned
      // before imageLoaderProvider, which receives it on the next lines.
      this.provideBitmapPoolProvider = CoreModule_ProvideBitmapPoolFactory.create(coreModuleParam, this.provideGlideProvider);
      this.provideImageLoaderProvider = CoreModule_ProvideImageLoaderFactory.create(coreModuleParam);
      // ImageLoader is a component-wide single instance. The pool and loader providers it reads
      // are captured once, when this line runs.
      this.imageLoaderProvider = DoubleCheck.provider(ImageLoader_Factory.create(this.provideContextProvider, this.provideBitmapPoolProvider, this.provideImageLoaderProvider));
      // The auth tasks below are unscoped, so every injection point receives a fresh task
      // instance. All of them share provideAuthApiProvider.
      this.signUpTaskProvider = SignUpTask_Factory.create(this.provideAuthApiProvider);
      this.userInfoTaskProvider = UserInfoTask_Factory.create(this.provideAuthApiProvider, this.provideGsonProvider);
      // The add and remove favorites tasks both receive
      // provideFavoritesSyncOperationsChangedSubjectProvider, so they share whatever single
      // subject that provider hands out.
      this.addToFavoritesTaskProvider = AddToFavoritesTask_Factory.create(this.favoritesManagerProvider, this.provideFavoritesSyncOperationsChangedSubjectProvider, this.provideApplicationConfigProvider);
      this.loadFavoritesByTypeTaskProvider = LoadFavoritesByTypeTask_Factory.create(this.favoritesManagerProvider);
      this.removeFromFavoritesTaskProvider = RemoveFromFavoritesTask_Factory.create(this.favoritesManagerProvider, this.provideFavoritesSyncOperationsChangedSubjectProvider);
      // SingleCheck caches the first NightModeHelper built. It does not lock, so two threads
      // calling get() at the same time may each construct one.
      this.nightModeHelperProvider = SingleCheck.provider(NightModeHelper_Factory.create(this.provideContextProvider, this.appPreferencesProvider));
      this.newPushSettingsOnboardingProvider = DoubleCheck.provider(NewPushSettingsOnboarding_Factory.create(this.appPreferencesProvider, this.pushSettingsABRemoteConfigProvider, this.sessionManagerProvider));
      this.provideChangeTeamSubjectProvider = DoubleCheck.provider(AppModule_ProvideChangeTeamSubjectFactory.create(appModuleParam));
      this.uIPreferencesProvider = DoubleCheck.provider(UIPreferences_Factory.create(this.provideContextProvider));
      this.loginVkTaskProvider = LoginVkTask_Factory.create(this.provideContextProvider, this.provideAuthApiProvider);
      this.loginFbTaskProvider = LoginFbTask_Factory.create(this.provideContextProvider, this.provideAuthApiProvider);
      this.socialAuthInfoTaskProvider = SocialAuthInfoTask_Factory.create(this.provideAuthApiProvider);
      // The Glide and web socket clients both take hostChangeInterceptorProvider. That provider
      // must be assigned before initialize4, or both clients capture null.
      this.provideGlideClientProvider = DoubleCheck.provider(CoreApiModule_ProvideGlideClientFactory.create(this.hostChangeInterceptorProvider));
      this.specialTargetingUserGroupProvider = DoubleCheck.provider(SpecialTargetingUserGroupProvider_Factory.create(this.provideContextProvider));
      this.provideSpecialTargetingSegmentsApiProvider = CoreModule_ProvideSpecialTargetingSegmentsApiFactory.create(coreModuleParam, this.provideRecommenderRetrofitProvider);
      // The segments provider depends on provideSpecialTargetingSegmentsApiProvider from the
      // previous line. Keep that order.
      this.specialTargetingSegmentsProvider = DoubleCheck.provider(SpecialTargetingSegmentsProvider_Factory.create(this.provideContextProvider, this.provideApplicationConfigProvider, this.sessionManagerProvider, this.provideSpecialTargetingSegmentsApiProvider, this.appPreferencesProvider));
      // The ad request map builder factory reads the user-group and segments providers. Both must
      // be assigned above this line.
      this.factoryProvider2 = DoubleCheck.provider(AdRequestMapBuilder_Factory_Factory.create(this.provideApplicationConfigProvider, this.authManagerProvider, this.specialTargetingUserGroupProvider, this.specialTargetingSegmentsProvider));
      this.teamSeasonsSpinnersSourceProvider = TeamSeasonsSpinnersSource_Factory.create(this.provideContextProvider, this.provideTeamApiProvider);
      this.assetHelperProvider = DoubleCheck.provider(AssetHelper_Factory.create(this.provideContextProvider, this.provideGsonProvider));
      this.provideWebSocketClientProvider = DoubleCheck.provider(CoreApiModule_ProvideWebSocketClientFactory.create(this.hostChangeInterceptorProvider));
      // ChatService is shared app-wide and keeps the single web socket client built on the line
      // above.
      this.chatServiceProvider = DoubleCheck.provider(ChatService_Factory.create(this.provideWebSocketClientProvider, this.provideGsonProvider));
      this.hideNotificationTaskProvider = HideNotificationTask_Factory.create(this.provideContextProvider);
      // MatchApi is a single instance. Many match tasks below take matchApiProvider, so it must
      // stay ahead of all of them.
      this.matchApiProvider = DoubleCheck.provider(MatchApi_Factory.create(this.provideRetrofitProvider));
      this.mvpAllPlayersTaskProvider = MvpAllPlayersTask_Factory.create(this.matchApiProvider);
      this.mvpVoteTaskProvider = MvpVoteTask_Factory.create(this.matchApiProvider);
      // ChatApi must be assigned before matchChatTaskProvider and sendChatMessageTaskProvider,
      // which capture it.
      this.chatApiProvider = DoubleCheck.provider(ChatApi_Factory.create(this.provideRetrofitProvider, this.provideGsonProvider));
      this.matchChatTaskProvider = MatchChatTask_Factory.create(this.provideContextProvider, this.chatApiProvider, this.authManagerProvider);
      this.sendChatMessageTaskProvider = SendChatMessageTask_Factory.create(this.chatApiProvider);
      this.matchArrangementTaskProvider = MatchArrangementTask_Factory.create(this.matchApiProvider);
      this.mvpVotingAvailabilityTaskProvider = MvpVotingAvailabilityTask_Factory.create(this.matchApiProvider);
      this.providePlayerApiProvider2 = DoubleCheck.provider(LegacyMatchModule_ProvidePlayerApiFactory.create(this.provideRetrofitProvider));
      // provideResourcesProvider is unscoped. It is first assigned here, so every builder that
      // takes it must come after this line.
      this.provideResourcesProvider = CoreModule_ProvideResourcesFactory.create(coreModuleParam);
      this.playerPopUpTaskProvider = PlayerPopUpTask_Factory.create(this.providePlayerApiProvider2, this.provideResourcesProvider);
      this.mvpPlayersTaskProvider = MvpPlayersTask_Factory.create(this.matchApiProvider);
      // LegendBuilder is shared. The football and hockey lineup builders and the tournament table
      // builder all receive this one provider.
      this.legendBuilderProvider = DoubleCheck.provider(LegendBuilder_Factory.create(this.provideResourcesProvider));
      this.footballMatchLineUpBuilderProvider = FootballMatchLineUpBuilder_Factory.create(this.provideResourcesProvider, this.legendBuilderProvider, this.flagHelperProvider);
      this.hockeyMatchLineUpBuilderProvider = HockeyMatchLineUpBuilder_Factory.create(this.provideResourcesProvider, this.legendBuilderProvider, this.flagHelperProvider);
      this.basketballMatchLineUpBuilderProvider = BasketballMatchLineUpBuilder_Factory.create(this.provideContextProvider, this.flagHelperProvider);
      // MatchLineUpTask gets all three sport-specific lineup builders. The builders are unscoped,
      // so each task gets new builder instances.
      this.matchLineUpTaskProvider = MatchLineUpTask_Factory.create(this.matchApiProvider, this.footballMatchLineUpBuilderProvider, this.hockeyMatchLineUpBuilderProvider, this.basketballMatchLineUpBuilderProvider);
      this.provideVideoApiProvider = DoubleCheck.provider(LegacyMatchModule_ProvideVideoApiFactory.create(this.provideRetrofitProvider));
      this.likeVideoTaskProvider = LikeVideoTask_Factory.create(this.provideVideoApiProvider);
      // The RuTube chain must stay in this order: the API, then the thumbnail loader, then the
      // video builder, because each step captures the one before it.
      this.rutubeApiProvider = DoubleCheck.provider(RutubeApi_Factory.create(this.provideGsonProvider));
      this.ruTubeThumbLoaderProvider = DoubleCheck.provider(RuTubeThumbLoader_Factory.create(this.rutubeApiProvider));
      this.videoBuilderProvider = DoubleCheck.provider(VideoBuilder_Factory.create(this.provideContextProvider, this.ruTubeThumbLoaderProvider, this.privideLanguageHolderProvider));
      this.loadVideosTaskProvider = LoadVideosTask_Factory.create(this.provideVideoApiProvider, this.videoBuilderProvider);
      this.matchTeamsStatTaskProvider = MatchTeamsStatTask_Factory.create(this.matchApiProvider);
      this.teamsMatchesTaskProvider = TeamsMatchesTask_Factory.create(this.matchApiProvider);
      // The suffix 3 on provideTournamentApiProvider3 is part of the field name, not a count. The
      // tournament tasks from here through tournamentStatSeasonsTaskProvider read this field.
      this.provideTournamentApiProvider3 = DoubleCheck.provider(LegacyMatchModule_ProvideTournamentApiFactory.create(this.provideRetrofitProvider));
      this.popularItemsTaskProvider = PopularItemsTask_Factory.create(this.provideTournamentApiProvider3, this.flagHelperProvider);
      this.statsItemsTaskProvider = StatsItemsTask_Factory.create(this.provideTournamentApiProvider3, this.provideResourcesProvider, this.provideApplicationConfigProvider, this.flagHelperProvider);
      this.voteForTeamTaskProvider = VoteForTeamTask_Factory.create(this.matchApiProvider);
      this.liveMessageContentBuilderProvider = LiveMessageContentBuilder_Factory.create(this.provideContextProvider, this.privideLanguageHolderProvider);
      this.loadLiveVideosTaskProvider = LoadLiveVideosTask_Factory.create(this.ruTubeThumbLoaderProvider, this.privideLanguageHolderProvider);
      // LiveMessageBuilder needs the content builder and the live videos task from the two lines
      // above. It also needs taskExecutorProvider, which must be set before this method runs.
      this.liveMessageBuilderProvider = LiveMessageBuilder_Factory.create(this.taskExecutorProvider, this.liveMessageContentBuilderProvider, this.loadLiveVideosTaskProvider);
      this.goalsByPeriodFormatterProvider = DoubleCheck.provider(GoalsByPeriodFormatter_Factory.create(this.provideContextProvider));
      this.stadiumFormatterProvider = StadiumFormatter_Factory.create(this.provideContextProvider);
      this.refereeFormatterProvider = RefereeFormatter_Factory.create(this.provideContextProvider);
      // EventMessageBuilder_Factory.create() takes no arguments and is not stored in a field. Only
      // this builder sees it, and because MatchOnlineStateBuilder is a single instance, it is read
      // once.
      this.matchOnlineStateBuilderProvider = DoubleCheck.provider(MatchOnlineStateBuilder_Factory.create(this.provideContextProvider, this.liveMessageBuilderProvider, EventMessageBuilder_Factory.create(), this.goalsByPeriodFormatterProvider, this.matchStatusFormatterProvider, this.stadiumFormatterProvider, this.refereeFormatterProvider, this.calendarManagerProvider));
      this.matchOnlineStateTaskProvider = MatchOnlineStateTask_Factory.create(this.matchApiProvider, this.matchOnlineStateBuilderProvider);
      this.favoriteMatchesSubtaskProvider = FavoriteMatchesSubtask_Factory.create(this.matchApiProvider);
      // favoriteMatchesSubtaskProvider is assigned on the previous line. matchBuilderProvider and
      // provideEventManagerProvider must be set before initialize4.
      this.favoriteMatchesTaskProvider = FavoriteMatchesTask_Factory.create(this.favoritesManagerProvider, this.matchBuilderProvider, this.taskExecutorProvider, this.provideEventManagerProvider, this.favoriteMatchesSubtaskProvider);
      this.tournamentItemBuilderProvider = DoubleCheck.provider(TournamentItemBuilder_Factory.create(this.provideContextProvider));
      this.tournamentsTaskProvider = TournamentsTask_Factory.create(this.provideTournamentApiProvider3, this.tournamentItemBuilderProvider);
      this.matchesTaskProvider = MatchesTask_Factory.create(this.matchApiProvider, this.favoritesManagerProvider, this.matchBuilderProvider);
      this.tournamentInfoTaskProvider = TournamentInfoTask_Factory.create(this.provideTournamentApiProvider3);
      this.loadTableTaskProvider = LoadTableTask_Factory.create(this.provideTournamentApiProvider3);
      // The table builder reuses the shared legend builder. It must come after
      // legendBuilderProvider and provideResourcesProvider.
      this.tournamentTableBuilderProvider = DoubleCheck.provider(TournamentTableBuilder_Factory.create(this.legendBuilderProvider, this.provideResourcesProvider));
      this.buildTableTaskProvider = BuildTableTask_Factory.create(this.tournamentTableBuilderProvider);
      this.tournamentCalendarTaskProvider = TournamentCalendarTask_Factory.create(this.provideTournamentApiProvider3, this.calendarMatchItemBuilderProvider, this.favoritesManagerProvider, this.calendarManagerProvider);
      this.tournamentDisabledMonthsTaskProvider = TournamentDisabledMonthsTask_Factory.create(this.provideTournamentApiProvider3);
      this.rateCommentTaskProvider = RateCommentTask_Factory.create(this.provideLegacyCoreApiProvider);
      this.provideSpamCheckApiProvider = DoubleCheck.provider(CommentsModule_ProvideSpamCheckApiFactory.create(this.provideRecommenderRetrofitProvider));
      // These statuses providers take no module instance because they come from a companion
      // object. Each subject or state is created once and then shared.
      this.provideStatusStateProvider = DoubleCheck.provider(StatusesModule_Companion_ProvideStatusStateFactory.create());
      this.providePostedStatusSubjectProvider = DoubleCheck.provider(StatusesModule_Companion_ProvidePostedStatusSubjectFactory.create());
      this.newsSwipeOnboardingABRemoteConfigProvider = DoubleCheck.provider(NewsSwipeOnboardingABRemoteConfig_Factory.create(this.remoteConfigProvider));
      this.provideBookmakerConfigApiProvider = CoreModule_ProvideBookmakerConfigApiFactory.create(coreModuleParam, this.provideRetrofitProvider);
      this.bookmakerAgeRepositoryProvider = BookmakerAgeRepository_Factory.create(this.provideBookmakerConfigApiProvider);
      // The server config is built once from the bookmaker age and geo repositories. The age
      // repository above is unscoped, but the DoubleCheck means it is read only when the config is
      // first created.
      this.provideServerConfigProvider = DoubleCheck.provider(CoreModule_ProvideServerConfigFactory.create(coreModuleParam, this.bookmakerAgeRepositoryProvider, this.geoRepositoryProvider));
      // SingleCheck gives one cached ContentUrlHelper, with no lock between threads.
      this.contentUrlHelperProvider = SingleCheck.provider(ContentUrlHelper_Factory.create(this.provideApplicationConfigProvider));
      // The bookmark added and removed subjects are single instances, so publishers and
      // subscribers reach the same subject objects.
      this.bookmarkAddedSubjectProvider = DoubleCheck.provider(FeedModule_BookmarkAddedSubjectFactory.create());
      this.bookmarkRemovedSubjectProvider = DoubleCheck.provider(FeedModule_BookmarkRemovedSubjectFactory.create());
      this.jsRetellTrackerProvider = JsRetellTracker_Factory.create(this.analyticsProvider);
      // Wraps the factory from the previous line so callers can create JsRetellTracker instances
      // through JsRetellTracker.Factory. Swapping these two lines passes null to create().
      this.factoryProvider3 = JsRetellTracker_Factory_Impl.create(this.jsRetellTrackerProvider);
      // The raw (Provider) casts only adapt the generated factory types to the field types. The
      // wrapping still applies the same single-instance rule.
      this.sidebarSwitcherHolderProvider = DoubleCheck.provider((Provider) SidebarSwitcherHolder_Factory.create());
      this.tournamentStatSeasonsTaskProvider = TournamentStatSeasonsTask_Factory.create((Provider) this.provideTournamentApiProvider3);
      this.provideAppBarScrollingManagerProvider = DoubleCheck.provider((Provider) ExtendedFeedModule_ProvideAppBarScrollingManagerFactory.create());
      this.tourVersionManagerProvider = DoubleCheck.provider((Provider) TourVersionManager_Factory.create(this.provideContextProvider, this.appPreferencesProvider, this.analyticsProvider, this.provideApplicationConfigProvider));
      this.provideTeamApiProvider3 = DoubleCheck.provider((Provider) PlayoffModule_ProvideTeamApiFactory.create(this.provideRetrofitProvider));
      this.unreadNotificationAmountModelProvider = DoubleCheck.provider((Provider) UnreadNotificationAmountModel_Factory.create());
      // provideUnseenAmountRepositoryProvider is unscoped. The badge delegate on the next line
      // captures it, so it must be assigned first.
      this.provideUnseenAmountRepositoryProvider = ProfileModule_ProvideUnseenAmountRepositoryFactory.create(this.provideApolloClientProvider, this.unseenNotificationAmountModelProvider);
      this.provideBadgeDelegateProvider = DoubleCheck.provider((Provider) ProfileModule_ProvideBadgeDelegateFactory.create(this.provideUnseenAmountRepositoryProvider, this.unseenNotificationAmountModelProvider, this.authManagerProvider, this.provideContextProvider));
      // PingScreenTracker receives the application coroutine scope provider.
      // provideApplicationCoroutineScopeProvider must therefore be set before initialize4.
      this.pingScreenTrackerProvider = DoubleCheck.provider((Provider) PingScreenTracker_Factory.create(this.analyticsProvider, this.provideApplicationCoroutineScopeProvider));
      this.provideSubscriptionRepositoryProvider = ProfileModule_ProvideSubscriptionRepositoryFactory.create(this.provideApolloClientProvider);
      this.provideUnreadAmountRepositoryProvider = ProfileModule_ProvideUnreadAmountRepositoryFactory.create(this.provideApolloClientProvider, this.unreadNotificationAmountModelProvider);
      // Depends on the subscription and unread-amount repository providers assigned on the two
      // lines above. unseenNotificationAmountModelProvider and newNotificationsModelProvider must
      // already be set.
      this.provideNotificationSubscriptionProvider = DoubleCheck.provider((Provider) ProfileModule_ProvideNotificationSubscriptionFactory.create(this.unseenNotificationAmountModelProvider, this.newNotificationsModelProvider, this.provideSubscriptionRepositoryProvider, this.provideUnreadAmountRepositoryProvider, this.authManagerProvider));
      // Unscoped, so the asset name is recomputed from the config providers on every get().
      this.provideIndexFragmentConfigAssetNameProvider = AppModule_ProvideIndexFragmentConfigAssetNameFactory.create(appModuleParam, this.provideApplicationConfigProvider, this.provideSportEtalonConigProvider);
    }
}
