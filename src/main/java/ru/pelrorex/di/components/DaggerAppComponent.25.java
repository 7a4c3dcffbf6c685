package ru.pelrorex.di.components;

import javax.inject.Provider;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.AppModule_PrivideRefWatcherHolderFactory;
import ru.pelrorex.di.modules.AppModule_ProvideApplicationConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideFunctionsConfigFactory;
import ru.pelrorex.modules.core.ads.ContentUrlHelper;
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.RxAnalytics;
import ru.pelrorex.modules.core.api.helper.RecommenderHelper;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideResourcesFactory;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.sidebar.SidebarSwitcherHolder;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.ContentScreenCounter;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.feed.extended.ui.fragments.PollFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.PollFragment_MembersInjector;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.IndexFeedFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.IndexFeedFragment_MembersInjector;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.IndexFeedWCFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.IndexFeedWCFragment_MembersInjector;
import ru.pelrorex.modules.feed.ui.fragments.ArticlesListFragment;
import ru.pelrorex.modules.feed.ui.fragments.ArticlesListFragment_MembersInjector;
import ru.pelrorex.modules.feed.ui.fragments.BookmarksFragment;
import ru.pelrorex.modules.feed.ui.fragments.BookmarksFragment_MembersInjector;
import ru.pelrorex.modules.feed.ui.fragments.FeedContentFragment;
import ru.pelrorex.modules.feed.ui.fragments.FeedContentFragment_MembersInjector;
import ru.pelrorex.modules.feed.util.web.JsRetellTracker;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentStatSeasonsTask;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Dagger component that builds each listed fragment's dependencies and writes them into its
 * injectable fields through the generated *_MembersInjector helpers. The class holds no fragment
 * references; each inject method fills the instance it is given and returns that same instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private final CoreModule coreModule;

  private final AppModule appModule;

  private Provider<Analytics> analyticsProvider;

  private Provider<RxAnalytics> provideRxAnaliticsProvider;

  private Provider<ShowAdHolder> showAdHolderProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<PushManager> pushManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<EventManager> provideEventManagerProvider;

  private Provider<BehaviorSubject<Boolean>> provideSidebarStateProvider;

  private Provider<ContentScreenCounter> provideContentScreenCounterProvider;

  private Provider<MainRouter> mainRouterProvider;

  private Provider<UIPreferences> uIPreferencesProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<CategoriesManager> categoriesManagerProvider;

  private Provider<RecommenderHelper> recommenderHelperProvider;

  private Provider<PublishSubject<Item>> bookmarkAddedSubjectProvider;

  private Provider<PublishSubject<ItemParams>> bookmarkRemovedSubjectProvider;

  private Provider<SidebarSwitcherHolder> sidebarSwitcherHolderProvider;

  private Provider<TournamentStatSeasonsTask> tournamentStatSeasonsTaskProvider;

  private Provider<DataSourceProvider> dataSourceProvider;

  private Provider<AdRequestMapBuilder.Factory> factoryProvider2;

  private Provider<ContentUrlHelper> contentUrlHelperProvider;

  private Provider<JsRetellTracker.Factory> factoryProvider3;

  /**
   * Fills a BookmarksFragment. The fifteen BaseFragment_MembersInjector calls come first and
   * repeat unchanged in every inject method below, so any field added to BaseFragment needs its
   * line added to each of these methods. After them come the fields specific to BookmarksFragment.
   * Each call assigns one field and reads no other, so reordering these lines does not change the
   * result.
   */
  private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
    // Resources, application config, functions config and the ref watcher holder are read straight
    // from the module instances through static factory methods rather than through a Provider
    // field. As a result, each of these calls runs the module method again on every injection.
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
    // appPreferences(), getApplinkHandler() and similar no-argument calls are component methods
    // that build or fetch their value on each call. They are called once per injected field, so
    // one fragment may make the same call more than once.
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    // Every fragment gets its value from provideSidebarStateProvider. Whether they share one
    // BehaviorSubject depends on that provider's scope. If it is scoped, a late subscriber
    // receives the last sidebar state right away, because that is how BehaviorSubject replays.
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    BookmarksFragment_MembersInjector.injectSource(instance, bookmarksSource());
    BookmarksFragment_MembersInjector.injectRouter(instance, mainRouterProvider.get());
    BookmarksFragment_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());
    BookmarksFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BookmarksFragment_MembersInjector.injectRunnerFactory(instance, feedContentIContentRunnerFactory());
    // The added and removed streams come from two separate providers with different element types.
    // An added bookmark carries a whole Item, while a removal carries only ItemParams, so
    // subscribers must not expect an Item when a bookmark is removed.
    BookmarksFragment_MembersInjector.injectBookmarkAddedSubject(instance, bookmarkAddedSubjectProvider.get());
    BookmarksFragment_MembersInjector.injectBookmarkRemovedSubject(instance, bookmarkRemovedSubjectProvider.get());
    return instance;
  }

  /**
   * Fills a FeedContentFragment. It receives an app-link handler twice: once through BaseFragment
   * and once through its own injector. Both come from separate getApplinkHandler() calls, so the
   * two fields are one object only if that method returns a shared instance.
   */
  private FeedContentFragment injectFeedContentFragment(FeedContentFragment instance) {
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
    FeedContentFragment_MembersInjector.injectRouter(instance, mainRouterProvider.get());
    FeedContentFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    FeedContentFragment_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());
    FeedContentFragment_MembersInjector.injectUserAgent(instance, userAgent());
    FeedContentFragment_MembersInjector.injectRateDelegate(instance, rateDelegate());
    FeedContentFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FeedContentFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    FeedContentFragment_MembersInjector.injectUrlResolver(instance, urlOpenResolver());
    FeedContentFragment_MembersInjector.injectBookmarksSource(instance, bookmarksSource());
    FeedContentFragment_MembersInjector.injectRunnerFactory(instance, feedContentIContentRunnerFactory());
    FeedContentFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
    // factoryProvider2 and factoryProvider3 are the AdRequestMapBuilder.Factory and the
    // JsRetellTracker.Factory. The numbered names say nothing about their types, so check the
    // field declarations before swapping them.
    FeedContentFragment_MembersInjector.injectAdRequestMapBuilderFactory(instance, factoryProvider2.get());
    FeedContentFragment_MembersInjector.injectMatchSnippetNavigator(instance, matchSnippetNavigator());
    FeedContentFragment_MembersInjector.injectRetellTrackerFactory(instance, factoryProvider3.get());
    FeedContentFragment_MembersInjector.injectRecommenderHelper(instance, recommenderHelperProvider.get());
    return instance;
  }

  /**
   * Fills an ArticlesListFragment. It gets the app-link handler in two places, as
   * FeedContentFragment does, along with the bookmaker runner factory, view model and widget
   * builder, which no other fragment here receives.
   */
  private ArticlesListFragment injectArticlesListFragment(ArticlesListFragment instance) {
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
    ArticlesListFragment_MembersInjector.injectBookmakerRunnerFactory(instance, bookmakerInAppRunnerIRunnerFactory());
    ArticlesListFragment_MembersInjector.injectBookmakerViewModel(instance, bookmakerBonusViewModel());
    ArticlesListFragment_MembersInjector.injectBookmakerWidgetItemBuilder(instance, bookmakerWidgetItemBuilder());
    ArticlesListFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    ArticlesListFragment_MembersInjector.injectRouter(instance, mainRouterProvider.get());
    ArticlesListFragment_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());
    ArticlesListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // This calls the dataSourceProvider() method, not the Provider<DataSourceProvider> field of
    // the same name. Java tells them apart only by the parentheses, so dropping them would pass a
    // javax.inject.Provider where a DataSourceProvider is expected.
    ArticlesListFragment_MembersInjector.injectDataSourceProvider(instance, dataSourceProvider());
    ArticlesListFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
    ArticlesListFragment_MembersInjector.injectRunnerFactory(instance, feedContentIContentRunnerFactory());
    ArticlesListFragment_MembersInjector.injectAdRequestMapBuilderFactory(instance, factoryProvider2.get());
    ArticlesListFragment_MembersInjector.injectContentUrlHelper(instance, contentUrlHelperProvider.get());
    return instance;
  }

  /**
   * Fills a PollFragment. Apart from the shared BaseFragment fields, it needs only an image
   * loader, a view model factory and a URL resolver.
   */
  private PollFragment injectPollFragment(PollFragment instance) {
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
    PollFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PollFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    PollFragment_MembersInjector.injectUrlResolver(instance, urlOpenResolver());
    return instance;
  }

  /**
   * Fills an IndexFeedFragment. This is the only fragment here that also receives the
   * SidebarSwitcherHolder, alongside the sidebar subject every fragment gets through BaseFragment.
   */
  private IndexFeedFragment injectIndexFeedFragment(IndexFeedFragment instance) {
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
    IndexFeedFragment_MembersInjector.injectRouter(instance, mainRouterProvider.get());
    IndexFeedFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    IndexFeedFragment_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());
    IndexFeedFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
    IndexFeedFragment_MembersInjector.injectUrlResolver(instance, urlOpenResolver());
    IndexFeedFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    IndexFeedFragment_MembersInjector.injectSidebarSwitcherHolder(instance, sidebarSwitcherHolderProvider.get());
    IndexFeedFragment_MembersInjector.injectRunnerFactory(instance, feedContentIContentRunnerFactory());
    IndexFeedFragment_MembersInjector.injectAdRequestMapBuilderFactory(instance, factoryProvider2.get());
    IndexFeedFragment_MembersInjector.injectContentUrlHelper(instance, contentUrlHelperProvider.get());
    return instance;
  }

  /**
   * Fills an IndexFeedWCFragment. It takes the seasons task as a Provider and a personal screen
   * state manager built per call by personalScreenStateManager().
   */
  private IndexFeedWCFragment injectIndexFeedWCFragment(IndexFeedWCFragment instance) {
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
    // This passes the Provider itself, not a value from get(), so the fragment decides when and
    // how often it obtains a TournamentStatSeasonsTask. Each get() may yield a new task, depending
    // on how the provider was bound. Replacing it with tournamentStatSeasonsTaskProvider.get()
    // would change the injected field's type and break the matching injector signature.
    IndexFeedWCFragment_MembersInjector.injectSeasonsTasks(instance, tournamentStatSeasonsTaskProvider);
    IndexFeedWCFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
    IndexFeedWCFragment_MembersInjector.injectPersonalStateManager(instance, personalScreenStateManager());
    return instance;
  }
}
