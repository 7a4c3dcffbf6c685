/*
 * Fills the podcasts list fragment's injected fields. Seven providers are held, and injectMembers
 * asks each for a value and writes it straight into the matching fragment field. The order runs
 * from the view model through the router, UI preferences, content runner factory, app link handler
 * and image loader to the data source provider. Each static injectX writes one field, so a single
 * dependency can be set without the rest. The fields are assigned directly, so they must stay
 * visible to this package.
 */
package ru.pelrorex.modules.podcasts.ui.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.podcasts.ui.viewmodels.PodcastsListViewModel;

public final class PodcastsListFragment_MembersInjector implements MembersInjector<PodcastsListFragment> {
  private final Provider<PodcastsListViewModel> vmProvider;

  private final Provider<MainRouter> routerProvider;

  private final Provider<UIPreferences> uiPrefsProvider;

  private final Provider<IContentRunnerFactory> runnerFactoryProvider;

  private final Provider<IAppLinkHandler> appLinkHandlerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The name repeats Provider because the injected type is itself DataSourceProvider.
   */
  private final Provider<DataSourceProvider> dataSourceProviderProvider;

  /**
   * Providers are only stored here and are not resolved until injectMembers runs.
   */
  public PodcastsListFragment_MembersInjector(Provider<PodcastsListViewModel> vmProvider, Provider<MainRouter> routerProvider, Provider<UIPreferences> uiPrefsProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DataSourceProvider> dataSourceProviderProvider) {
    this.vmProvider = vmProvider;
    this.routerProvider = routerProvider;
    this.uiPrefsProvider = uiPrefsProvider;
    this.runnerFactoryProvider = runnerFactoryProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.dataSourceProviderProvider = dataSourceProviderProvider;
  }

  public static MembersInjector<PodcastsListFragment> create(Provider<PodcastsListViewModel> vmProvider, Provider<MainRouter> routerProvider, Provider<UIPreferences> uiPrefsProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DataSourceProvider> dataSourceProviderProvider) {
    return new PodcastsListFragment_MembersInjector(vmProvider, routerProvider, uiPrefsProvider, runnerFactoryProvider, appLinkHandlerProvider, imageLoaderProvider, dataSourceProviderProvider);
  }

  @Override
  public void injectMembers(PodcastsListFragment instance) {
    // Fields are set in this fixed order, so a provider that throws leaves every field after it
    // unset.
    injectVm(instance, vmProvider.get());
    injectRouter(instance, routerProvider.get());
    injectUiPrefs(instance, uiPrefsProvider.get());
    injectRunnerFactory(instance, runnerFactoryProvider.get());
    injectAppLinkHandler(instance, appLinkHandlerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectDataSourceProvider(instance, dataSourceProviderProvider.get());
  }

  public static void injectVm(PodcastsListFragment instance, PodcastsListViewModel vm) {
    // Overwrites any earlier value without a check, and a null argument is stored as it is.
    instance.vm = vm;
  }

  public static void injectRouter(PodcastsListFragment instance, MainRouter router) {
    instance.router = router;
  }

  public static void injectUiPrefs(PodcastsListFragment instance, UIPreferences uiPrefs) {
    instance.uiPrefs = uiPrefs;
  }

  public static void injectRunnerFactory(PodcastsListFragment instance, IContentRunnerFactory runnerFactory) {
    instance.runnerFactory = runnerFactory;
  }

  public static void injectAppLinkHandler(PodcastsListFragment instance, IAppLinkHandler appLinkHandler) {
    instance.appLinkHandler = appLinkHandler;
  }

  public static void injectImageLoader(PodcastsListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDataSourceProvider(PodcastsListFragment instance, DataSourceProvider dataSourceProvider) {
    instance.dataSourceProvider = dataSourceProvider;
  }
}
