package ru.pelrorex.modules.feed.extended.ui.fragments.index;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import ru.pelrorex.modules.core.ads.ContentUrlHelper;
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory;
import ru.pelrorex.modules.core.sidebar.SidebarSwitcherHolder;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.UrlOpenResolver;

/**
 * Each static method assigns one injected dependency straight into a field of the fragment, so
 * those fields must stay non-private and keep these exact names and types. Nothing here checks for
 * null or for a value already set.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexFeedFragment_MembersInjector implements MembersInjector<IndexFeedFragment> {
  // Overwrites any router already assigned; calling twice keeps only the last value.
  public static void injectRouter(IndexFeedFragment instance, MainRouter router) {
    instance.router = router;
  }

  // The fragment's view models are built from this factory, so it must be assigned before the
  // fragment first asks for one.
  public static void injectViewModelFactory(IndexFeedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUiPrefs(IndexFeedFragment instance, UIPreferences uiPrefs) {
    instance.uiPrefs = uiPrefs;
  }

  public static void injectCategoriesManager(IndexFeedFragment instance,
      CategoriesManager categoriesManager) {
    instance.categoriesManager = categoriesManager;
  }

  public static void injectUrlResolver(IndexFeedFragment instance, UrlOpenResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }

  public static void injectImageLoader(IndexFeedFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSidebarSwitcherHolder(IndexFeedFragment instance,
      SidebarSwitcherHolder sidebarSwitcherHolder) {
    instance.sidebarSwitcherHolder = sidebarSwitcherHolder;
  }

  public static void injectRunnerFactory(IndexFeedFragment instance,
      IContentRunnerFactory runnerFactory) {
    instance.runnerFactory = runnerFactory;
  }

  // Stores the factory itself rather than a builder, so each ad request can obtain a builder of
  // its own.
  public static void injectAdRequestMapBuilderFactory(IndexFeedFragment instance,
      AdRequestMapBuilder.Factory adRequestMapBuilderFactory) {
    instance.adRequestMapBuilderFactory = adRequestMapBuilderFactory;
  }

  public static void injectContentUrlHelper(IndexFeedFragment instance,
      ContentUrlHelper contentUrlHelper) {
    instance.contentUrlHelper = contentUrlHelper;
  }
}
