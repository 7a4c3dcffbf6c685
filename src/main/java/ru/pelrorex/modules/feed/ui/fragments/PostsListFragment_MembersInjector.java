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
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker;

/**
 * Assigns dependency fields on a PostsListFragment after the framework creates it. The set matches
 * NewsListFragment plus a teaser view tracker, and each method is a plain field write with no
 * checks.
 */
public final class PostsListFragment_MembersInjector implements MembersInjector<PostsListFragment> {
    public static void injectAdRequestMapBuilderFactory(PostsListFragment postsListFragment, AdRequestMapBuilder.Factory adRequestMapBuilderFactory) {
        postsListFragment.adRequestMapBuilderFactory = adRequestMapBuilderFactory;
    }

    public static void injectAppLinkHandler(PostsListFragment postsListFragment, IAppLinkHandler appLinkHandler) {
        postsListFragment.appLinkHandler = appLinkHandler;
    }

    /**
     * Separate from runnerFactory: this general IRunnerFactory opens bookmaker screens, while the
     * content factory opens feed items.
     */
    public static void injectBookmakerRunnerFactory(PostsListFragment postsListFragment, IRunnerFactory bookmakerRunnerFactory) {
        postsListFragment.bookmakerRunnerFactory = bookmakerRunnerFactory;
    }

    /**
     * Injected as an instance, so it shares whatever scope the binding gives it.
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
     * Only this list takes a teaser tracker, unlike NewsListFragment.
     */
    public static void injectTeaserViewTracker(PostsListFragment postsListFragment, TeaserViewTracker teaserViewTracker) {
        postsListFragment.teaserViewTracker = teaserViewTracker;
    }

    public static void injectUiPrefs(PostsListFragment postsListFragment, UIPreferences uiPrefs) {
        postsListFragment.uiPrefs = uiPrefs;
    }
}
