package ru.pelrorex.di.components;
import com.google.gson.Gson;

import javax.inject.Provider;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.AppModule_PrivideRefWatcherHolderFactory;
import ru.pelrorex.di.modules.AppModule_ProvideApplicationConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideFunctionsConfigFactory;
import ru.pelrorex.modules.core.ads.ContentUrlHelper;
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.RxAnalytics;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideContextFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideResourcesFactory;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.ContentScreenCounter;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.feed.bookmarks.BookmarkMapper;
import ru.pelrorex.modules.feed.bookmarks.BookmarksSource;
import ru.pelrorex.modules.feed.bookmarks.BookmarksSource_MembersInjector;
import ru.pelrorex.modules.feed.ui.fragments.ArticlesFragment;
import ru.pelrorex.modules.feed.ui.fragments.BlogFragment;
import ru.pelrorex.modules.feed.ui.fragments.BlogFragment_MembersInjector;
import ru.pelrorex.modules.feed.ui.fragments.BlogsFragment;
import ru.pelrorex.modules.feed.ui.fragments.NewsFragment;
import ru.pelrorex.modules.feed.ui.fragments.NewsListFragment;
import ru.pelrorex.modules.feed.ui.fragments.NewsListFragment_MembersInjector;
import ru.pelrorex.modules.feed.ui.fragments.PostsListFragment;
import ru.pelrorex.modules.feed.ui.fragments.PostsListFragment_MembersInjector;
import ru.pelrorex.modules.feed.ui.fragments.TagFeedFragment;
import ru.pelrorex.modules.feed.ui.fragments.TagFeedFragment_MembersInjector;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class DaggerAppComponent implements AppComponent {
	private final AppModule appModule;
	private final CoreModule coreModule;

	/**
	 * Each Provider field is read with get() at injection time, so whether two fragments share one
	 * object depends on how that provider is scoped, not on this class. None of these fields is
	 * assigned in the code shown, and get() on an unset one throws NullPointerException.
	 */
	private Provider<Gson> provideGsonProvider;
	private Provider<UIPreferences> uIPreferencesProvider;
	private Provider<PushManager> pushManagerProvider;
	private Provider<AuthManager> authManagerProvider;
	private Provider<EventManager> provideEventManagerProvider;
	private Provider<ContentScreenCounter>
			provideContentScreenCounterProvider;
	private Provider<CategoriesManager> categoriesManagerProvider;
	private Provider<TaskExecutor> taskExecutorProvider;
	/**
	 * One BehaviorSubject handed to every fragment, so a late subscriber still receives the latest
	 * sidebar state. Swapping it for a PublishSubject would drop the state held before the
	 * subscription.
	 */
	private Provider<BehaviorSubject<Boolean>> provideSidebarStateProvider;
	private Provider<RxAnalytics> provideRxAnaliticsProvider;
	private Provider<Analytics> analyticsProvider;
	private Provider<ShowAdHolder> showAdHolderProvider;
	private Provider<AdRequestMapBuilder.Factory> factoryProvider2;
	private Provider<ContentUrlHelper> contentUrlHelperProvider;
	private Provider<MainRouter> mainRouterProvider;
	private Provider<ImageLoader> imageLoaderProvider;
	private Provider<DataSourceProvider> dataSourceProvider;
	/**
	 * The added and removed bookmark subjects go to BookmarksSource. Any listener only sees events
	 * if it subscribes to the same instance that get() returns here.
	 */
	private Provider<PublishSubject<Item>> bookmarkAddedSubjectProvider;
	private Provider<PublishSubject<ItemParams>>
			bookmarkRemovedSubjectProvider;

	private NewsFragment injectNewsFragment(NewsFragment instance) {
		// Resources, application config, functions config, the ref watcher holder and context come
		// from calls on the module object itself, with no cached Provider. Any reuse of one value
		// across fragments rests on the module method, not on this class.
		BaseFragment_MembersInjector.injectResources(instance,
				CoreModule_ProvideResourcesFactory.provideResources(
						coreModule));
		BaseFragment_MembersInjector.injectAnalytics(instance,
				analyticsProvider.get());
		BaseFragment_MembersInjector.injectRxAnalytics(instance,
				provideRxAnaliticsProvider.get());
		BaseFragment_MembersInjector.injectShowAd(instance,
				showAdHolderProvider.get());
		BaseFragment_MembersInjector.injectExecutor(instance,
				taskExecutorProvider.get());
		BaseFragment_MembersInjector.injectPushManager(instance,
				pushManagerProvider.get());
		BaseFragment_MembersInjector.injectAuthManager(instance,
				authManagerProvider.get());
		BaseFragment_MembersInjector.injectAppConfig(instance,
				AppModule_ProvideApplicationConfigFactory
						.provideApplicationConfig(appModule));
		BaseFragment_MembersInjector.injectFuncConfig(instance,
				AppModule_ProvideFunctionsConfigFactory
						.provideFunctionsConfig(appModule));
		BaseFragment_MembersInjector.injectEventManager(instance,
				provideEventManagerProvider.get());
		// appPreferences(), getApplinkHandler() and the other helper methods are called once for
		// each injection. A second call for the same fragment can return a separate object unless
		// the helper caches it.
		BaseFragment_MembersInjector.injectPreferences(instance,
				appPreferences());
		BaseFragment_MembersInjector.injectRefWatcherHolder(instance,
				AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(
						appModule));
		BaseFragment_MembersInjector.injectScreenCounter(instance,
				provideContentScreenCounterProvider.get());
		BaseFragment_MembersInjector.injectAppLinkHandler(instance,
				getApplinkHandler());
		BaseFragment_MembersInjector.injectSidebarSubject(instance,
				provideSidebarStateProvider.get());
		return instance;
	}

	/**
	 * Base members are set first, then BlogFragment's own auth manager. authManagerProvider.get()
	 * is called twice here, once through the base injector and once through
	 * BlogFragment_MembersInjector. The two fields hold the same object only if that provider
	 * returns a single shared instance.
	 */
	private BlogFragment injectBlogFragment(BlogFragment instance) {
		BaseFragment_MembersInjector.injectResources(instance,
				CoreModule_ProvideResourcesFactory.provideResources(
						coreModule));
		BaseFragment_MembersInjector.injectAnalytics(instance,
				analyticsProvider.get());
		BaseFragment_MembersInjector.injectRxAnalytics(instance,
				provideRxAnaliticsProvider.get());
		BaseFragment_MembersInjector.injectShowAd(instance,
				showAdHolderProvider.get());
		BaseFragment_MembersInjector.injectExecutor(instance,
				taskExecutorProvider.get());
		BaseFragment_MembersInjector.injectPushManager(instance,
				pushManagerProvider.get());
		BaseFragment_MembersInjector.injectAuthManager(instance,
				authManagerProvider.get());
		BaseFragment_MembersInjector.injectAppConfig(instance,
				AppModule_ProvideApplicationConfigFactory
						.provideApplicationConfig(appModule));
		BaseFragment_MembersInjector.injectFuncConfig(instance,
				AppModule_ProvideFunctionsConfigFactory
						.provideFunctionsConfig(appModule));
		BaseFragment_MembersInjector.injectEventManager(instance,
				provideEventManagerProvider.get());
		BaseFragment_MembersInjector.injectPreferences(instance,
				appPreferences());
		BaseFragment_MembersInjector.injectRefWatcherHolder(instance,
				AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(
						appModule));
		BaseFragment_MembersInjector.injectScreenCounter(instance,
				provideContentScreenCounterProvider.get());
		BaseFragment_MembersInjector.injectAppLinkHandler(instance,
				getApplinkHandler());
		BaseFragment_MembersInjector.injectSidebarSubject(instance,
				provideSidebarStateProvider.get());
		BlogFragment_MembersInjector.injectAuthManager(instance,
				authManagerProvider.get());
		return instance;
	}

	/**
	 * Base members are set first, then the tag-feed members: router, UI prefs, image loader, data
	 * source, content runner factory, categories, ad request builder factory and teaser view
	 * tracker. No step reads another field that is set here, so moving these lines does not change
	 * the result.
	 */
	private TagFeedFragment injectTagFeedFragment(TagFeedFragment instance) {
		BaseFragment_MembersInjector.injectResources(instance,
				CoreModule_ProvideResourcesFactory.provideResources(
						coreModule));
		BaseFragment_MembersInjector.injectAnalytics(instance,
				analyticsProvider.get());
		BaseFragment_MembersInjector.injectRxAnalytics(instance,
				provideRxAnaliticsProvider.get());
		BaseFragment_MembersInjector.injectShowAd(instance,
				showAdHolderProvider.get());
		BaseFragment_MembersInjector.injectExecutor(instance,
				taskExecutorProvider.get());
		BaseFragment_MembersInjector.injectPushManager(instance,
				pushManagerProvider.get());
		BaseFragment_MembersInjector.injectAuthManager(instance,
				authManagerProvider.get());
		BaseFragment_MembersInjector.injectAppConfig(instance,
				AppModule_ProvideApplicationConfigFactory
						.provideApplicationConfig(appModule));
		BaseFragment_MembersInjector.injectFuncConfig(instance,
				AppModule_ProvideFunctionsConfigFactory
						.provideFunctionsConfig(appModule));
		BaseFragment_MembersInjector.injectEventManager(instance,
				provideEventManagerProvider.get());
		BaseFragment_MembersInjector.injectPreferences(instance,
				appPreferences());
		BaseFragment_MembersInjector.injectRefWatcherHolder(instance,
				AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(
						appModule));
		BaseFragment_MembersInjector.injectScreenCounter(instance,
				provideContentScreenCounterProvider.get());
		BaseFragment_MembersInjector.injectAppLinkHandler(instance,
				getApplinkHandler());
		BaseFragment_MembersInjector.injectSidebarSubject(instance,
				provideSidebarStateProvider.get());
		TagFeedFragment_MembersInjector.injectRouter(instance,
				mainRouterProvider.get());
		TagFeedFragment_MembersInjector.injectUiPrefs(instance,
				uIPreferencesProvider.get());
		TagFeedFragment_MembersInjector.injectImageLoader(instance,
				imageLoaderProvider.get());
		// dataSourceProvider() is a method, not the dataSourceProvider field. The field is a
		// Provider<DataSourceProvider>, while the method returns the value handed to the fragment.
		TagFeedFragment_MembersInjector.injectDataSourceProvider(instance,
				dataSourceProvider());
		TagFeedFragment_MembersInjector.injectRunnerFactory(instance,
				feedContentIContentRunnerFactory());
		TagFeedFragment_MembersInjector.injectCategoriesManager(instance,
				categoriesManagerProvider.get());
		TagFeedFragment_MembersInjector.injectAdRequestMapBuilderFactory(instance,
				factoryProvider2.get());
		TagFeedFragment_MembersInjector.injectTeaserViewTracker(instance,
				teaserViewTracker());
		return instance;
	}

	/**
	 * BlogsFragment and ArticlesFragment get only the base-fragment members, the same as
	 * NewsFragment.
	 */
	private BlogsFragment injectBlogsFragment(BlogsFragment instance) {
		BaseFragment_MembersInjector.injectResources(instance,
				CoreModule_ProvideResourcesFactory.provideResources(
						coreModule));
		BaseFragment_MembersInjector.injectAnalytics(instance,
				analyticsProvider.get());
		BaseFragment_MembersInjector.injectRxAnalytics(instance,
				provideRxAnaliticsProvider.get());
		BaseFragment_MembersInjector.injectShowAd(instance,
				showAdHolderProvider.get());
		BaseFragment_MembersInjector.injectExecutor(instance,
				taskExecutorProvider.get());
		BaseFragment_MembersInjector.injectPushManager(instance,
				pushManagerProvider.get());
		BaseFragment_MembersInjector.injectAuthManager(instance,
				authManagerProvider.get());
		BaseFragment_MembersInjector.injectAppConfig(instance,
				AppModule_ProvideApplicationConfigFactory
						.provideApplicationConfig(appModule));
		BaseFragment_MembersInjector.injectFuncConfig(instance,
				AppModule_ProvideFunctionsConfigFactory
						.provideFunctionsConfig(appModule));
		BaseFragment_MembersInjector.injectEventManager(instance,
				provideEventManagerProvider.get());
		BaseFragment_MembersInjector.injectPreferences(instance,
				appPreferences());
		BaseFragment_MembersInjector.injectRefWatcherHolder(instance,
				AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(
						appModule));
		BaseFragment_MembersInjector.injectScreenCounter(instance,
				provideContentScreenCounterProvider.get());
		BaseFragment_MembersInjector.injectAppLinkHandler(instance,
				getApplinkHandler());
		BaseFragment_MembersInjector.injectSidebarSubject(instance,
				provideSidebarStateProvider.get());
		return instance;
	}

	private ArticlesFragment injectArticlesFragment(ArticlesFragment instance) {
		BaseFragment_MembersInjector.injectResources(instance,
				CoreModule_ProvideResourcesFactory.provideResources(
						coreModule));
		BaseFragment_MembersInjector.injectAnalytics(instance,
				analyticsProvider.get());
		BaseFragment_MembersInjector.injectRxAnalytics(instance,
				provideRxAnaliticsProvider.get());
		BaseFragment_MembersInjector.injectShowAd(instance,
				showAdHolderProvider.get());
		BaseFragment_MembersInjector.injectExecutor(instance,
				taskExecutorProvider.get());
		BaseFragment_MembersInjector.injectPushManager(instance,
				pushManagerProvider.get());
		BaseFragment_MembersInjector.injectAuthManager(instance,
				authManagerProvider.get());
		BaseFragment_MembersInjector.injectAppConfig(instance,
				AppModule_ProvideApplicationConfigFactory
						.provideApplicationConfig(appModule));
		BaseFragment_MembersInjector.injectFuncConfig(instance,
				AppModule_ProvideFunctionsConfigFactory
						.provideFunctionsConfig(appModule));
		BaseFragment_MembersInjector.injectEventManager(instance,
				provideEventManagerProvider.get());
		BaseFragment_MembersInjector.injectPreferences(instance,
				appPreferences());
		BaseFragment_MembersInjector.injectRefWatcherHolder(instance,
				AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(
						appModule));
		BaseFragment_MembersInjector.injectScreenCounter(instance,
				provideContentScreenCounterProvider.get());
		BaseFragment_MembersInjector.injectAppLinkHandler(instance,
				getApplinkHandler());
		BaseFragment_MembersInjector.injectSidebarSubject(instance,
				provideSidebarStateProvider.get());
		return instance;
	}

	/**
	 * The app-link handler is written twice. The base injector sets one copy and
	 * NewsListFragment_MembersInjector sets another, each from its own getApplinkHandler() call,
	 * so the two fields may hold different objects. Removing either line leaves that field null.
	 */
	private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
		BaseFragment_MembersInjector.injectResources(instance,
				CoreModule_ProvideResourcesFactory.provideResources(
						coreModule));
		BaseFragment_MembersInjector.injectAnalytics(instance,
				analyticsProvider.get());
		BaseFragment_MembersInjector.injectRxAnalytics(instance,
				provideRxAnaliticsProvider.get());
		BaseFragment_MembersInjector.injectShowAd(instance,
				showAdHolderProvider.get());
		BaseFragment_MembersInjector.injectExecutor(instance,
				taskExecutorProvider.get());
		BaseFragment_MembersInjector.injectPushManager(instance,
				pushManagerProvider.get());
		BaseFragment_MembersInjector.injectAuthManager(instance,
				authManagerProvider.get());
		BaseFragment_MembersInjector.injectAppConfig(instance,
				AppModule_ProvideApplicationConfigFactory
						.provideApplicationConfig(appModule));
		BaseFragment_MembersInjector.injectFuncConfig(instance,
				AppModule_ProvideFunctionsConfigFactory
						.provideFunctionsConfig(appModule));
		BaseFragment_MembersInjector.injectEventManager(instance,
				provideEventManagerProvider.get());
		BaseFragment_MembersInjector.injectPreferences(instance,
				appPreferences());
		BaseFragment_MembersInjector.injectRefWatcherHolder(instance,
				AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(
						appModule));
		BaseFragment_MembersInjector.injectScreenCounter(instance,
				provideContentScreenCounterProvider.get());
		BaseFragment_MembersInjector.injectAppLinkHandler(instance,
				getApplinkHandler());
		BaseFragment_MembersInjector.injectSidebarSubject(instance,
				provideSidebarStateProvider.get());
		// The bookmaker runner factory, view model and widget item builder each come from a new
		// helper call. Every list fragment gets its own result unless those helpers share one.
		NewsListFragment_MembersInjector.injectBookmakerRunnerFactory(instance,
				bookmakerInAppRunnerIRunnerFactory());
		NewsListFragment_MembersInjector.injectBookmakerViewModel(instance,
				bookmakerBonusViewModel());
		NewsListFragment_MembersInjector.injectBookmakerWidgetItemBuilder(instance,
				bookmakerWidgetItemBuilder());
		NewsListFragment_MembersInjector.injectImageLoader(instance,
				imageLoaderProvider.get());
		NewsListFragment_MembersInjector.injectAppLinkHandler(instance,
				getApplinkHandler());
		NewsListFragment_MembersInjector.injectRouter(instance,
				mainRouterProvider.get());
		NewsListFragment_MembersInjector.injectUiPrefs(instance,
				uIPreferencesProvider.get());
		NewsListFragment_MembersInjector.injectDataSourceProvider(instance,
				dataSourceProvider());
		NewsListFragment_MembersInjector.injectCategoriesManager(instance,
				categoriesManagerProvider.get());
		NewsListFragment_MembersInjector.injectRunnerFactory(instance,
				feedContentIContentRunnerFactory());
		NewsListFragment_MembersInjector.injectAdRequestMapBuilderFactory(instance,
				factoryProvider2.get());
		// The content URL helper goes only to the list fragments. TagFeedFragment is not given one
		// here.
		NewsListFragment_MembersInjector.injectContentUrlHelper(instance,
				contentUrlHelperProvider.get());
		return instance;
	}

	/**
	 * This is the same as the news list injection plus a teaser view tracker, and the members are
	 * set in a slightly different order. As with news, the app-link handler is set on both the
	 * base field and the PostsListFragment field.
	 */
	private PostsListFragment injectPostsListFragment(PostsListFragment instance) {
		BaseFragment_MembersInjector.injectResources(instance,
				CoreModule_ProvideResourcesFactory.provideResources(
						coreModule));
		BaseFragment_MembersInjector.injectAnalytics(instance,
				analyticsProvider.get());
		BaseFragment_MembersInjector.injectRxAnalytics(instance,
				provideRxAnaliticsProvider.get());
		BaseFragment_MembersInjector.injectShowAd(instance,
				showAdHolderProvider.get());
		BaseFragment_MembersInjector.injectExecutor(instance,
				taskExecutorProvider.get());
		BaseFragment_MembersInjector.injectPushManager(instance,
				pushManagerProvider.get());
		BaseFragment_MembersInjector.injectAuthManager(instance,
				authManagerProvider.get());
		BaseFragment_MembersInjector.injectAppConfig(instance,
				AppModule_ProvideApplicationConfigFactory
						.provideApplicationConfig(appModule));
		BaseFragment_MembersInjector.injectFuncConfig(instance,
				AppModule_ProvideFunctionsConfigFactory
						.provideFunctionsConfig(appModule));
		BaseFragment_MembersInjector.injectEventManager(instance,
				provideEventManagerProvider.get());
		BaseFragment_MembersInjector.injectPreferences(instance,
				appPreferences());
		BaseFragment_MembersInjector.injectRefWatcherHolder(instance,
				AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(
						appModule));
		BaseFragment_MembersInjector.injectScreenCounter(instance,
				provideContentScreenCounterProvider.get());
		BaseFragment_MembersInjector.injectAppLinkHandler(instance,
				getApplinkHandler());
		BaseFragment_MembersInjector.injectSidebarSubject(instance,
				provideSidebarStateProvider.get());
		PostsListFragment_MembersInjector.injectBookmakerRunnerFactory(instance,
				bookmakerInAppRunnerIRunnerFactory());
		PostsListFragment_MembersInjector.injectBookmakerViewModel(instance,
				bookmakerBonusViewModel());
		PostsListFragment_MembersInjector.injectBookmakerWidgetItemBuilder(instance,
				bookmakerWidgetItemBuilder());
		PostsListFragment_MembersInjector.injectAppLinkHandler(instance,
				getApplinkHandler());
		PostsListFragment_MembersInjector.injectRouter(instance,
				mainRouterProvider.get());
		PostsListFragment_MembersInjector.injectImageLoader(instance,
				imageLoaderProvider.get());
		PostsListFragment_MembersInjector.injectUiPrefs(instance,
				uIPreferencesProvider.get());
		PostsListFragment_MembersInjector.injectDataSourceProvider(instance,
				dataSourceProvider());
		PostsListFragment_MembersInjector.injectCategoriesManager(instance,
				categoriesManagerProvider.get());
		PostsListFragment_MembersInjector.injectRunnerFactory(instance,
				feedContentIContentRunnerFactory());
		PostsListFragment_MembersInjector.injectAdRequestMapBuilderFactory(instance,
				factoryProvider2.get());
		PostsListFragment_MembersInjector.injectTeaserViewTracker(instance,
				teaserViewTracker());
		PostsListFragment_MembersInjector.injectContentUrlHelper(instance,
				contentUrlHelperProvider.get());
		return instance;
	}

	/**
	 * BookmarksSource is not a fragment and gets none of the base-fragment members. Gson, context,
	 * mapper, item builder and both bookmark subjects must all be in place before it adds or
	 * removes a bookmark.
	 */
	private BookmarksSource injectBookmarksSource(BookmarksSource instance) {
		BookmarksSource_MembersInjector.injectGson(instance,
				provideGsonProvider.get());
		BookmarksSource_MembersInjector.injectCtx(instance,
				CoreModule_ProvideContextFactory.provideContext(coreModule));
		// A new BookmarkMapper is made on every injection, so mapper state is never shared between
		// BookmarksSource instances.
		BookmarksSource_MembersInjector.injectMapper(instance,
				new BookmarkMapper());
		BookmarksSource_MembersInjector.injectFeedItemBuilder(instance,
				feedItemBuilder());
		// The subjects from these providers are what connect BookmarksSource to the screens that
		// react to bookmark changes. Passing new subjects here would cut those screens off from
		// bookmark events.
		BookmarksSource_MembersInjector.injectBookmarkAddedSubject(instance,
				bookmarkAddedSubjectProvider.get());
		BookmarksSource_MembersInjector.injectBookmarkRemovedSubject(instance,
				bookmarkRemovedSubjectProvider.get());
		return instance;
	}

}
