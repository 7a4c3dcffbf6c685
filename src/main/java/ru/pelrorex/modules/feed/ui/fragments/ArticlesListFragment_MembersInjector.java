/*
 * Fills the injectable fields of ArticlesListFragment. The constructor stores twelve providers,
 * and injectMembers resolves each one and assigns the value through a matching static inject
 * method. These methods write fields on the instance directly, so those fields must be visible
 * within this package. injectMembers has to run before the fragment reads any of these fields,
 * because they stay unset until then.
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

public final class ArticlesListFragment_MembersInjector implements MembersInjector<ArticlesListFragment> {
  /**
   * Held as a general IRunnerFactory, separate from runnerFactoryProvider, which supplies the
   * IContentRunnerFactory.
   */
  private final Provider<IRunnerFactory> bookmakerRunnerFactoryProvider;

  private final Provider<BookmakerBonusViewModel> bookmakerViewModelProvider;

  private final Provider<BookmakerWidgetItemBuilder> bookmakerWidgetItemBuilderProvider;

  private final Provider<IAppLinkHandler> appLinkHandlerProvider;

  private final Provider<MainRouter> routerProvider;

  private final Provider<UIPreferences> uiPrefsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The doubled name follows the pattern of naming a field after its type, here
   * DataSourceProvider, plus "Provider".
   */
  private final Provider<DataSourceProvider> dataSourceProviderProvider;

  private final Provider<CategoriesManager> categoriesManagerProvider;

  private final Provider<IContentRunnerFactory> runnerFactoryProvider;

  /**
   * Supplies the AdRequestMapBuilder.Factory rather than a builder, so the fragment makes its
   * builders itself.
   */
  private final Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider;

  private final Provider<ContentUrlHelper> contentUrlHelperProvider;

  /**
   * Only stores the providers; none is resolved until injectMembers runs.
   */
  public ArticlesListFragment_MembersInjector(Provider<IRunnerFactory> bookmakerRunnerFactoryProvider, Provider<BookmakerBonusViewModel> bookmakerViewModelProvider, Provider<BookmakerWidgetItemBuilder> bookmakerWidgetItemBuilderProvider, Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<MainRouter> routerProvider, Provider<UIPreferences> uiPrefsProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DataSourceProvider> dataSourceProviderProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider, Provider<ContentUrlHelper> contentUrlHelperProvider) {

    this.bookmakerRunnerFactoryProvider = bookmakerRunnerFactoryProvider;

    this.bookmakerViewModelProvider = bookmakerViewModelProvider;

    this.bookmakerWidgetItemBuilderProvider = bookmakerWidgetItemBuilderProvider;

    this.appLinkHandlerProvider = appLinkHandlerProvider;

    this.routerProvider = routerProvider;

    this.uiPrefsProvider = uiPrefsProvider;

    this.imageLoaderProvider = imageLoaderProvider;

    this.dataSourceProviderProvider = dataSourceProviderProvider;

    this.categoriesManagerProvider = categoriesManagerProvider;

    this.runnerFactoryProvider = runnerFactoryProvider;

    this.adRequestMapBuilderFactoryProvider = adRequestMapBuilderFactoryProvider;

    this.contentUrlHelperProvider = contentUrlHelperProvider;

  }

  /**
   * A static alternative to the constructor that takes the same twelve providers in the same
   * order.
   */
  public static MembersInjector<ArticlesListFragment> create(Provider<IRunnerFactory> bookmakerRunnerFactoryProvider, Provider<BookmakerBonusViewModel> bookmakerViewModelProvider, Provider<BookmakerWidgetItemBuilder> bookmakerWidgetItemBuilderProvider, Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<MainRouter> routerProvider, Provider<UIPreferences> uiPrefsProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DataSourceProvider> dataSourceProviderProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider, Provider<ContentUrlHelper> contentUrlHelperProvider) {

    return new ArticlesListFragment_MembersInjector(bookmakerRunnerFactoryProvider, bookmakerViewModelProvider, bookmakerWidgetItemBuilderProvider, appLinkHandlerProvider, routerProvider, uiPrefsProvider, imageLoaderProvider, dataSourceProviderProvider, categoriesManagerProvider, runnerFactoryProvider, adRequestMapBuilderFactoryProvider, contentUrlHelperProvider);
  }

  /**
   * Calls each provider once per fragment instance, so each injection gets whatever that provider
   * returns at that moment.
   */
  @Override
  public void injectMembers(ArticlesListFragment instance) {

    // The bookmaker-related fields are filled first, then navigation, preferences and image
    // loading, then data, categories, runners and ads.
    injectBookmakerRunnerFactory(instance, bookmakerRunnerFactoryProvider.get());

    injectBookmakerViewModel(instance, bookmakerViewModelProvider.get());

    injectBookmakerWidgetItemBuilder(instance, bookmakerWidgetItemBuilderProvider.get());

    injectAppLinkHandler(instance, appLinkHandlerProvider.get());

    injectRouter(instance, routerProvider.get());

    injectUiPrefs(instance, uiPrefsProvider.get());

    injectImageLoader(instance, imageLoaderProvider.get());

    injectDataSourceProvider(instance, dataSourceProviderProvider.get());

    injectCategoriesManager(instance, categoriesManagerProvider.get());

    injectRunnerFactory(instance, runnerFactoryProvider.get());

    injectAdRequestMapBuilderFactory(instance, adRequestMapBuilderFactoryProvider.get());

    // contentUrlHelper is the last field set, and after it every field listed in the constructor
    // has a value.
    injectContentUrlHelper(instance, contentUrlHelperProvider.get());

  }

  public static void injectBookmakerRunnerFactory(ArticlesListFragment instance,
      IRunnerFactory bookmakerRunnerFactory) {
    // Each static inject method sets exactly one field without any check, so it can be called on
    // its own to set that field.
    instance.bookmakerRunnerFactory = bookmakerRunnerFactory;
  }

  public static void injectBookmakerViewModel(ArticlesListFragment instance,
      BookmakerBonusViewModel bookmakerViewModel) {
    // Assigns whatever view model the provider gave. No lifecycle scoping happens here.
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
    // Assigns the shared MainRouter that the fragment uses for navigation.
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
    // Sets the provider of data sources, which the fragment uses to obtain its list data.
    instance.dataSourceProvider = dataSourceProvider;
  }

  public static void injectCategoriesManager(ArticlesListFragment instance,
      CategoriesManager categoriesManager) {
    instance.categoriesManager = categoriesManager;
  }

  public static void injectRunnerFactory(ArticlesListFragment instance,
      IContentRunnerFactory runnerFactory) {
    // Sets the content runner factory, which is separate from the bookmaker runner factory set
    // above.
    instance.runnerFactory = runnerFactory;
  }

  public static void injectAdRequestMapBuilderFactory(ArticlesListFragment instance,
      AdRequestMapBuilder.Factory adRequestMapBuilderFactory) {
    // Sets the factory field; no AdRequestMapBuilder is created here.
    instance.adRequestMapBuilderFactory = adRequestMapBuilderFactory;
  }

  public static void injectContentUrlHelper(ArticlesListFragment instance,
      ContentUrlHelper contentUrlHelper) {
    // Sets the last injected field; injectMembers calls this step last.
    instance.contentUrlHelper = contentUrlHelper;
  }
}
