package ru.pelrorex.di.components;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.AppModule_PrivideRefWatcherHolderFactory;
import ru.pelrorex.di.modules.AppModule_ProvideApplicationConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideFunctionsConfigFactory;
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.RxAnalytics;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.config.app.AgePolicyProvider;
import ru.pelrorex.modules.core.config.remoteconfig.AppReviewRemoteConfig;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideResourcesFactory;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.push.NewPushSettingsOnboarding;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.push.PushPreferences;
import ru.pelrorex.modules.core.push.PushService;
import ru.pelrorex.modules.core.push.PushService_MembersInjector;
import ru.pelrorex.modules.core.services.BaseBroadcastReceiver;
import ru.pelrorex.modules.core.services.BaseBroadcastReceiver_MembersInjector;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.tasks.auth.LoginFbTask;
import ru.pelrorex.modules.core.tasks.auth.LoginVkTask;
import ru.pelrorex.modules.core.tasks.auth.SocialAuthInfoTask;
import ru.pelrorex.modules.core.ui.dialogs.AppReviewDialog;
import ru.pelrorex.modules.core.ui.dialogs.AppReviewDialog_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.preferences.CategoriesPushSettingsFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.CategoriesPushSettingsFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.preferences.PushSettingsFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.PushSettingsFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.ui.util.gilde.GlideConfiguration;
import ru.pelrorex.modules.core.ui.util.gilde.GlideConfiguration_MembersInjector;
import ru.pelrorex.modules.core.ui.util.web.HostChangeWebView;
import ru.pelrorex.modules.core.ui.util.web.HostChangeWebView_MembersInjector;
import ru.pelrorex.modules.core.ui.view.AgeRestrictionTextView;
import ru.pelrorex.modules.core.ui.view.AgeRestrictionTextView_MembersInjector;
import ru.pelrorex.modules.core.user.ContentScreenCounter;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.HostChangeHelper;
import ru.pelrorex.modules.core.util.SocialAuthorizer;
import ru.pelrorex.modules.core.util.SocialAuthorizer_MembersInjector;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;
import ru.pelrorex.modules.match.navigator.FavoriteTagsNavigatorImpl;
import ru.pelrorex.modules.match.ui.delegates.HeaderSpinnersDelegate;
import ru.pelrorex.modules.match.ui.fragments.team.TeamFeedFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamFeedFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.team.TeamLineUpFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamLineUpFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.team.TeamStatsFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamStatsFragment_MembersInjector;

import rx.subjects.BehaviorSubject;

