/*
 * Fills twelve fields of a TeamFeedFragment: its feed data source, router, UI preferences, image
 * loader, favourites task manager, calendar delegate, categories manager, URL resolver, content
 * runner factory, bookmaker coefficients repository, ad request factory and teaser view tracker.
 * The constructor and create only keep the providers. injectMembers resolves each one with get()
 * in declaration order and passes the value to a static method that writes the matching fragment
 * field. The static methods can also be called one at a time to set a single field.
 */
package ru.pelrorex.modules.match.ui.fragments.team;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder;
import ru.pelrorex.modules.core.calendar.CalendarDelegate;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.FavoritesTaskManager;
import ru.pelrorex.modules.core.util.UrlOpenResolver;
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker;
import ru.pelrorex.modules.match.legacy.cache.TeamFeedSource;
import ru.pelrorex.modules.match.repository.BookmakerCoefsRepository;

public final class TeamFeedFragment_MembersInjector implements MembersInjector<TeamFeedFragment> {

  /**
   * Supplies the TeamFeedSource that ends up in the fragment's dataSource field.
   */
  private final Provider<TeamFeedSource> dataSourceProvider;

  private final Provider<MainRouter> routerProvider;

  private final Provider<UIPreferences> uiPrefsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies a FavoritesTaskManager, whose value is written into the fragment's favManager field.
   */
  private final Provider<FavoritesTaskManager> favManagerProvider;

  private final Provider<CalendarDelegate> calendarDelegateProvider;

  private final Provider<CategoriesManager> categoriesManagerProvider;

  private final Provider<UrlOpenResolver> urlResolverProvider;

  private final Provider<IContentRunnerFactory> runnerFactoryProvider;

  private final Provider<BookmakerCoefsRepository> bookmakerCoefsRepositoryProvider;

  /**
   * Supplies the Factory nested in AdRequestMapBuilder rather than a builder, and the fragment
   * keeps that factory.
   */
  private final Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider;

  private final Provider<TeaserViewTracker> teaserViewTrackerProvider;

  /**
   * Keeps the twelve providers without resolving any of them; every dependency is looked up later
   * in injectMembers.
   */
  public TeamFeedFragment_MembersInjector(Provider<TeamFeedSource> dataSourceProvider, Provider<MainRouter> routerProvider, Provider<UIPreferences> uiPrefsProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FavoritesTaskManager> favManagerProvider, Provider<CalendarDelegate> calendarDelegateProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<UrlOpenResolver> urlResolverProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<BookmakerCoefsRepository> bookmakerCoefsRepositoryProvider, Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider, Provider<TeaserViewTracker> teaserViewTrackerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.routerProvider = routerProvider;
    this.uiPrefsProvider = uiPrefsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.favManagerProvider = favManagerProvider;
    this.calendarDelegateProvider = calendarDelegateProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.runnerFactoryProvider = runnerFactoryProvider;
    this.bookmakerCoefsRepositoryProvider = bookmakerCoefsRepositoryProvider;
    this.adRequestMapBuilderFactoryProvider = adRequestMapBuilderFactoryProvider;
    this.teaserViewTrackerProvider = teaserViewTrackerProvider;
  }

  /**
   * Same as calling the constructor, with the providers in the same positional order.
   */
  public static MembersInjector<TeamFeedFragment> create(Provider<TeamFeedSource> dataSourceProvider, Provider<MainRouter> routerProvider, Provider<UIPreferences> uiPrefsProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FavoritesTaskManager> favManagerProvider, Provider<CalendarDelegate> calendarDelegateProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<UrlOpenResolver> urlResolverProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<BookmakerCoefsRepository> bookmakerCoefsRepositoryProvider, Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider, Provider<TeaserViewTracker> teaserViewTrackerProvider) {
    return new TeamFeedFragment_MembersInjector(dataSourceProvider, routerProvider, uiPrefsProvider, imageLoaderProvider, favManagerProvider, calendarDelegateProvider, categoriesManagerProvider, urlResolverProvider, runnerFactoryProvider, bookmakerCoefsRepositoryProvider, adRequestMapBuilderFactoryProvider, teaserViewTrackerProvider);
  }

  @Override
  public void injectMembers(TeamFeedFragment instance) {
    // Each get() happens here, once per injectMembers call, so a fragment that is injected again
    // receives whatever the providers return at that time.
    injectDataSource(instance, dataSourceProvider.get());
    injectRouter(instance, routerProvider.get());
    injectUiPrefs(instance, uiPrefsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFavManager(instance, favManagerProvider.get());
    injectCalendarDelegate(instance, calendarDelegateProvider.get());
    injectCategoriesManager(instance, categoriesManagerProvider.get());
    injectUrlResolver(instance, urlResolverProvider.get());
    injectRunnerFactory(instance, runnerFactoryProvider.get());
    injectBookmakerCoefsRepository(instance, bookmakerCoefsRepositoryProvider.get());
    injectAdRequestMapBuilderFactory(instance, adRequestMapBuilderFactoryProvider.get());
    // Last assignment. When it returns, all twelve fields have been set unless an earlier get()
    // threw and stopped the sequence.
    injectTeaserViewTracker(instance, teaserViewTrackerProvider.get());
  }
  /**
   * A plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectDataSource(TeamFeedFragment instance, TeamFeedSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectRouter(TeamFeedFragment instance, MainRouter router) {
    instance.router = router;
  }

  public static void injectUiPrefs(TeamFeedFragment instance, UIPreferences uiPrefs) {
    instance.uiPrefs = uiPrefs;
  }

  public static void injectImageLoader(TeamFeedFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The parameter is a FavoritesTaskManager, matching the provider it comes from.
   */
  public static void injectFavManager(TeamFeedFragment instance, FavoritesTaskManager favManager) {
    instance.favManager = favManager;
  }

  public static void injectCalendarDelegate(TeamFeedFragment instance,
      CalendarDelegate calendarDelegate) {
    instance.calendarDelegate = calendarDelegate;
  }

  public static void injectCategoriesManager(TeamFeedFragment instance,
      CategoriesManager categoriesManager) {
    instance.categoriesManager = categoriesManager;
  }

  public static void injectUrlResolver(TeamFeedFragment instance, UrlOpenResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }

  public static void injectRunnerFactory(TeamFeedFragment instance,
      IContentRunnerFactory runnerFactory) {
    instance.runnerFactory = runnerFactory;
  }

  public static void injectBookmakerCoefsRepository(TeamFeedFragment instance,
      BookmakerCoefsRepository bookmakerCoefsRepository) {
    instance.bookmakerCoefsRepository = bookmakerCoefsRepository;
  }

  /**
   * Lets a caller set only the ad request factory without touching the other fields.
   */
  public static void injectAdRequestMapBuilderFactory(TeamFeedFragment instance,
      AdRequestMapBuilder.Factory adRequestMapBuilderFactory) {
    instance.adRequestMapBuilderFactory = adRequestMapBuilderFactory;
  }

  public static void injectTeaserViewTracker(TeamFeedFragment instance,
      TeaserViewTracker teaserViewTracker) {
    instance.teaserViewTracker = teaserViewTracker;
  }
}
