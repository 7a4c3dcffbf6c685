package ru.pelrorex.di.components;
import android.view.inputmethod.InputMethodManager;

import java.net.CookieManager;

import javax.inject.Provider;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.AppModule_PrivideRefWatcherHolderFactory;
import ru.pelrorex.di.modules.AppModule_ProvideApplicationConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideFunctionsConfigFactory;
import ru.pelrorex.modules.bookmaker.bonus.ui.fragments.BookmakerValidationFragment;
import ru.pelrorex.modules.bookmaker.bonus.ui.fragments.BookmakerValidationFragment_MembersInjector;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.RxAnalytics;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideResourcesFactory;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.ui.activities.BaseActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.activities.WebPageActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.ContentScreenCounter;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.ads.AdsManager;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsMedalsFragment;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsMedalsFragment_MembersInjector;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsTeamFragment;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsTeamFragment_MembersInjector;
import ru.pelrorex.modules.olympics.ui.fragments.RioSchedulePageFragment;
import ru.pelrorex.modules.olympics.ui.fragments.RioSchedulePageFragment_MembersInjector;
import ru.pelrorex.modules.podcasts.ui.fragments.PodcastsFragment;
import ru.pelrorex.modules.podcasts.ui.fragments.PodcastsListFragment;
import ru.pelrorex.modules.podcasts.ui.fragments.PodcastsListFragment_MembersInjector;
import ru.pelrorex.modules.postseditor.ui.activity.PostEditorActivity;
import ru.pelrorex.modules.postseditor.ui.activity.PostEditorActivity_MembersInjector;
import ru.pelrorex.modules.postseditor.ui.fragments.NewPostOptionsBottomSheetDialog;
import ru.pelrorex.modules.postseditor.ui.fragments.NewPostOptionsBottomSheetDialog_MembersInjector;
import ru.pelrorex.modules.postseditor.ui.fragments.PostsDraftsFragment;
import ru.pelrorex.modules.postseditor.ui.fragments.PostsDraftsFragment_MembersInjector;

import rx.subjects.BehaviorSubject;
import rx.subjects.ReplaySubject;

