package ru.pelrorex.modules.feed.ui.fragments;

import dagger.MembersInjector;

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

/**
 * Assigns dependency fields on a NewsListFragment that the framework has already created. Each
 * method is one field write with no checks, so injection order among them does not matter.
 */
public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
    public static void injectAdRequestMapBuilderFactory(NewsListFragment newsListFragment, AdRequestMapBuilder.Factory adRequestMapBuilderFactory) {
        newsListFragment.adRequestMapBuilderFactory = adRequestMapBuilderFactory;
    }

    public static void injectAppLinkHandler(NewsListFragment newsListFragment, IAppLinkHandler appLinkHandler) {
        newsListFragment.appLinkHandler = appLinkHandler;
    }

    /**
     * Typed as the general IRunnerFactory, kept apart from the content runnerFactory below, and
     * used for bookmaker screens.
     */
    public static void injectBookmakerRunnerFactory(NewsListFragment newsListFragment, IRunnerFactory bookmakerRunnerFactory) {
        newsListFragment.bookmakerRunnerFactory = bookmakerRunnerFactory;
    }

    /**
     * The view model is injected directly, not obtained through a factory, so its lifetime follows
     * whatever scope the binding gives it.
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

    public static void injectDataSourceProvider(NewsListFragment newsListFragment, DataSourceProvider dataSourceProvider) {
        newsListFragment.dataSourceProvider = dataSourceProvider;
    }

    public static void injectImageLoader(NewsListFragment newsListFragment, ImageLoader imageLoader) {
        newsListFragment.imageLoader = imageLoader;
    }

    public static void injectRouter(NewsListFragment newsListFragment, MainRouter mainRouter) {
        newsListFragment.router = mainRouter;
    }

    public static void injectRunnerFactory(NewsListFragment newsListFragment, IContentRunnerFactory runnerFactory) {
        newsListFragment.runnerFactory = runnerFactory;
    }

    public static void injectUiPrefs(NewsListFragment newsListFragment, UIPreferences uiPrefs) {
        newsListFragment.uiPrefs = uiPrefs;
    }
}
