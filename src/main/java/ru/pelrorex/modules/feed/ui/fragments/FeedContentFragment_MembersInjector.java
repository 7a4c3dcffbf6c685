/*
 * Populates fifteen injectable fields of an existing FeedContentFragment, from an ad request map
 * builder factory to a ViewModelProvider.Factory. The constructor or create stores one provider
 * per field. injectMembers then pulls one value from each provider in a fixed order and hands it
 * to a public static setter that assigns the field. The only state is the final provider
 * references, so one injector can serve many fragments. No setter checks for null.
 */
package ru.pelrorex.modules.feed.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder;
import ru.pelrorex.modules.core.api.helper.RecommenderHelper;
import ru.pelrorex.modules.core.api.util.UserAgent;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory;
import ru.pelrorex.modules.core.ui.delegates.RateDelegate;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.UrlOpenResolver;
import ru.pelrorex.modules.feed.bookmarks.BookmarksSource;
import ru.pelrorex.modules.feed.util.matchsnippet.MatchSnippetNavigator;
import ru.pelrorex.modules.feed.util.web.JsRetellTracker;

public final class FeedContentFragment_MembersInjector implements MembersInjector<FeedContentFragment> {
    /**
     * Provider fields are final and set once in the constructor; the injector never caches what
     * they return.
     */
    private final Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider;

    private final Provider<IAppLinkHandler> appLinkHandlerProvider;

    private final Provider<BookmarksSource> bookmarksSourceProvider;

    private final Provider<CategoriesManager> categoriesManagerProvider;

    private final Provider<MatchSnippetNavigator> matchSnippetNavigatorProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<RateDelegate> rateDelegateProvider;

    private final Provider<RecommenderHelper> recommenderHelperProvider;

    private final Provider<JsRetellTracker.Factory> retellTrackerFactoryProvider;

    private final Provider<MainRouter> routerProvider;

    private final Provider<IContentRunnerFactory> runnerFactoryProvider;

    private final Provider<UIPreferences> uiPrefsProvider;

    private final Provider<UrlOpenResolver> urlResolverProvider;