/**
 * Application component. Among others, it injects dependencies into fragments,
 * dialogs, services, views and receivers.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Module instances are held directly because some bindings are read through static factory
   * methods that take the module, not through a Provider field.
   */
  private final CoreModule coreModule;

  private final AppModule appModule;

  /**
   * The Provider fields are not final, so each must be assigned before any inject method runs;
   * calling get() on one still null throws a NullPointerException.
   */
  private Provider<OkHttpClient> provideGlideClientProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<MainRouter> mainRouterProvider;

  private Provider<PushPreferences> providePushPreferencesProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<BehaviorSubject<Boolean>> provideSidebarStateProvider;

  private Provider<ShowAdHolder> showAdHolderProvider;

  private Provider<RxAnalytics> provideRxAnaliticsProvider;

  private Provider<PushManager> pushManagerProvider;

  private Provider<UIPreferences> uIPreferencesProvider;

  private Provider<CategoriesManager> categoriesManagerProvider;

  private Provider<LoginFbTask> loginFbTaskProvider;

  private Provider<LoginVkTask> loginVkTaskProvider;

  private Provider<SocialAuthInfoTask> socialAuthInfoTaskProvider;

  private Provider<EventManager> provideEventManagerProvider;

  private Provider<AppReviewRemoteConfig> appReviewRemoteConfigProvider;

  private Provider<AppReviewManager> appReviewManagerProvider;

  private Provider<AgePolicyProvider> agePolicyProvider;

  private Provider<HostChangeHelper> hostChangeHelperProvider;

  private Provider<ContentScreenCounter> provideContentScreenCounterProvider;

  private Provider<AdRequestMapBuilder.Factory> factoryProvider2;

  private Provider<NewPushSettingsOnboarding> newPushSettingsOnboardingProvider;

  /**
   * Fills the fields of a PushSettingsFragment and returns the same instance. The BaseFragment
   * fields come first, then the fields declared for this fragment, so the shared base setup stays
   * the same across every fragment injector here.
   */
  private PushSettingsFragment injectPushSettingsFragment(PushSettingsFragment instance) {
    // The module method is called again on every injection, with no cached value kept in this
    // component.
    BaseFragment_MembersInjector.injectResources(
        instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(
        instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(
        instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    // appPreferences() is a method of this component, so any caching of its result depends on that
    // method and not on this call site.
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(
        instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    PushSettingsFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    PushSettingsFragment_MembersInjector.injectMatchEventsPreferencesNavigator(
        instance, matchEventsPreferencesNavigator());
    // A new navigator is built on each injection, so two fragments never share one through this
    // path.
    PushSettingsFragment_MembersInjector.injectFavoriteTagsNavigator(
        instance, new FavoriteTagsNavigatorImpl());
    PushSettingsFragment_MembersInjector.injectNewPushSettingsOnboarding(
        instance, newPushSettingsOnboardingProvider.get());
    return instance;
  }

  /**
   * Same base field sequence as the other fragment injectors. Only the view model factory is added
   * after it, so a new BaseFragment field must be added here as well as in each sibling method.
   */
  private CategoriesPushSettingsFragment injectCategoriesPushSettingsFragment(
      CategoriesPushSettingsFragment instance) {
    BaseFragment_MembersInjector.injectResources(
        instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(
        instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(
        instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(
        instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    CategoriesPushSettingsFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    return instance;
  }

  /**
   * Injects only the review manager and its remote config. The dialog gets none of the
   * BaseFragment fields.
   */
  private AppReviewDialog injectAppReviewDialog(AppReviewDialog instance) {
    AppReviewDialog_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    AppReviewDialog_MembersInjector.injectAppReviewRemoteConfig(instance, appReviewRemoteConfigProvider.get());
    return instance;
  }

  /**
   * Injects a PushService and returns it. The application config is read from the module on each
   * call rather than through a Provider.
   */
  private PushService injectPushService(PushService instance) {
    PushService_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PushService_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    PushService_MembersInjector.injectConfig(
        instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    PushService_MembersInjector.injectPushPrefers(instance, providePushPreferencesProvider.get());
    PushService_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    PushService_MembersInjector.injectPrefs(instance, appPreferences());
    // The notification id counter comes from a component method, so whether services share one
    // counter is decided there.
    PushService_MembersInjector.injectNotificationIdCounter(instance, notificationIdAtomicInteger());
    return instance;
  }

  /**
   * Injects a SocialAuthorizer and returns the same instance. The task fields get Provider
   * objects, while the other fields get values resolved at injection time.
   */
  private SocialAuthorizer injectSocialAuthorizer(SocialAuthorizer instance) {
    SocialAuthorizer_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    SocialAuthorizer_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    SocialAuthorizer_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    SocialAuthorizer_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    SocialAuthorizer_MembersInjector.injectConfig(
        instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    SocialAuthorizer_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    // These pass the Provider itself rather than one instance, so the authorizer can call get()
    // each time it needs a VK, Facebook or social-info task instead of holding a single task for
    // its whole life.
    SocialAuthorizer_MembersInjector.injectLoginVkTasks(instance, loginVkTaskProvider);
    SocialAuthorizer_MembersInjector.injectLoginFbTasks(instance, loginFbTaskProvider);
    SocialAuthorizer_MembersInjector.injectSocialInfoTasks(instance, socialAuthInfoTaskProvider);
    return instance;
  }

  /**
   * Only config and analytics are set, so a receiver that needs more fields has to be injected
   * some other way.
   */
  private BaseBroadcastReceiver injectBaseBroadcastReceiver(BaseBroadcastReceiver instance) {
    BaseBroadcastReceiver_MembersInjector.injectConfig(
        instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseBroadcastReceiver_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Sets the single age policy field and returns the view.
   */
  private AgeRestrictionTextView injectAgeRestrictionTextView(AgeRestrictionTextView instance) {
    AgeRestrictionTextView_MembersInjector.injectAgePolicyProvider(instance, agePolicyProvider.get());
    return instance;
  }

  /**
   * Hands Glide the OkHttpClient bound under the Glide-specific provider, not a general client.
   */
  private GlideConfiguration injectGlideConfiguration(GlideConfiguration instance) {
    GlideConfiguration_MembersInjector.injectClient(instance, provideGlideClientProvider.get());
    return instance;
  }

  /**
   * Sets the host change helper on the web view and returns it.
   */
  private HostChangeWebView injectHostChangeWebView(HostChangeWebView instance) {
    HostChangeWebView_MembersInjector.injectHostChangeHelper(instance, hostChangeHelperProvider.get());
    return instance;
  }

  /**
   * Base fields are injected first, then the image loader, data source and spinner fields used
   * only by team stats.
   */
  private TeamStatsFragment injectTeamStatsFragment(TeamStatsFragment instance) {
    BaseFragment_MembersInjector.injectResources(
        instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(
        instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(
        instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(
        instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    TeamStatsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TeamStatsFragment_MembersInjector.injectDataSource(instance, teamStatsSource());
    // A fresh HeaderSpinnersDelegate is created per fragment, so its state is never shared between
    // team stats screens.
    TeamStatsFragment_MembersInjector.injectSpinnersDelegate(instance, new HeaderSpinnersDelegate<>());
    TeamStatsFragment_MembersInjector.injectSpinnersSource(instance, teamMatchesSpinnersSource());
    return instance;
  }

  /**
   * Base fields are injected first, then the image loader and view model factory for the line-up
   * screen.
   */
  private TeamLineUpFragment injectTeamLineUpFragment(TeamLineUpFragment instance) {
    BaseFragment_MembersInjector.injectResources(
        instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(
        instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(
        instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(
        instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    TeamLineUpFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TeamLineUpFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    return instance;
  }

  /**
   * Team feed needs the widest set of fields. Base fields come first, then its own, ending with
   * the ad map factory and teaser tracker.
   */
  private TeamFeedFragment injectTeamFeedFragment(TeamFeedFragment instance) {
    BaseFragment_MembersInjector.injectResources(
        instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(
        instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(
        instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(
        instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    TeamFeedFragment_MembersInjector.injectDataSource(instance, teamFeedSource());
    TeamFeedFragment_MembersInjector.injectRouter(instance, mainRouterProvider.get());
    TeamFeedFragment_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());
    TeamFeedFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TeamFeedFragment_MembersInjector.injectFavManager(instance, favoritesTaskManager());
    TeamFeedFragment_MembersInjector.injectCalendarDelegate(instance, calendarDelegate());
    TeamFeedFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
    TeamFeedFragment_MembersInjector.injectUrlResolver(instance, urlOpenResolver());
    TeamFeedFragment_MembersInjector.injectRunnerFactory(instance, feedContentIContentRunnerFactory());
    TeamFeedFragment_MembersInjector.injectBookmakerCoefsRepository(instance, bookmakerCoefsRepository());
    // Takes the Factory from factoryProvider2, so the fragment builds its ad request maps itself
    // rather than getting one map built here.
    TeamFeedFragment_MembersInjector.injectAdRequestMapBuilderFactory(instance, factoryProvider2.get());
    TeamFeedFragment_MembersInjector.injectTeaserViewTracker(instance, teaserViewTracker());
    return instance;
  }

}
