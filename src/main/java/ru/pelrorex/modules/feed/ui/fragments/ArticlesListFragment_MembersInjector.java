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
 * Dagger members injector. Each static method assigns one dependency straight into the matching
 * ArticlesListFragment field, so those fields must stay non-private.
 */
public final class ArticlesListFragment_MembersInjector implements MembersInjector<ArticlesListFragment> {
  public static void injectBookmakerRunnerFactory(ArticlesListFragment instance,
      IRunnerFactory bookmakerRunnerFactory) {
    // Each static method sets one field with no null checks, so a null dependency is stored as is.
    instance.bookmakerRunnerFactory = bookmakerRunnerFactory;
  }

  public static void injectBookmakerViewModel(ArticlesListFragment instance,
      BookmakerBonusViewModel bookmakerViewModel) {
    instance.bookmakerViewModel = bookmakerViewModel;
  }

  public static void injectBookmakerWidgetItemBuilder(ArticlesListFragment instance,
      BookmakerWidgetItemBuilder bookmakerWidgetItemBuilder) {
    instance.bookmakerWidgetItemBuilder = bookmakerWidgetItemBuilder;
  }

  public static void injectAppLinkHandler(ArticlesListFragment instance,
      IAppLinkHandler appLinkHandler) {
    instance.appLinkHandler = appLinkHandler;
  }

  public static void injectRouter(ArticlesListFragment instance, MainRouter router) {
    instance.router = router;
  }

  public static void injectUiPrefs(ArticlesListFragment instance, UIPreferences uiPrefs) {
    instance.uiPrefs = uiPrefs;
  }

  public static void injectImageLoader(ArticlesListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDataSourceProvider(ArticlesListFragment instance,
      DataSourceProvider dataSourceProvider) {
    instance.dataSourceProvider = dataSourceProvider;
  }

  public static void injectCategoriesManager(ArticlesListFragment instance,
      CategoriesManager categoriesManager) {
    instance.categoriesManager = categoriesManager;
  }

  public static void injectRunnerFactory(ArticlesListFragment instance,
      IContentRunnerFactory runnerFactory) {
    instance.runnerFactory = runnerFactory;
  }

  /**
   * Stores the factory itself, not a built AdRequestMapBuilder, so the fragment can build one when
   * it needs it.
   */
  public static void injectAdRequestMapBuilderFactory(ArticlesListFragment instance,
      AdRequestMapBuilder.Factory adRequestMapBuilderFactory) {
    instance.adRequestMapBuilderFactory = adRequestMapBuilderFactory;
  }

  public static void injectContentUrlHelper(ArticlesListFragment instance,
      ContentUrlHelper contentUrlHelper) {
    instance.contentUrlHelper = contentUrlHelper;
  }
}
