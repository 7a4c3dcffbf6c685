package ru.pelrorex.di.components;

import android.view.inputmethod.InputMethodManager;

import javax.inject.Provider;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.AppModule_PrivideRefWatcherHolderFactory;
import ru.pelrorex.di.modules.AppModule_ProvideApplicationConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideFunctionsConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideTournamentEtalonConfigFactory;
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.RxAnalytics;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideResourcesFactory;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.ui.activities.BaseActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.ContentScreenCounter;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.ads.AdsManager;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;
import ru.pelrorex.modules.match.legacy.util.AssetHelper;
import ru.pelrorex.modules.match.ui.activities.TagActivity;
import ru.pelrorex.modules.match.ui.activities.TagActivity_MembersInjector;
import ru.pelrorex.modules.match.ui.activities.TeamActivity;
import ru.pelrorex.modules.match.ui.activities.TeamActivity_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.player.PlayerCareerFragment;
import ru.pelrorex.modules.match.ui.fragments.player.PlayerCareerFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.player.PlayerStatFragment;
import ru.pelrorex.modules.match.ui.fragments.player.PlayerStatFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentFeedFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentFeedFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentGroupStageFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentGroupStageFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentTableFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentTableFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.tournament.UberTournamentCalendarFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.UberTournamentCalendarFragment_MembersInjector;

import rx.subjects.BehaviorSubject;
import rx.subjects.ReplaySubject;

