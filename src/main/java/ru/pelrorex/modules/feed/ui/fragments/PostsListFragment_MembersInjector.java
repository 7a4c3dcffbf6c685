/*
 * Fills thirteen injectable fields of an existing PostsListFragment. The set is the same as
 * NewsListFragment's injector plus a TeaserViewTracker. The constructor or create keeps one
 * provider per field, and injectMembers takes one value from each in a fixed order. Each value
 * goes to a public static setter that writes the fragment field directly, which requires those
 * fields to be non-private and in this package. No values are cached, so every injection asks the
 * providers again.
 */
package ru.pelrorex.modules.feed.ui.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.pelrorex.modules.bookmaker.bonus.ui.items.builders.BookmakerWidgetItemBuilder;
import ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels.BookmakerBonusViewModel;
import ru.pelrorex.modules.core.ads.ContentUrlHelper;
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.IRunnerFactory;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker;

public final class PostsListFragment_MembersInjector implements MembersInjector<PostsListFragment> {
    private final Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider;

    private final Provider<IAppLinkHandler> appLinkHandlerProvider;

    /**
     * Declared as IRunnerFactory, unlike runnerFactoryProvider's IContentRunnerFactory, so the
     * fragment receives two distinct runner factory references.
     */
    private final Provider<IRunnerFactory> bookmakerRunnerFactoryProvider;

    /**
     * Supplies the bookmaker bonus view model directly from its provider, without going through a
     * ViewModelProvider.Factory.
     */
    private final Provider<BookmakerBonusViewModel> bookmakerViewModelProvider;

    private final Provider<BookmakerWidgetItemBuilder> bookmakerWidgetItemBuilderProvider;

    private final Provider<CategoriesManager> categoriesManagerProvider;

    private final Provider<ContentUrlHelper> contentUrlHelperProvider;

    /**
     * The doubled suffix marks a javax.inject Provider whose get returns a DataSourceProvider.
     */
    private final Provider<DataSourceProvider> dataSourceProviderProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<MainRouter> routerProvider;

    private final Provider<IContentRunnerFactory> runnerFactoryProvider;

    /**
     * The one dependency this injector has beyond NewsListFragment's: a TeaserViewTracker, set
     * into teaserViewTracker.
     */
    private final Provider<TeaserViewTracker> teaserViewTrackerProvider;

    private final Provider<UIPreferences> uiPrefsProvider;

    /**
     * All thirteen Provider parameter types differ and generics are invariant, so an argument
     * passed in the wrong position is rejected at compile time.
     */
    public PostsListFragment_MembersInjector(Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider, Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<IRunnerFactory> bookmakerRunnerFactoryProvider, Provider<BookmakerBonusViewModel> bookmakerViewModelProvider, Provider<BookmakerWidgetItemBuilder> bookmakerWidgetItemBuilderProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<ContentUrlHelper> contentUrlHelperProvider, Provider<DataSourceProvider> dataSourceProviderProvider, Provider<ImageLoader> imageLoaderProvider, Provider<MainRouter> routerProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<TeaserViewTracker> teaserViewTrackerProvider, Provider<UIPreferences> uiPrefsProvider) {
        this.adRequestMapBuilderFactoryProvider = adRequestMapBuilderFactoryProvider;
        this.appLinkHandlerProvider = appLinkHandlerProvider;
        this.bookmakerRunnerFactoryProvider = bookmakerRunnerFactoryProvider;
        this.bookmakerViewModelProvider = bookmakerViewModelProvider;
        this.bookmakerWidgetItemBuilderProvider = bookmakerWidgetItemBuilderProvider;
        this.categoriesManagerProvider = categoriesManagerProvider;
        this.contentUrlHelperProvider = contentUrlHelperProvider;
        this.dataSourceProviderProvider = dataSourceProviderProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.routerProvider = routerProvider;
        this.runnerFactoryProvider = runnerFactoryProvider;
        this.teaserViewTrackerProvider = teaserViewTrackerProvider;
        this.uiPrefsProvider = uiPrefsProvider;
    }

    /**
     * Mirrors the constructor's parameter order exactly and adds no validation.
     */
    public static MembersInjector<PostsListFragment> create(Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider, Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<IRunnerFactory> bookmakerRunnerFactoryProvider, Provider<BookmakerBonusViewModel> bookmakerViewModelProvider, Provider<BookmakerWidgetItemBuilder> bookmakerWidgetItemBuilderProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<ContentUrlHelper> contentUrlHelperProvider, Provider<DataSourceProvider> dataSourceProviderProvider, Provider<ImageLoader> imageLoaderProvider, Provider<MainRouter> routerProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<TeaserViewTracker> teaserViewTrackerProvider, Provider<UIPreferences> uiPrefsProvider) {
        return new PostsListFragment_MembersInjector(adRequestMapBuilderFactoryProvider, appLinkHandlerProvider, bookmakerRunnerFactoryProvider, bookmakerViewModelProvider, bookmakerWidgetItemBuilderProvider, categoriesManagerProvider, contentUrlHelperProvider, dataSourceProviderProvider, imageLoaderProvider, routerProvider, runnerFactoryProvider, teaserViewTrackerProvider, uiPrefsProvider);
    }

