/*
 * Fills twelve injectable fields of an existing NewsListFragment, including a bookmaker runner
 * factory, view model and widget builder alongside the shared content and UI dependencies. The
 * constructor or create stores one provider per field. injectMembers calls each provider's get
 * once and passes the value to a public static setter that assigns the field directly. Only the
 * provider references are kept, so a single injector can fill many fragments, and whether they
 * share objects depends on each binding.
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

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
    /**
     * Set once in the constructor and never reassigned; values obtained from it are not cached
     * here.
     */
    private final Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider;

    private final Provider<IAppLinkHandler> appLinkHandlerProvider;

    /**
     * Typed IRunnerFactory, separate from the IContentRunnerFactory below. The fragment gets both,
     * under bookmakerRunnerFactory and runnerFactory.
     */
    private final Provider<IRunnerFactory> bookmakerRunnerFactoryProvider;

    /**
     * The view model is taken straight from its provider; this class uses no
     * ViewModelProvider.Factory.
     */
    private final Provider<BookmakerBonusViewModel> bookmakerViewModelProvider;

    private final Provider<BookmakerWidgetItemBuilder> bookmakerWidgetItemBuilderProvider;

    private final Provider<CategoriesManager> categoriesManagerProvider;

    private final Provider<ContentUrlHelper> contentUrlHelperProvider;

    /**
     * A javax.inject Provider of a DataSourceProvider, hence the doubled suffix. Its get returns
     * the DataSourceProvider itself.
     */
    private final Provider<DataSourceProvider> dataSourceProviderProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<MainRouter> routerProvider;

    private final Provider<IContentRunnerFactory> runnerFactoryProvider;

    private final Provider<UIPreferences> uiPrefsProvider;

    /**
     * The twelve parameters all have different Provider types and generics are invariant, so
     * putting an argument in the wrong slot fails to compile.
     */
    public NewsListFragment_MembersInjector(Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider, Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<IRunnerFactory> bookmakerRunnerFactoryProvider, Provider<BookmakerBonusViewModel> bookmakerViewModelProvider, Provider<BookmakerWidgetItemBuilder> bookmakerWidgetItemBuilderProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<ContentUrlHelper> contentUrlHelperProvider, Provider<DataSourceProvider> dataSourceProviderProvider, Provider<ImageLoader> imageLoaderProvider, Provider<MainRouter> routerProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<UIPreferences> uiPrefsProvider) {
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
        this.uiPrefsProvider = uiPrefsProvider;
    }

    /**
     * Same parameters and order as the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<NewsListFragment> create(Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider, Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<IRunnerFactory> bookmakerRunnerFactoryProvider, Provider<BookmakerBonusViewModel> bookmakerViewModelProvider, Provider<BookmakerWidgetItemBuilder> bookmakerWidgetItemBuilderProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<ContentUrlHelper> contentUrlHelperProvider, Provider<DataSourceProvider> dataSourceProviderProvider, Provider<ImageLoader> imageLoaderProvider, Provider<MainRouter> routerProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<UIPreferences> uiPrefsProvider) {
        return new NewsListFragment_MembersInjector(adRequestMapBuilderFactoryProvider, appLinkHandlerProvider, bookmakerRunnerFactoryProvider, bookmakerViewModelProvider, bookmakerWidgetItemBuilderProvider, categoriesManagerProvider, contentUrlHelperProvider, dataSourceProviderProvider, imageLoaderProvider, routerProvider, runnerFactoryProvider, uiPrefsProvider);
    }

    @Override
    public void injectMembers(NewsListFragment instance) {
        // Each call runs one fresh round of get calls, with no rollback. If the get for the
        // bookmaker view model throws, the first three fields are already written and the other
        // nine stay as they were.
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
        injectUiPrefs(instance, uiPrefsProvider.get());
    }

    /**
     * Public and static, so one field can be set without an injector instance; a null argument is
     * stored as-is.
     */
    public static void injectAdRequestMapBuilderFactory(NewsListFragment newsListFragment, AdRequestMapBuilder.Factory adRequestMapBuilderFactory) {
        newsListFragment.adRequestMapBuilderFactory = adRequestMapBuilderFactory;
    }

    public static void injectAppLinkHandler(NewsListFragment newsListFragment, IAppLinkHandler appLinkHandler) {
        newsListFragment.appLinkHandler = appLinkHandler;
    }

    public static void injectBookmakerRunnerFactory(NewsListFragment newsListFragment, IRunnerFactory bookmakerRunnerFactory) {
        newsListFragment.bookmakerRunnerFactory = bookmakerRunnerFactory;
    }

    /**
     * The parameter name bookmakerBonusViewModel differs from the field bookmakerViewModel; only
     * the field name has to match the fragment.
     */
    public static void injectBookmakerViewModel(NewsListFragment newsListFragment, BookmakerBonusViewModel bookmakerBonusViewModel) {
        newsListFragment.bookmakerViewModel = bookmakerBonusViewModel;
    }

    public static void injectBookmakerWidgetItemBuilder(NewsListFragment newsListFragment, BookmakerWidgetItemBuilder bookmakerWidgetItemBuilder) {
        newsListFragment.bookmakerWidgetItemBuilder = bookmakerWidgetItemBuilder;
    }

    public static void injectCategoriesManager(NewsListFragment newsListFragment, CategoriesManager categoriesManager) {
        newsListFragment.categoriesManager = categoriesManager;
    }

    public static void injectContentUrlHelper(NewsListFragment newsListFragment, ContentUrlHelper contentUrlHelper) {
        newsListFragment.contentUrlHelper = contentUrlHelper;
    }

    /**
     * Receives the DataSourceProvider, not the javax Provider wrapping it, because injectMembers
     * has already called get.
     */
    public static void injectDataSourceProvider(NewsListFragment newsListFragment, DataSourceProvider dataSourceProvider) {
        newsListFragment.dataSourceProvider = dataSourceProvider;
    }

    public static void injectImageLoader(NewsListFragment newsListFragment, ImageLoader imageLoader) {
        newsListFragment.imageLoader = imageLoader;
    }

    public static void injectRouter(NewsListFragment newsListFragment, MainRouter mainRouter) {
        newsListFragment.router = mainRouter;
    }

    /**
     * runnerFactory takes an IContentRunnerFactory, a different declared type from
     * bookmakerRunnerFactory, so the compiler keeps the two setters from being mixed up.
     */
    public static void injectRunnerFactory(NewsListFragment newsListFragment, IContentRunnerFactory runnerFactory) {
        newsListFragment.runnerFactory = runnerFactory;
    }

    /**
     * The last setter injectMembers calls, so uiPrefs is written only after all eleven others
     * succeed.
     */
    public static void injectUiPrefs(NewsListFragment newsListFragment, UIPreferences uiPrefs) {
        newsListFragment.uiPrefs = uiPrefs;
    }
}