/**
 * Dagger component that fills the fields of each screen class. Each inject method returns the same
 * instance it was given, so callers can chain the call. Base-class members are always injected
 * before subclass members. That keeps a subclass value from being replaced by a base-class write.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Module instances are held directly because their factory methods are called as static helpers
   * with the module passed in, rather than through a Provider.
   */
  private final AppModule appModule;

  private final CoreModule coreModule;

  /**
   * The Provider fields are not final, so they are assigned after construction. Every inject
   * method dereferences them, so none may run before they are set.
   */
  private Provider<BehaviorSubject<Boolean>> provideSidebarStateProvider;

  private Provider<ShowAdHolder> showAdHolderProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<RxAnalytics> provideRxAnaliticsProvider;

  private Provider<MainRouter> mainRouterProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<AdsManager> adsManagerProvider;

  private Provider<PushManager> pushManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<EventManager> provideEventManagerProvider;

  private Provider<UIPreferences> uIPreferencesProvider;

  private Provider<ContentScreenCounter> provideContentScreenCounterProvider;

  private Provider<InputMethodManager> provideInputMethodManagerProvider;

  private Provider<ReplaySubject<Boolean>> provideLifecycleStateSubjectProvider;

  private Provider<AppReviewManager> appReviewManagerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<CookieManager> provideCookieManagerProvider;

  private Provider<DataSourceProvider> dataSourceProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Injects the common BaseFragment members first, then the two members declared on
   * BookmakerValidationFragment itself.
   */
  private BookmakerValidationFragment injectBookmakerValidationFragment(
      BookmakerValidationFragment instance) {
    // Resources, application config, functions config and the ref-watcher holder are taken
    // straight from the module factory methods on every injection, not from a stored Provider.
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory
        .provideResources(coreModule));

    // Provider.get() is called on each injection. Whether repeated calls return one shared
    // instance depends on how each provider is set up.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());

    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());

    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());

    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());

    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());

    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory
        .provideApplicationConfig(appModule));

    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory
        .provideFunctionsConfig(appModule));

    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());

    // appPreferences() is called once here and again for the subclass field below. Whether both
    // fields end up holding one object depends on how that method is built.
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());

    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));

    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());

    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());

    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());

    // This comes after the base-class preferences so both fields are set by the time the fragment
    // runs. The base injector only writes the base field.
    BookmakerValidationFragment_MembersInjector.injectPrefs(instance, appPreferences());

    // The view-model factory is created through a method call on each injection.
    BookmakerValidationFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    return instance;
  }

  /**
   * PodcastsFragment declares no injected members of its own, so only the BaseFragment set is
   * applied.
   */
  private PodcastsFragment injectPodcastsFragment(PodcastsFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory
        .provideResources(coreModule));

    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());

    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());

    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());

    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());

    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());

    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory
        .provideApplicationConfig(appModule));

    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory
        .provideFunctionsConfig(appModule));

    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());

    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());

    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));

    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());

    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());

    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());

    return instance;
  }

  /**
   * Applies the BaseFragment members, then the PodcastsListFragment members. The app-link handler
   * is injected twice, once through each injector, because each class declares its own field.
   */
  private PodcastsListFragment injectPodcastsListFragment(PodcastsListFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory
        .provideResources(coreModule));

    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());

    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());

    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());

    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());

    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());

    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory
        .provideApplicationConfig(appModule));

    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory
        .provideFunctionsConfig(appModule));

    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());

    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());

    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));

    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());

    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());

    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());

    // Subclass members start here. They must stay after the base block so the fragment is complete
    // only once everything below has run.
    PodcastsListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());

    // getApplinkHandler() is called a second time. The subclass field may receive a different
    // object than the base field received above.
    PodcastsListFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());

    PodcastsListFragment_MembersInjector.injectRouter(instance, mainRouterProvider.get());

    PodcastsListFragment_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());

    // dataSourceProvider() is the component method, not the dataSourceProvider field declared
    // above. The two share a name.
    PodcastsListFragment_MembersInjector.injectDataSourceProvider(instance, dataSourceProvider());

    PodcastsListFragment_MembersInjector.injectRunnerFactory(instance, feedContentIContentRunnerFactory());

    // The view model is obtained from a component method on each injection, so each fragment
    // instance is handed its own returned value.
    PodcastsListFragment_MembersInjector.injectVm(instance, podcastsListViewModel());

    return instance;
  }

  /**
   * Activities use BaseActivity_MembersInjector, which takes a different member set from
   * fragments: ads manager, session manager, input method manager, lifecycle subject and app
   * review manager, with no resources or sidebar subject.
   */
  private PostEditorActivity injectPostEditorActivity(PostEditorActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());

    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());

    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());

    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());

    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());

    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());

    // The base-activity config setter is injectConfig, whereas the fragment one is
    // injectAppConfig. Both receive the same module-provided application config.
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory
        .provideApplicationConfig(appModule));

    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory
        .provideFunctionsConfig(appModule));

    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());

    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());

    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());

    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());

    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());

    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());

    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());

    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());

    // WebPageActivity members are injected between the BaseActivity and PostEditorActivity blocks.
    // This follows the class chain from base to most derived, and moving it would break that
    // order.
    WebPageActivity_MembersInjector.injectUserAgent(instance, userAgent());

    // The cookie manager comes from a Provider held by the component. The navigator is built
    // through a method call on each injection.
    PostEditorActivity_MembersInjector.injectCookieManager(instance, provideCookieManagerProvider.get());

    PostEditorActivity_MembersInjector.injectNavigator(instance, postEditorNavigator());

    return instance;
  }

  /**
   * Applies the BaseFragment members, then the drafts view model and the image loader declared on
   * PostsDraftsFragment.
   */
  private PostsDraftsFragment injectPostsDraftsFragment(PostsDraftsFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory
        .provideResources(coreModule));

    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());

    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());

    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());

    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());

    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());

    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory
        .provideApplicationConfig(appModule));

    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory
        .provideFunctionsConfig(appModule));

    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());

    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());

    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));

    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());

    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());

    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());

    PostsDraftsFragment_MembersInjector.injectViewModel(instance, postsDraftsViewModel());

    PostsDraftsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());

    return instance;
  }

  /**
   * This dialog gets only analytics. It does not go through BaseFragment_MembersInjector, so none
   * of the shared fragment members are set on it.
   */
  private NewPostOptionsBottomSheetDialog injectNewPostOptionsBottomSheetDialog(
      NewPostOptionsBottomSheetDialog instance) {
    NewPostOptionsBottomSheetDialog_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

    return instance;
  }

  /**
   * Applies the BaseFragment members, then the team repository and calendar delegate.
   */
  private OlympicsTeamFragment injectOlympicsTeamFragment(OlympicsTeamFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory
        .provideResources(coreModule));

    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());

    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());

    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());

    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());

    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());

    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory
        .provideApplicationConfig(appModule));

    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory
        .provideFunctionsConfig(appModule));

    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());

    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());

    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));

    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());

    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());

    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());

    // The team repository is filled from olympicsMedalsRepository(), the same method the medals
    // fragment uses for its repository.
    OlympicsTeamFragment_MembersInjector.injectTeamRepository(instance, olympicsMedalsRepository());

    OlympicsTeamFragment_MembersInjector.injectCalendarDelegate(instance, calendarDelegate());

    return instance;
  }

  /**
   * Applies the BaseFragment members, then the single repository member of OlympicsMedalsFragment.
   */
  private OlympicsMedalsFragment injectOlympicsMedalsFragment(OlympicsMedalsFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory
        .provideResources(coreModule));

    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());

    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());

    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());

    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());

    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());

    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory
        .provideApplicationConfig(appModule));

    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory
        .provideFunctionsConfig(appModule));

    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());

    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());

    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));

    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());

    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());

    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());

    OlympicsMedalsFragment_MembersInjector.injectRepository(instance, olympicsMedalsRepository());

    return instance;
  }

  /**
   * Applies the BaseFragment members, then the API and calendar repository. Both come from
   * component methods called on each injection.
   */
  private RioSchedulePageFragment injectRioSchedulePageFragment(RioSchedulePageFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory
        .provideResources(coreModule));

    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());

    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());

    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());

    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());

    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());

    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory
        .provideApplicationConfig(appModule));

    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory
        .provideFunctionsConfig(appModule));

    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());

    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());

    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));

    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());

    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());

    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());

    RioSchedulePageFragment_MembersInjector.injectApi(instance, olympicsApi());

    RioSchedulePageFragment_MembersInjector.injectCalendarRepository(instance, calendarRepository());

    return instance;
  }
}