    @Override
    public void injectMembers(PostsListFragment instance) {
        // Assignments are not rolled back. If get throws for the teaser view tracker, eleven
        // fields are already written, and teaserViewTracker and uiPrefs keep their previous
        // values.
        injectAdRequestMapBuilderFactory(instance, adRequestMapBuilderFactoryProvider.get());
        injectAppLinkHandler(instance, appLinkHandlerProvider.get());
        injectBookmakerRunnerFactory(instance, bookmakerRunnerFactoryProvider.get());
        injectBookmakerViewModel(instance, bookmakerViewModelProvider.get());
        injectBookmakerWidgetItemBuilder(instance, bookmakerWidgetItemBuilderProvider.get());
        injectCategoriesManager(instance, categoriesManagerProvider.get());
        injectContentUrlHelper(instance, contentUrlHelperProvider.get());
        injectDataSourceProvider(instance, dataSourceProviderProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectRouter(instance, routerProvider.get());
        injectRunnerFactory(instance, runnerFactoryProvider.get());
        // Placed between runnerFactory and uiPrefs, so the tracker is written after every
        // dependency it shares with NewsListFragment except UI preferences.
        injectTeaserViewTracker(instance, teaserViewTrackerProvider.get());
        injectUiPrefs(instance, uiPrefsProvider.get());
    }

    /**
     * Public and static, so a caller can set this one field without constructing the injector. A
     * null is stored unchecked.
     */
    public static void injectAdRequestMapBuilderFactory(PostsListFragment postsListFragment, AdRequestMapBuilder.Factory adRequestMapBuilderFactory) {
        postsListFragment.adRequestMapBuilderFactory = adRequestMapBuilderFactory;
    }

    public static void injectAppLinkHandler(PostsListFragment postsListFragment, IAppLinkHandler appLinkHandler) {
        postsListFragment.appLinkHandler = appLinkHandler;
    }

    public static void injectBookmakerRunnerFactory(PostsListFragment postsListFragment, IRunnerFactory bookmakerRunnerFactory) {
        postsListFragment.bookmakerRunnerFactory = bookmakerRunnerFactory;
    }

    /**
     * The parameter is named bookmakerBonusViewModel but the field is bookmakerViewModel; the
     * fragment must declare the field name.
     */
    public static void injectBookmakerViewModel(PostsListFragment postsListFragment, BookmakerBonusViewModel bookmakerBonusViewModel) {
        postsListFragment.bookmakerViewModel = bookmakerBonusViewModel;
    }

    public static void injectBookmakerWidgetItemBuilder(PostsListFragment postsListFragment, BookmakerWidgetItemBuilder bookmakerWidgetItemBuilder) {
        postsListFragment.bookmakerWidgetItemBuilder = bookmakerWidgetItemBuilder;
    }

    public static void injectCategoriesManager(PostsListFragment postsListFragment, CategoriesManager categoriesManager) {
        postsListFragment.categoriesManager = categoriesManager;
    }

    public static void injectContentUrlHelper(PostsListFragment postsListFragment, ContentUrlHelper contentUrlHelper) {
        postsListFragment.contentUrlHelper = contentUrlHelper;
    }

    /**
     * Gets the already-resolved DataSourceProvider, not its javax Provider.
     */
    public static void injectDataSourceProvider(PostsListFragment postsListFragment, DataSourceProvider dataSourceProvider) {
        postsListFragment.dataSourceProvider = dataSourceProvider;
    }

    public static void injectImageLoader(PostsListFragment postsListFragment, ImageLoader imageLoader) {
        postsListFragment.imageLoader = imageLoader;
    }

    public static void injectRouter(PostsListFragment postsListFragment, MainRouter mainRouter) {
        postsListFragment.router = mainRouter;
    }

    public static void injectRunnerFactory(PostsListFragment postsListFragment, IContentRunnerFactory runnerFactory) {
        postsListFragment.runnerFactory = runnerFactory;
    }

    /**
     * Only stores the tracker reference in the fragment.
     */
    public static void injectTeaserViewTracker(PostsListFragment postsListFragment, TeaserViewTracker teaserViewTracker) {
        postsListFragment.teaserViewTracker = teaserViewTracker;
    }

    /**
     * Called last, so uiPrefs is set only if all twelve earlier get calls succeeded.
     */
    public static void injectUiPrefs(PostsListFragment postsListFragment, UIPreferences uiPrefs) {
        postsListFragment.uiPrefs = uiPrefs;
    }
}
