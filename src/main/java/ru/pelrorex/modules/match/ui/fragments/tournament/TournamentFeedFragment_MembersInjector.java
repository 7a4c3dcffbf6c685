/*
 * Fills the ten @Inject fields of TournamentFeedFragment from Dagger providers. The constructor
 * and create only store the providers. injectMembers resolves each provider once per call, in
 * declaration order, and passes the result to a static setter that assigns the matching
 * package-private field directly. Because every field is written by direct assignment, the
 * fragment's fields must stay visible from this package, and renaming a field means changing its
 * setter here.
 */
package ru.pelrorex.modules.match.ui.fragments.tournament;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.calendar.CalendarDelegate;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.FavoritesTaskManager;
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker;

public final class TournamentFeedFragment_MembersInjector implements MembersInjector<TournamentFeedFragment> {

  /**
   * Supplies the fragment's DataSourceProvider.
   */
  private final Provider<DataSourceProvider> dataSourceProviderProvider;

  /**
   * Supplies the MainRouter assigned to the fragment's router field.
   */
  private final Provider<MainRouter> routerProvider;

  /**
   * Supplies the UIPreferences assigned to uiPrefs.
   */
  private final Provider<UIPreferences> uiPrefsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the FavoritesTaskManager assigned to favManager.
   */
  private final Provider<FavoritesTaskManager> favManagerProvider;

  private final Provider<CalendarDelegate> calendarDelegateProvider;

  /**
   * Supplies the CategoriesManager instance.
   */
  private final Provider<CategoriesManager> categoriesManagerProvider;

  /**
   * Supplies the IContentRunnerFactory assigned to runnerFactory.
   */
  private final Provider<IContentRunnerFactory> runnerFactoryProvider;

  /**
   * Supplies AdRequestMapBuilder.Factory, the nested factory type, not a builder.
   */
  private final Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider;

  /**
   * Supplies the TeaserViewTracker instance.
   */
  private final Provider<TeaserViewTracker> teaserViewTrackerProvider;

  /**
   * Stores all ten providers in the same order as the fields; no provider is resolved here.
   */
  public TournamentFeedFragment_MembersInjector(Provider<DataSourceProvider> dataSourceProviderProvider, Provider<MainRouter> routerProvider, Provider<UIPreferences> uiPrefsProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FavoritesTaskManager> favManagerProvider, Provider<CalendarDelegate> calendarDelegateProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider, Provider<TeaserViewTracker> teaserViewTrackerProvider) {
    this.dataSourceProviderProvider = dataSourceProviderProvider;
    this.routerProvider = routerProvider;
    this.uiPrefsProvider = uiPrefsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.favManagerProvider = favManagerProvider;
    this.calendarDelegateProvider = calendarDelegateProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.runnerFactoryProvider = runnerFactoryProvider;
    this.adRequestMapBuilderFactoryProvider = adRequestMapBuilderFactoryProvider;
    this.teaserViewTrackerProvider = teaserViewTrackerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Swapping two arguments of the
   * same type would mis-wire fields silently, so the order matters.
   */
  public static MembersInjector<TournamentFeedFragment> create(Provider<DataSourceProvider> dataSourceProviderProvider, Provider<MainRouter> routerProvider, Provider<UIPreferences> uiPrefsProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FavoritesTaskManager> favManagerProvider, Provider<CalendarDelegate> calendarDelegateProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider, Provider<TeaserViewTracker> teaserViewTrackerProvider) {
    return new TournamentFeedFragment_MembersInjector(dataSourceProviderProvider, routerProvider, uiPrefsProvider, imageLoaderProvider, favManagerProvider, calendarDelegateProvider, categoriesManagerProvider, runnerFactoryProvider, adRequestMapBuilderFactoryProvider, teaserViewTrackerProvider);
  }

  @Override
  public void injectMembers(TournamentFeedFragment instance) {
    // Each provider is resolved once per injectMembers call, so injecting a second fragment asks
    // every provider again. Whether that returns a shared or new object depends on the binding's
    // scope.
    injectDataSourceProvider(instance, dataSourceProviderProvider.get());
    injectRouter(instance, routerProvider.get());
    injectUiPrefs(instance, uiPrefsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFavManager(instance, favManagerProvider.get());
    injectCalendarDelegate(instance, calendarDelegateProvider.get());
    injectCategoriesManager(instance, categoriesManagerProvider.get());
    injectRunnerFactory(instance, runnerFactoryProvider.get());
    injectAdRequestMapBuilderFactory(instance, adRequestMapBuilderFactoryProvider.get());
    // The tracker is the last field set, matching its place among the constructor's parameters.
    injectTeaserViewTracker(instance, teaserViewTrackerProvider.get());
  }
  /**
   * Assigns the field directly, so it must remain non-private in the fragment.
   */
  public static void injectDataSourceProvider(TournamentFeedFragment instance,
      DataSourceProvider dataSourceProvider) {
    instance.dataSourceProvider = dataSourceProvider;
  }

  public static void injectRouter(TournamentFeedFragment instance, MainRouter router) {
    instance.router = router;
  }

  public static void injectUiPrefs(TournamentFeedFragment instance, UIPreferences uiPrefs) {
    instance.uiPrefs = uiPrefs;
  }

  public static void injectImageLoader(TournamentFeedFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFavManager(TournamentFeedFragment instance, FavoritesTaskManager favManager) {
    instance.favManager = favManager;
  }

  public static void injectCalendarDelegate(TournamentFeedFragment instance,
      CalendarDelegate calendarDelegate) {
    instance.calendarDelegate = calendarDelegate;
  }

  public static void injectCategoriesManager(TournamentFeedFragment instance,
      CategoriesManager categoriesManager) {
    instance.categoriesManager = categoriesManager;
  }

  public static void injectRunnerFactory(TournamentFeedFragment instance,
      IContentRunnerFactory runnerFactory) {
    instance.runnerFactory = runnerFactory;
  }

  /**
   * Assigns the factory itself; turning it into a builder is left to the fragment.
   */
  public static void injectAdRequestMapBuilderFactory(TournamentFeedFragment instance,
      AdRequestMapBuilder.Factory adRequestMapBuilderFactory) {
    instance.adRequestMapBuilderFactory = adRequestMapBuilderFactory;
  }

  public static void injectTeaserViewTracker(TournamentFeedFragment instance,
      TeaserViewTracker teaserViewTracker) {
    instance.teaserViewTracker = teaserViewTracker;
  }
}
