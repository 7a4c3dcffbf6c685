/*
 * Fills the injected fields of a TagFeedFragment from eight providers, one per dependency. A
 * caller builds the injector through create, passing the providers in a fixed order, and then
 * calls injectMembers with each fragment. On every call, injectMembers asks each provider for a
 * fresh value, so whether fragments share an instance depends only on how that provider is scoped.
 * Each static inject method writes a single field and can also be called on its own, which is why
 * it takes the fragment as a parameter instead of using state.
 */
package ru.pelrorex.modules.feed.ui.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker;

/**
 * Sets the injected fields of a TagFeedFragment; the base fragment fields have their own injector.
 */
public final class TagFeedFragment_MembersInjector implements MembersInjector<TagFeedFragment> {
  /**
   * Providers are kept here rather than values, so no dependency is resolved until a fragment is
   * actually injected.
   */
  private final Provider<MainRouter> routerProvider;

  private final Provider<UIPreferences> uiPrefsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DataSourceProvider> dataSourceProviderProvider;

  private final Provider<IContentRunnerFactory> runnerFactoryProvider;

  private final Provider<CategoriesManager> categoriesManagerProvider;

  private final Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider;

  private final Provider<TeaserViewTracker> teaserViewTrackerProvider;

  /**
   * Every parameter has a different type, so passing providers in the wrong order is rejected at
   * compile time instead of wiring the wrong dependency.
   */
  public TagFeedFragment_MembersInjector(Provider<MainRouter> routerProvider, Provider<UIPreferences> uiPrefsProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DataSourceProvider> dataSourceProviderProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider, Provider<TeaserViewTracker> teaserViewTrackerProvider) {
    this.routerProvider = routerProvider;
    this.uiPrefsProvider = uiPrefsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.dataSourceProviderProvider = dataSourceProviderProvider;
    this.runnerFactoryProvider = runnerFactoryProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.adRequestMapBuilderFactoryProvider = adRequestMapBuilderFactoryProvider;
    this.teaserViewTrackerProvider = teaserViewTrackerProvider;
  }

  /**
   * Only forwards to the constructor and caches nothing, so each call yields a separate injector
   * over the same providers.
   */
  public static MembersInjector<TagFeedFragment> create(Provider<MainRouter> routerProvider, Provider<UIPreferences> uiPrefsProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DataSourceProvider> dataSourceProviderProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider, Provider<TeaserViewTracker> teaserViewTrackerProvider) {
    return new TagFeedFragment_MembersInjector(routerProvider, uiPrefsProvider, imageLoaderProvider, dataSourceProviderProvider, runnerFactoryProvider, categoriesManagerProvider, adRequestMapBuilderFactoryProvider, teaserViewTrackerProvider);
  }

  /**
   * Calls get on each provider once per call and assigns the result in the order shown, so a
   * provider that throws leaves every field after it unassigned.
   */
  @Override
  public void injectMembers(TagFeedFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectUiPrefs(instance, uiPrefsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectDataSourceProvider(instance, dataSourceProviderProvider.get());
    injectRunnerFactory(instance, runnerFactoryProvider.get());
    injectCategoriesManager(instance, categoriesManagerProvider.get());
    injectAdRequestMapBuilderFactory(instance, adRequestMapBuilderFactoryProvider.get());
    injectTeaserViewTracker(instance, teaserViewTrackerProvider.get());
  }

  /**
   * Each inject method writes the field directly, so the field must not be private, and no null
   * check is made: a null from a provider is stored as is.
   */
  public static void injectRouter(TagFeedFragment instance, MainRouter router) {
    instance.router = router;
  }

  public static void injectUiPrefs(TagFeedFragment instance, UIPreferences uiPrefs) {
    instance.uiPrefs = uiPrefs;
  }

  public static void injectImageLoader(TagFeedFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDataSourceProvider(TagFeedFragment instance, DataSourceProvider dataSourceProvider) {
    instance.dataSourceProvider = dataSourceProvider;
  }

  public static void injectRunnerFactory(TagFeedFragment instance, IContentRunnerFactory runnerFactory) {
    instance.runnerFactory = runnerFactory;
  }

  public static void injectCategoriesManager(TagFeedFragment instance, CategoriesManager categoriesManager) {
    instance.categoriesManager = categoriesManager;
  }

  public static void injectAdRequestMapBuilderFactory(TagFeedFragment instance, AdRequestMapBuilder.Factory adRequestMapBuilderFactory) {
    instance.adRequestMapBuilderFactory = adRequestMapBuilderFactory;
  }

  public static void injectTeaserViewTracker(TagFeedFragment instance, TeaserViewTracker teaserViewTracker) {
    instance.teaserViewTracker = teaserViewTracker;
  }
}
