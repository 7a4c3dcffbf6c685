package ru.pelrorex.di.components;
import android.preference.PreferenceActivity;
import android.view.inputmethod.InputMethodManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.SportsApplication;
import ru.pelrorex.SportsApplication_MembersInjector;
import ru.pelrorex.analytics.LocaleChangeReceiver;
import ru.pelrorex.analytics.LocaleChangeReceiver_MembersInjector;
import ru.pelrorex.cache.TournamentsManager;
import ru.pelrorex.cache.TournamentsManager_MembersInjector;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.AppModule_PrivideRefWatcherHolderFactory;
import ru.pelrorex.di.modules.AppModule_ProvideApplicationConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideFunctionsConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideSportEtalonConigFactory;
import ru.pelrorex.etalon_sport.ui.fragments.SidebarTournamentsFragment;
import ru.pelrorex.etalon_sport.ui.fragments.SidebarTournamentsFragment_MembersInjector;
import ru.pelrorex.modules.bookmaker.bonus.di.modules.BookmakerBonusModule;
import ru.pelrorex.modules.comments.di.modules.CommentsModule;
import ru.pelrorex.modules.comments.legacy.di.modules.LegacyCommentsModule;
import ru.pelrorex.modules.common.di.modules.AutoBiathlonModule;
import ru.pelrorex.modules.core.ads.ContentUrlHelper;
import ru.pelrorex.modules.core.ads.special.SpecialTargetingSegmentsProvider;
import ru.pelrorex.modules.core.ads.special.SpecialTargetingUserGroupProvider;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.RxAnalytics;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.config.SectionSwitcher;
import ru.pelrorex.modules.core.config.ServerConfig;
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig;
import ru.pelrorex.modules.core.config.sidebar.SidebarContext;
import ru.pelrorex.modules.core.di.ABTestModule;
import ru.pelrorex.modules.core.di.ConfigurationModule;
import ru.pelrorex.modules.core.di.CoreApiModule;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideApplicationCoroutineScopeFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideContextFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideResourcesFactory;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.legacy.di.LegacyCoreModule;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.sidebar.SidebarSwitcherHolder;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.tasks.update.TransferCookies;
import ru.pelrorex.modules.core.ui.activities.BaseActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.activities.MainActivity;
import ru.pelrorex.modules.core.ui.activities.MainActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.delegates.BadgeCounter;
import ru.pelrorex.modules.core.ui.delegates.NotificationSubscription;
import ru.pelrorex.modules.core.ui.delegates.inappupdate.InAppUpdateDelegate;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.preferences.UiPreferencesFragment;
import ru.pelrorex.modules.core.ui.sidebar.SidebarDelegate;
import ru.pelrorex.modules.core.ui.sidebar.SidebarDelegate_MembersInjector;
import ru.pelrorex.modules.core.ui.util.AppBarScrollingManager;
import ru.pelrorex.modules.core.user.ContentScreenCounter;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.HostChangeFacade;
import ru.pelrorex.modules.core.util.NightModeHelper;
import ru.pelrorex.modules.core.util.ads.AdsManager;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;
import ru.pelrorex.modules.feed.di.modules.FeedModule;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule;
import ru.pelrorex.modules.match.ui.viewmodels.matchonline.BookmakerViewModel;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsScheduleSubpageFragment;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsScheduleSubpageFragment_MembersInjector;
import ru.pelrorex.modules.playoff.di.PlayoffModule;
import ru.pelrorex.modules.podcasts.di.PodcastsModule;
import ru.pelrorex.modules.profile.di.ProfileModule;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule;
import ru.pelrorex.update.MigrationManager;
import ru.pelrorex.update.MigrationManager_MembersInjector;
import ru.pelrorex.update.TransferBookmarks;
import ru.pelrorex.update.TransferSvFavorites;
import ru.pelrorex.util.PingScreenTracker;

import rx.subjects.BehaviorSubject;
import rx.subjects.ReplaySubject;

