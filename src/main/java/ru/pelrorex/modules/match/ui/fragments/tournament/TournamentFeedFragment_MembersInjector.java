package ru.pelrorex.modules.match.ui.fragments.tournament;

import dagger.MembersInjector;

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
  public static void injectDataSourceProvider(TournamentFeedFragment instance,
      DataSourceProvider dataSourceProvider) {
    // The fragment receives a DataSourceProvider rather than a single source, so it can choose a
    // source itself.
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

  public static void injectAdRequestMapBuilderFactory(TournamentFeedFragment instance,
      AdRequestMapBuilder.Factory adRequestMapBuilderFactory) {
    // A factory is injected here, so the fragment builds its own AdRequestMapBuilder instances.
    instance.adRequestMapBuilderFactory = adRequestMapBuilderFactory;
  }

  public static void injectTeaserViewTracker(TournamentFeedFragment instance,
      TeaserViewTracker teaserViewTracker) {
    // Receives the tracker for teaser views in the feed.
    instance.teaserViewTracker = teaserViewTracker;
  }
}
