/*
 * Fills the injected fields of a LegacyTournamentCalendarFragment from five providers. The three
 * task fields receive their providers unresolved, so the fragment calls get() on each request. The
 * calendar delegate and favourites manager are fetched with get() once per injectMembers call.
 * calendarTaskProvider and tasksProvider have the same type but are kept separately, one per
 * field.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.tournament;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.calendar.CalendarDelegate;
import ru.pelrorex.modules.core.util.FavoritesTaskManager;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentCalendarTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentDisabledMonthsTask;

/**
 * Sets the injected fields of LegacyTournamentCalendarFragment; the task fields take providers,
 * so each request gets a task of its own.
 */
public final class LegacyTournamentCalendarFragment_MembersInjector implements MembersInjector<LegacyTournamentCalendarFragment> {
  private final Provider<TournamentCalendarTask> calendarTaskProvider;

  private final Provider<TournamentDisabledMonthsTask> disabledMonthsTaskProvider;

  private final Provider<TournamentCalendarTask> tasksProvider;

  private final Provider<CalendarDelegate> calendarDelegateProvider;

  private final Provider<FavoritesTaskManager> favManagerProvider;

  /**
   * Only stores the providers. No dependency is created until injectMembers runs.
   */
  public LegacyTournamentCalendarFragment_MembersInjector(
      Provider<TournamentCalendarTask> calendarTaskProvider,
      Provider<TournamentDisabledMonthsTask> disabledMonthsTaskProvider,
      Provider<TournamentCalendarTask> tasksProvider,
      Provider<CalendarDelegate> calendarDelegateProvider,
      Provider<FavoritesTaskManager> favManagerProvider) {
    this.calendarTaskProvider = calendarTaskProvider;
    this.disabledMonthsTaskProvider = disabledMonthsTaskProvider;
    this.tasksProvider = tasksProvider;
    this.calendarDelegateProvider = calendarDelegateProvider;
    this.favManagerProvider = favManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<LegacyTournamentCalendarFragment> create(
      Provider<TournamentCalendarTask> calendarTaskProvider,
      Provider<TournamentDisabledMonthsTask> disabledMonthsTaskProvider,
      Provider<TournamentCalendarTask> tasksProvider,
      Provider<CalendarDelegate> calendarDelegateProvider,
      Provider<FavoritesTaskManager> favManagerProvider) {
    return new LegacyTournamentCalendarFragment_MembersInjector(calendarTaskProvider, disabledMonthsTaskProvider, tasksProvider, calendarDelegateProvider, favManagerProvider);
  }

  @Override
  public void injectMembers(LegacyTournamentCalendarFragment instance) {
    // Each call sets a different field and none reads another, so their order does not matter.
    injectCalendarTask(instance, calendarTaskProvider);
    injectDisabledMonthsTask(instance, disabledMonthsTaskProvider);
    injectTasks(instance, tasksProvider);
    // Resolved here, so the fragment keeps one delegate and one manager for its lifetime unless it
    // is injected again.
    injectCalendarDelegate(instance, calendarDelegateProvider.get());
    injectFavManager(instance, favManagerProvider.get());
  }

  /**
   * A direct field write, which needs the fragment's field to be non-private and in this package.
   */
  public static void injectCalendarTask(LegacyTournamentCalendarFragment instance,
      Provider<TournamentCalendarTask> calendarTask) {
    instance.calendarTask = calendarTask;
  }

  public static void injectDisabledMonthsTask(LegacyTournamentCalendarFragment instance,
      Provider<TournamentDisabledMonthsTask> disabledMonthsTask) {
    instance.disabledMonthsTask = disabledMonthsTask;
  }

  /**
   * Sets its own field from tasksProvider, independent of injectCalendarTask even though both take
   * the same type.
   */
  public static void injectTasks(LegacyTournamentCalendarFragment instance,
      Provider<TournamentCalendarTask> tasks) {
    instance.tasks = tasks;
  }

  public static void injectCalendarDelegate(LegacyTournamentCalendarFragment instance,
      CalendarDelegate calendarDelegate) {
    instance.calendarDelegate = calendarDelegate;
  }

  public static void injectFavManager(LegacyTournamentCalendarFragment instance,
      FavoritesTaskManager favManager) {
    instance.favManager = favManager;
  }
}
