package ru.pelrorex.modules.match.ui.fragments.team;

import dagger.MembersInjector;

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

/**
 * Writes each team-feed dependency into a package-visible field of the fragment; renaming or
 * making one private breaks this class.
 */
public final class TeamFeedFragment_MembersInjector implements MembersInjector<TeamFeedFragment> {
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

  public static void injectAdRequestMapBuilderFactory(TeamFeedFragment instance,
      AdRequestMapBuilder.Factory adRequestMapBuilderFactory) {
    instance.adRequestMapBuilderFactory = adRequestMapBuilderFactory;
  }

  public static void injectTeaserViewTracker(TeamFeedFragment instance,
      TeaserViewTracker teaserViewTracker) {
    instance.teaserViewTracker = teaserViewTracker;
  }
}