/**
 * Each inject method fills an already created activity or fragment and returns that same instance.
 * The methods never create the screen object themselves.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The modules are final and are used directly for values that have no stored Provider, such as
   * configs, Resources and the ref watcher holder.
   */
  private final CoreModule coreModule;

  private final AppModule appModule;

  /**
   * The Provider fields are not final. They must all be assigned before any inject method runs,
   * because a null field causes a NullPointerException at the first get().
   */
  private Provider<Analytics> analyticsProvider;

  private Provider<MainRouter> mainRouterProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<PushManager> pushManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<EventManager> provideEventManagerProvider;

  private Provider<ShowAdHolder> showAdHolderProvider;

  private Provider<AssetHelper> assetHelperProvider;

  private Provider<InputMethodManager> provideInputMethodManagerProvider;

  /**
   * This one subject type is shared by every activity through the same Provider. Whether each
   * activity gets a separate subject depends on how that Provider is scoped.
   */
  private Provider<ReplaySubject<Boolean>> provideLifecycleStateSubjectProvider;

  private Provider<AppReviewManager> appReviewManagerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<ContentScreenCounter> provideContentScreenCounterProvider;

  private Provider<BehaviorSubject<Boolean>> provideSidebarStateProvider;

  private Provider<UIPreferences> uIPreferencesProvider;

  private Provider<AdsManager> adsManagerProvider;

  private Provider<RxAnalytics> provideRxAnaliticsProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<CategoriesManager> categoriesManagerProvider;

  private Provider<AdRequestMapBuilder.Factory> factoryProvider2;

  private Provider<DataSourceProvider> dataSourceProvider;

  private Provider<FavoritesManager> favoritesManagerProvider;

  /**
   * Base activity members are filled first, then the TagActivity ones. Keep this order so that
   * anything the subclass setters touch from the base class is already set.
   */
  private TagActivity injectTagActivity(TagActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    // Application config and functions config are read from appModule on each call, so a change in
    // the module shows up in activities injected afterwards.
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    // appPreferences() is called per injection. Both activities and fragments go through this same
    // method.
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The app link handler comes from getApplinkHandler() and is requested again for every
    // activity and fragment.
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    // The lifecycle subject is a ReplaySubject<Boolean>, so a late subscriber receives every
    // earlier state, not only the latest one.
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    // The tag repository comes from a local factory method, not a stored Provider. Each injection
    // therefore goes through that method again.
    TagActivity_MembersInjector.injectTagRepository(instance, tagRepository());
    TagActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TagActivity_MembersInjector.injectAssetHelper(instance, assetHelperProvider.get());
    TagActivity_MembersInjector.injectFavManager(instance, favoritesManagerProvider.get());
    // This asks appModule for the application config a second time rather than reusing the value
    // from the base config call. The activity ends up with one shared object only if the module
    // returns the same instance each time.
    TagActivity_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    // The map of custom page providers is keyed by Long and built fresh for each activity, so two
    // TagActivity instances do not share this map object.
    TagActivity_MembersInjector.injectCustomPagesProviders(instance, mapOfLongAndTagCustomPagesProvider());
    return instance;
  }

  /**
   * This covers the same seventeen base activity members as injectTagActivity, in the same order.
   * Keep the two lists in step when a base member is added or removed.
   */
  private TeamActivity injectTeamActivity(TeamActivity instance) {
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
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    // A view model factory is built per injection here. TeamActivity, PlayerStatFragment,
    // PlayerCareerFragment, TournamentGroupStageFragment and TournamentTableFragment all call the
    // same method, so a change to it affects all five.
    TeamActivity_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    TeamActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TeamActivity_MembersInjector.injectAssetHelper(instance, assetHelperProvider.get());
    TeamActivity_MembersInjector.injectFavManager(instance, favoritesManagerProvider.get());
    return instance;
  }

  /**
   * Fragments receive Resources, the ref watcher holder and the sidebar subject. Activities
   * receive none of these. In return, fragments do not receive the ads manager, session manager,
   * input method manager, lifecycle subject or app review manager.
   */
  private TournamentFeedFragment injectTournamentFeedFragment(
      TournamentFeedFragment instance) {
    // Resources come straight from coreModule on every call. Nothing here caches them, so the
    // module decides whether repeated calls share a value.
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
    // The ref watcher holder is requested from appModule on each fragment injection, not read from
    // a stored Provider.
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    // The sidebar subject is a BehaviorSubject<Boolean>, so a subscriber gets the most recent
    // state as soon as it subscribes.
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    // The data source provider and the favorites task manager come from local methods. The fields
    // dataSourceProvider and favoritesManagerProvider are different things: this fragment gets a
    // task manager, while activities get a FavoritesManager.
    TournamentFeedFragment_MembersInjector.injectDataSourceProvider(instance, dataSourceProvider());
    TournamentFeedFragment_MembersInjector.injectRouter(instance, mainRouterProvider.get());
    TournamentFeedFragment_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());
    TournamentFeedFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // TournamentFeedFragment receives favoritesTaskManager(). TagActivity and TeamActivity receive
    // FavoritesManager from favoritesManagerProvider, which is a different type.
    TournamentFeedFragment_MembersInjector.injectFavManager(instance, favoritesTaskManager());
    TournamentFeedFragment_MembersInjector.injectCalendarDelegate(instance, calendarDelegate());
    TournamentFeedFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
    // The runner factory and the teaser view tracker are both built per injection through local
    // methods.
    TournamentFeedFragment_MembersInjector.injectRunnerFactory(instance, feedContentIContentRunnerFactory());
    // factoryProvider2 supplies AdRequestMapBuilder.Factory. The fragment gets the factory itself,
    // not a builder, and creates builders when it needs them.
    TournamentFeedFragment_MembersInjector.injectAdRequestMapBuilderFactory(instance, factoryProvider2.get());
    TournamentFeedFragment_MembersInjector.injectTeaserViewTracker(instance, teaserViewTracker());
    return instance;
  }

  /**
   * PlayerStatFragment adds only the view model factory on top of the base fragment members.
   */
  private PlayerStatFragment injectPlayerStatFragment(PlayerStatFragment instance) {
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
    PlayerStatFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    return instance;
  }

  /**
   * PlayerCareerFragment adds the view model factory and the image loader. The base members are
   * injected first.
   */
  private PlayerCareerFragment injectPlayerCareerFragment(PlayerCareerFragment instance) {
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
    PlayerCareerFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    PlayerCareerFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * The only extra member for the calendar fragment is its tournament config.
   */
  private UberTournamentCalendarFragment injectUberTournamentCalendarFragment(
      UberTournamentCalendarFragment instance) {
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
    // This fragment receives the tournament config from appModule, and it is the only injection
    // target here that does. Its base members are the same as in the other fragments.
    UberTournamentCalendarFragment_MembersInjector.injectConfig(instance, AppModule_ProvideTournamentEtalonConfigFactory.provideTournamentEtalonConfig(appModule));
    return instance;
  }

  /**
   * The group stage fragment gets the image loader before the view model factory. The two do not
   * depend on each other, so this order carries no meaning.
   */
  private TournamentGroupStageFragment injectTournamentGroupStageFragment(
      TournamentGroupStageFragment instance) {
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
    TournamentGroupStageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TournamentGroupStageFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    return instance;
  }

  /**
   * The table fragment adds only the view model factory.
   */
  private TournamentTableFragment injectTournamentTableFragment(TournamentTableFragment instance) {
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
    TournamentTableFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    return instance;
  }
}