public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private final CoreModule coreModule;

  private Provider<RxAnalytics> provideRxAnaliticsProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<PushManager> pushManagerProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<EventManager> provideEventManagerProvider;

  private Provider<ContentScreenCounter> provideContentScreenCounterProvider;

  private Provider<InputMethodManager> provideInputMethodManagerProvider;

  private Provider<ReplaySubject<Boolean>> provideLifecycleStateSubjectProvider;

  private Provider<BehaviorSubject<Boolean>> provideSidebarStateProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<AppReviewManager> appReviewManagerProvider;

  private Provider<MainRouter> mainRouterProvider;

  private Provider<BadgeCounter> provideBadgeDelegateProvider;

  private Provider<NotificationSubscription> provideNotificationSubscriptionProvider;

  private Provider<SectionSwitcher> sectionSwitcherProvider;

  private Provider<SidebarSwitcherHolder> sidebarSwitcherHolderProvider;

  private Provider<SidebarContext> provideSidebarContextProvider;

  private Provider<AppBarScrollingManager> provideAppBarScrollingManagerProvider;

  private Provider<UIPreferences> uIPreferencesProvider;

  private Provider<TransferCookies> transferCookiesProvider;

  private Provider<TransferBookmarks> transferBookmarksProvider;

  private Provider<TransferSvFavorites> transferSvFavoritesProvider;

  private Provider<ServerConfig> provideServerConfigProvider;

  private Provider<NightModeHelper> nightModeHelperProvider;

  private Provider<InAppUpdateDelegate> inAppUpdateDelegateProvider;

  private Provider<HostChangeFacade> hostChangeFacadeProvider;

  private Provider<ShowAdHolder> showAdHolderProvider;

  private Provider<AdsManager> adsManagerProvider;

  private Provider<TournamentsManager> provideTournamentsManagerProvider;

  private Provider<ContentUrlHelper> contentUrlHelperProvider;

  private Provider<RemoteConfig> remoteConfigProvider;

  private Provider<SpecialTargetingUserGroupProvider> specialTargetingUserGroupProvider;

  private Provider<SpecialTargetingSegmentsProvider> specialTargetingSegmentsProvider;

  private Provider<PingScreenTracker> pingScreenTrackerProvider;

  /**
   * Fills OlympicsScheduleSubpageFragment's fields. The BaseFragment members are set first, then
   * the subclass's calendar delegate. The same instance is returned so the call can be chained.
   */
  private OlympicsScheduleSubpageFragment injectOlympicsScheduleSubpageFragment(
      OlympicsScheduleSubpageFragment instance) {
    // Resources come straight from CoreModule on every injection, not through a cached provider.
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    // This is the same sidebar state subject that MainActivity and SidebarDelegate receive. That
    // lets fragments observe the open/closed state set elsewhere.
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    // The calendar delegate is built per injection by olympicsCalendarDelegateOfScheduleItem(), so
    // each fragment gets its own.
    OlympicsScheduleSubpageFragment_MembersInjector.injectCalendarDelegate(instance, olympicsCalendarDelegateOfScheduleItem());
    return instance;
  }

  /**
   * Fills SportsApplication's members. The application receives RxAnalytics here, while activities
   * and fragments receive both Analytics and RxAnalytics.
   */
  private SportsApplication injectSportsApplication(SportsApplication instance) {
    SportsApplication_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    SportsApplication_MembersInjector.injectAnalytics(instance, provideRxAnaliticsProvider.get());
    SportsApplication_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    // A set of sidebar image loader delegates. It may hold any number of entries, including none.
    SportsApplication_MembersInjector.injectSidebarImageLoaderDelegates(instance, setOfISidebarImageLoaderDelegate());
    SportsApplication_MembersInjector.injectLifeCycleListener(instance, applicationLifeCycleListener());
    SportsApplication_MembersInjector.injectPingScreenTracker(instance, pingScreenTrackerProvider.get());
    SportsApplication_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    SportsApplication_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // Injects the whole set of A/B tests, so adding a test to the set needs no change here.
    SportsApplication_MembersInjector.injectAbTests(instance, setOfABTest());
    SportsApplication_MembersInjector.injectSpecialTargetingUserGroupProvider(instance, specialTargetingUserGroupProvider.get());
    SportsApplication_MembersInjector.injectSpecialTargetingSegmentsProvider(instance, specialTargetingSegmentsProvider.get());
    SportsApplication_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    SportsApplication_MembersInjector.injectHostChangeFacade(instance, hostChangeFacadeProvider.get());
    SportsApplication_MembersInjector.injectShowAdHolder(instance, showAdHolderProvider.get());
    SportsApplication_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    SportsApplication_MembersInjector.injectContentUrlHelper(instance, contentUrlHelperProvider.get());
    SportsApplication_MembersInjector.injectNightModeHelper(instance, nightModeHelperProvider.get());
    // A map from string key to runner factory. Keys are unique within the map, and a lookup of an
    // absent key yields null.
    SportsApplication_MembersInjector.injectInitTour(instance, mapOfStringAndIRunnerFactory());
    return instance;
  }

  /**
   * Fills MainActivity. The BaseActivity members are assigned first, then the
   * MainActivity-specific ones.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    // SessionManager is injected twice: once through the BaseActivity field and once through
    // MainActivity's own field. Both come from the same provider.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    // A ReplaySubject of lifecycle state. Late subscribers receive previously emitted values, not
    // just the latest.
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    // A BehaviorSubject, so a new subscriber immediately gets the current sidebar state.
    MainActivity_MembersInjector.injectSidebarStateSubject(instance, provideSidebarStateProvider.get());
    MainActivity_MembersInjector.injectMainRouter(instance, mainRouterProvider.get());
    MainActivity_MembersInjector.injectBadgeCounter(instance, provideBadgeDelegateProvider.get());
    MainActivity_MembersInjector.injectNotificationSubscriptionDelegate(instance, provideNotificationSubscriptionProvider.get());
    // Second SessionManager assignment, for the subclass field. Removing it leaves MainActivity's
    // own field unset even though the base field is set.
    MainActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    MainActivity_MembersInjector.injectSectionSwitcher(instance, sectionSwitcherProvider.get());
    MainActivity_MembersInjector.injectSidebarSwitcherHolder(instance, sidebarSwitcherHolderProvider.get());
    MainActivity_MembersInjector.injectAppBarScrollingManager(instance, provideAppBarScrollingManagerProvider.get());
    MainActivity_MembersInjector.injectInAppUpdateDelegate(instance, inAppUpdateDelegateProvider.get());
    return instance;
  }

  /**
   * Fills SidebarDelegate. It shares the sidebar state subject with MainActivity and the
   * fragments.
   */
  private SidebarDelegate injectSidebarDelegate(SidebarDelegate instance) {
    SidebarDelegate_MembersInjector.injectSidebarContext(instance, provideSidebarContextProvider.get());
    SidebarDelegate_MembersInjector.injectPreferences(instance, appPreferences());
    SidebarDelegate_MembersInjector.injectSidebarStateSubject(instance, provideSidebarStateProvider.get());
    SidebarDelegate_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Fills MigrationManager with context, version, preferences, executor, events, UI preferences,
   * analytics, config and scope. The transfer tasks are wired last, as providers or lazies rather
   * than ready instances.
   */
  private MigrationManager injectMigrationManager(MigrationManager instance) {
    MigrationManager_MembersInjector.injectCtx(instance, CoreModule_ProvideContextFactory.provideContext(coreModule));
    // Supplies the current app version as an integer, which MigrationManager receives alongside
    // its stored preferences.
    MigrationManager_MembersInjector.injectAppVersion(instance, appVersionInteger());
    MigrationManager_MembersInjector.injectPrefs(instance, appPreferences());
    MigrationManager_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    MigrationManager_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    MigrationManager_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());
    MigrationManager_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    MigrationManager_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    // Gives the migration the application-wide coroutine scope, so its work is not bound to a
    // screen's lifecycle.
    MigrationManager_MembersInjector.injectApplicationScope(instance, CoreModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope(coreModule));
    // Passes the Provider itself rather than an instance, so MigrationManager decides when, and
    // how often, to obtain TransferCookies tasks.
    MigrationManager_MembersInjector.injectTransferCookiesTasks(instance, transferCookiesProvider);
    // Same as above: the Provider is handed over, and an instance is created only when
    // MigrationManager calls get().
    MigrationManager_MembersInjector.injectTransferBookmarksTasks(instance, transferBookmarksProvider);
    // DoubleCheck.lazy wraps the provider in a Lazy. The first get() resolves TransferSvFavorites,
    // and every later get() on that Lazy returns the same object. Nothing is created if the
    // migration never asks for it.
    MigrationManager_MembersInjector.injectTransferSvFavorites(instance, DoubleCheck.lazy(transferSvFavoritesProvider));
    return instance;
  }

  /**
   * LocaleChangeReceiver needs only Analytics.
   */
  private LocaleChangeReceiver injectLocaleChangeReceiver(LocaleChangeReceiver instance) {
    LocaleChangeReceiver_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Fills TournamentsManager. Its config comes from provideSportEtalonConig and its API from
   * coreApi2(), both obtained fresh on each injection.
   */
  private TournamentsManager injectTournamentsManager(TournamentsManager instance) {
    TournamentsManager_MembersInjector.injectCtx(instance, CoreModule_ProvideContextFactory.provideContext(coreModule));
    TournamentsManager_MembersInjector.injectConfig(instance, AppModule_ProvideSportEtalonConigFactory.provideSportEtalonConig(appModule));
    TournamentsManager_MembersInjector.injectApi(instance, coreApi2());
    TournamentsManager_MembersInjector.injectPrefs(instance, appPreferences());
    return instance;
  }

  /**
   * Fills SidebarTournamentsFragment. It gets the same BaseFragment members as other fragments,
   * plus a TournamentsManager from its provider.
   */
  private SidebarTournamentsFragment injectSidebarTournamentsFragment(
      SidebarTournamentsFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    // TournamentsManager comes from provideTournamentsManagerProvider, not from
    // injectTournamentsManager above.
    SidebarTournamentsFragment_MembersInjector.injectTournamentsManager(instance, provideTournamentsManagerProvider.get());
    return instance;
  }

  /**
   * Intentionally empty: nothing is assigned to PreferenceActivity through this component.
   */
  @Override
  public void inject(PreferenceActivity activity) {
  }

  /**
   * Intentionally empty: calling this leaves UiPreferencesFragment's fields untouched.
   */
  @Override
  public void inject(UiPreferencesFragment fragment) {
  }

  /**
   * Intentionally empty: calling this sets no members on BookmakerViewModel.
   */
  @Override
  public void inject(BookmakerViewModel model) {
  }

  /**
   * Assembles the component. Only AppModule, CoreModule and ABTestModule are kept. Every other
   * module setter validates its argument and then discards it.
   */
  public static final class Builder {
    private AppModule appModule;

    private CoreModule coreModule;

    private ABTestModule aBTestModule;

    /**
     * Private, so instances can be obtained only through a factory method on the component.
     */
    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null right away, so build() never sees a null that was set on purpose.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder aBTestModule(ABTestModule aBTestModule) {
      this.aBTestModule = Preconditions.checkNotNull(aBTestModule);
      return this;
    }

    /**
     * Deprecated no-op. The argument must be non-null, or checkNotNull throws
     * NullPointerException. The module itself is not stored or used.
     */
    @Deprecated
    public Builder legacyCoreModule(LegacyCoreModule legacyCoreModule) {
      Preconditions.checkNotNull(legacyCoreModule);
      return this;
    }

    @Deprecated
    public Builder feedModule(FeedModule feedModule) {
      Preconditions.checkNotNull(feedModule);
      return this;
    }

    @Deprecated
    public Builder playoffModule(PlayoffModule playoffModule) {
      Preconditions.checkNotNull(playoffModule);
      return this;
    }

    @Deprecated
    public Builder profileModule(ProfileModule profileModule) {
      Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder coreApiModule(CoreApiModule coreApiModule) {
      Preconditions.checkNotNull(coreApiModule);
      return this;
    }

    @Deprecated
    public Builder statusesModule(StatusesModule statusesModule) {
      Preconditions.checkNotNull(statusesModule);
      return this;
    }

    @Deprecated
    public Builder commentsModule(CommentsModule commentsModule) {
      Preconditions.checkNotNull(commentsModule);
      return this;
    }

    @Deprecated
    public Builder legacyCommentsModule(LegacyCommentsModule legacyCommentsModule) {
      Preconditions.checkNotNull(legacyCommentsModule);
      return this;
    }

    @Deprecated
    public Builder legacyMatchModule(LegacyMatchModule legacyMatchModule) {
      Preconditions.checkNotNull(legacyMatchModule);
      return this;
    }

    @Deprecated
    public Builder extendedFeedModule(ExtendedFeedModule extendedFeedModule) {
      Preconditions.checkNotNull(extendedFeedModule);
      return this;
    }

    @Deprecated
    public Builder configurationModule(ConfigurationModule configurationModule) {
      Preconditions.checkNotNull(configurationModule);
      return this;
    }

    @Deprecated
    public Builder autoBiathlonModule(AutoBiathlonModule autoBiathlonModule) {
      Preconditions.checkNotNull(autoBiathlonModule);
      return this;
    }

    @Deprecated
    public Builder bookmakerBonusModule(BookmakerBonusModule bookmakerBonusModule) {
      Preconditions.checkNotNull(bookmakerBonusModule);
      return this;
    }

    @Deprecated
    public Builder podcastsModule(PodcastsModule podcastsModule) {
      Preconditions.checkNotNull(podcastsModule);
      return this;
    }

    /**
     * Throws IllegalStateException from checkBuilderRequirement if appModule or coreModule was
     * never set. ABTestModule is optional and falls back to a new default instance.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(coreModule, CoreModule.class);
      // A caller-supplied ABTestModule wins. The no-argument instance is used only when none was
      // given.
      if (aBTestModule == null) {
        this.aBTestModule = new ABTestModule();
      }
      return new DaggerAppComponent(appModule, coreModule, aBTestModule);
    }
  }
}