    private final Provider<UserAgent> userAgentProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Each of the fifteen parameters has its own Provider type, and Java generics are invariant.
     * Passing two arguments in the wrong slots is therefore a compile error rather than a silent
     * miswiring.
     */
    public FeedContentFragment_MembersInjector(Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider, Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<BookmarksSource> bookmarksSourceProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<MatchSnippetNavigator> matchSnippetNavigatorProvider, Provider<ImageLoader> imageLoaderProvider, Provider<RateDelegate> rateDelegateProvider, Provider<RecommenderHelper> recommenderHelperProvider, Provider<JsRetellTracker.Factory> retellTrackerFactoryProvider, Provider<MainRouter> routerProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<UIPreferences> uiPrefsProvider, Provider<UrlOpenResolver> urlResolverProvider, Provider<UserAgent> userAgentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.adRequestMapBuilderFactoryProvider = adRequestMapBuilderFactoryProvider;
        this.appLinkHandlerProvider = appLinkHandlerProvider;
        this.bookmarksSourceProvider = bookmarksSourceProvider;
        this.categoriesManagerProvider = categoriesManagerProvider;
        this.matchSnippetNavigatorProvider = matchSnippetNavigatorProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.rateDelegateProvider = rateDelegateProvider;
        this.recommenderHelperProvider = recommenderHelperProvider;
        this.retellTrackerFactoryProvider = retellTrackerFactoryProvider;
        this.routerProvider = routerProvider;
        this.runnerFactoryProvider = runnerFactoryProvider;
        this.uiPrefsProvider = uiPrefsProvider;
        this.urlResolverProvider = urlResolverProvider;
        this.userAgentProvider = userAgentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Does the same as the constructor, but returns the interface type so callers can hold it as a
     * plain MembersInjector<FeedContentFragment>.
     */
    public static MembersInjector<FeedContentFragment> create(Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider, Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<BookmarksSource> bookmarksSourceProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<MatchSnippetNavigator> matchSnippetNavigatorProvider, Provider<ImageLoader> imageLoaderProvider, Provider<RateDelegate> rateDelegateProvider, Provider<RecommenderHelper> recommenderHelperProvider, Provider<JsRetellTracker.Factory> retellTrackerFactoryProvider, Provider<MainRouter> routerProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<UIPreferences> uiPrefsProvider, Provider<UrlOpenResolver> urlResolverProvider, Provider<UserAgent> userAgentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new FeedContentFragment_MembersInjector(adRequestMapBuilderFactoryProvider, appLinkHandlerProvider, bookmarksSourceProvider, categoriesManagerProvider, matchSnippetNavigatorProvider, imageLoaderProvider, rateDelegateProvider, recommenderHelperProvider, retellTrackerFactoryProvider, routerProvider, runnerFactoryProvider, uiPrefsProvider, urlResolverProvider, userAgentProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(FeedContentFragment instance) {
        // Each call makes one get per field, so injecting two fragments makes two rounds of get
        // calls. Whether a shared or a fresh object comes back is up to each binding. The order of
        // these calls is the order in which values are produced, which matters only if a provider
        // has side effects.
        injectAdRequestMapBuilderFactory(instance, adRequestMapBuilderFactoryProvider.get());
        injectAppLinkHandler(instance, appLinkHandlerProvider.get());
        injectBookmarksSource(instance, bookmarksSourceProvider.get());
        injectCategoriesManager(instance, categoriesManagerProvider.get());
        // Nothing is rolled back. If this get threw, the first four fields would already be
        // written and the remaining eleven would be left untouched.
        injectMatchSnippetNavigator(instance, matchSnippetNavigatorProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectRateDelegate(instance, rateDelegateProvider.get());
        injectRecommenderHelper(instance, recommenderHelperProvider.get());
        injectRetellTrackerFactory(instance, retellTrackerFactoryProvider.get());
        injectRouter(instance, routerProvider.get());
        injectRunnerFactory(instance, runnerFactoryProvider.get());
        injectUiPrefs(instance, uiPrefsProvider.get());
        injectUrlResolver(instance, urlResolverProvider.get());
        injectUserAgent(instance, userAgentProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Public and static, so a single field can be set without building the injector. Like every
     * other setter here, it stores a null unchecked.
     */
    public static void injectAdRequestMapBuilderFactory(FeedContentFragment feedContentFragment, AdRequestMapBuilder.Factory adRequestMapBuilderFactory) {
        feedContentFragment.adRequestMapBuilderFactory = adRequestMapBuilderFactory;
    }

    public static void injectAppLinkHandler(FeedContentFragment feedContentFragment, IAppLinkHandler appLinkHandler) {
        feedContentFragment.appLinkHandler = appLinkHandler;
    }

    /**
     * The same BookmarksSource type that BookmarksFragment receives as source is stored here under
     * the name bookmarksSource.
     */
    public static void injectBookmarksSource(FeedContentFragment feedContentFragment, BookmarksSource bookmarksSource) {
        feedContentFragment.bookmarksSource = bookmarksSource;
    }

    public static void injectCategoriesManager(FeedContentFragment feedContentFragment, CategoriesManager categoriesManager) {
        feedContentFragment.categoriesManager = categoriesManager;
    }

    /**
     * Writes the fragment's matchSnippetNavigator directly, so that field must stay non-private
     * and keep this name for this code to compile.
     */
    public static void injectMatchSnippetNavigator(FeedContentFragment feedContentFragment, MatchSnippetNavigator matchSnippetNavigator) {
        feedContentFragment.matchSnippetNavigator = matchSnippetNavigator;
    }

    public static void injectImageLoader(FeedContentFragment feedContentFragment, ImageLoader imageLoader) {
        feedContentFragment.imageLoader = imageLoader;
    }

    public static void injectRateDelegate(FeedContentFragment feedContentFragment, RateDelegate rateDelegate) {
        feedContentFragment.rateDelegate = rateDelegate;
    }

    public static void injectRecommenderHelper(FeedContentFragment feedContentFragment, RecommenderHelper recommenderHelper) {
        feedContentFragment.recommenderHelper = recommenderHelper;
    }

    /**
     * Stores the JsRetellTracker.Factory itself, not a JsRetellTracker.
     */
    public static void injectRetellTrackerFactory(FeedContentFragment feedContentFragment, JsRetellTracker.Factory retellTrackerFactory) {
        feedContentFragment.retellTrackerFactory = retellTrackerFactory;
    }

    public static void injectRouter(FeedContentFragment feedContentFragment, MainRouter mainRouter) {
        feedContentFragment.router = mainRouter;
    }

    public static void injectRunnerFactory(FeedContentFragment feedContentFragment, IContentRunnerFactory runnerFactory) {
        feedContentFragment.runnerFactory = runnerFactory;
    }

    /**
     * UIPreferences is injected here as well as into the bookmarks and list fragments, each time
     * through that injector's own provider.
     */
    public static void injectUiPrefs(FeedContentFragment feedContentFragment, UIPreferences uiPrefs) {
        feedContentFragment.uiPrefs = uiPrefs;
    }

    /**
     * The parameter and field names differ here (urlOpenResolver goes into urlResolver). Only the
     * field name has to match what the fragment declares.
     */
    public static void injectUrlResolver(FeedContentFragment feedContentFragment, UrlOpenResolver urlOpenResolver) {
        feedContentFragment.urlResolver = urlOpenResolver;
    }

    public static void injectUserAgent(FeedContentFragment feedContentFragment, UserAgent userAgent) {
        feedContentFragment.userAgent = userAgent;
    }

    /**
     * This setter runs last in injectMembers, so the field is set only after all fourteen others.
     * A failure in any earlier get leaves it unassigned.
     */
    public static void injectViewModelFactory(FeedContentFragment feedContentFragment, ViewModelProvider.Factory viewModelFactory) {
        feedContentFragment.viewModelFactory = viewModelFactory;
    }
}
