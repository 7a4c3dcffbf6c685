/*
 * Fills the dependency fields of an IndexFeedFragment from ten javax.inject providers. The
 * constructor, or create, which forwards to it, stores one provider per field. injectMembers then
 * asks each provider for a value and hands it to a static helper that writes one field on the
 * fragment. The helpers assign fields directly, so each target field on IndexFeedFragment must be
 * visible from this package. The fragment must call injectMembers before it uses any of these
 * fields, since none is set until then.
 */
package ru.pelrorex.modules.feed.extended.ui.fragments.index;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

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
 * Keeps no state beyond the providers, so one instance can inject any number of IndexFeedFragment
 * objects one after another.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexFeedFragment_MembersInjector implements MembersInjector<IndexFeedFragment> {
  // Each provider field is set once in the constructor and read only in injectMembers. Nothing
  // here checks for null, so a null provider fails with a NullPointerException during injection,
  // not during construction.
  private final Provider<MainRouter> routerProvider;

  // The fragment receives the androidx ViewModelProvider.Factory itself, not a ViewModel.
  // ViewModels are built later through the factory's create method.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UIPreferences> uiPrefsProvider;

  private final Provider<CategoriesManager> categoriesManagerProvider;

  private final Provider<UrlOpenResolver> urlResolverProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SidebarSwitcherHolder> sidebarSwitcherHolderProvider;

  private final Provider<IContentRunnerFactory> runnerFactoryProvider;

  // Supplies the nested Factory type of AdRequestMapBuilder. The fragment gets a factory, not a
  // ready builder.
  private final Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider;

  private final Provider<ContentUrlHelper> contentUrlHelperProvider;

  // Every parameter has a different type argument, so passing two providers in swapped order fails
  // to compile instead of wiring the wrong field.
  public IndexFeedFragment_MembersInjector(Provider<MainRouter> routerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<UIPreferences> uiPrefsProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<UrlOpenResolver> urlResolverProvider, Provider<ImageLoader> imageLoaderProvider, Provider<SidebarSwitcherHolder> sidebarSwitcherHolderProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider, Provider<ContentUrlHelper> contentUrlHelperProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.uiPrefsProvider = uiPrefsProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.sidebarSwitcherHolderProvider = sidebarSwitcherHolderProvider;
    this.runnerFactoryProvider = runnerFactoryProvider;
    this.adRequestMapBuilderFactoryProvider = adRequestMapBuilderFactoryProvider;
    this.contentUrlHelperProvider = contentUrlHelperProvider;
  }

  // Forwards all ten providers unchanged to the constructor and returns the result as the
  // MembersInjector interface type.
  public static MembersInjector<IndexFeedFragment> create(Provider<MainRouter> routerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<UIPreferences> uiPrefsProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<UrlOpenResolver> urlResolverProvider, Provider<ImageLoader> imageLoaderProvider, Provider<SidebarSwitcherHolder> sidebarSwitcherHolderProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider, Provider<ContentUrlHelper> contentUrlHelperProvider) {
    return new IndexFeedFragment_MembersInjector(routerProvider, viewModelFactoryProvider, uiPrefsProvider, categoriesManagerProvider, urlResolverProvider, imageLoaderProvider, sidebarSwitcherHolderProvider, runnerFactoryProvider, adRequestMapBuilderFactoryProvider, contentUrlHelperProvider);
  }

  // Calls get() on each provider once per call and assigns in a fixed order, router first and
  // contentUrlHelper last. If a get() throws, the fields before it are already assigned and the
  // ones after it stay unset. Whether two injections share an object depends on how each provider
  // is bound.
  @Override
  public void injectMembers(IndexFeedFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUiPrefs(instance, uiPrefsProvider.get());
    injectCategoriesManager(instance, categoriesManagerProvider.get());
    injectUrlResolver(instance, urlResolverProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSidebarSwitcherHolder(instance, sidebarSwitcherHolderProvider.get());
    injectRunnerFactory(instance, runnerFactoryProvider.get());
    injectAdRequestMapBuilderFactory(instance, adRequestMapBuilderFactoryProvider.get());
    injectContentUrlHelper(instance, contentUrlHelperProvider.get());
  }

  // Each static helper writes exactly one field with no checks, so it can also set a single
  // dependency without touching the others.
  public static void injectRouter(IndexFeedFragment instance, MainRouter router) {
    instance.router = router;
  }

  // Stores the factory as given; a null argument is written through as null.
  public static void injectViewModelFactory(IndexFeedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUiPrefs(IndexFeedFragment instance, UIPreferences uiPrefs) {
    instance.uiPrefs = uiPrefs;
  }

  // Same pattern for the categories manager, which the fragment reads from its categoriesManager
  // field.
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

  // The parameter name matches the fragment field adRequestMapBuilderFactory, which this helper
  // overwrites.
  public static void injectAdRequestMapBuilderFactory(IndexFeedFragment instance,
      AdRequestMapBuilder.Factory adRequestMapBuilderFactory) {
    instance.adRequestMapBuilderFactory = adRequestMapBuilderFactory;
  }

  // Last helper in the order used by injectMembers.
  public static void injectContentUrlHelper(IndexFeedFragment instance,
      ContentUrlHelper contentUrlHelper) {
    instance.contentUrlHelper = contentUrlHelper;
  }
}
