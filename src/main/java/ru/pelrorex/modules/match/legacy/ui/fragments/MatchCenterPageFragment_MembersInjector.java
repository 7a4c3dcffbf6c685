/*
 * Fills the injected fields of MatchCenterPageFragment from a set of providers. The constructor
 * keeps one provider per field. injectMembers calls get() on each provider once and passes the
 * value to a static setter. The setter assigns the field directly, which works because the fields
 * are package-private and the setter is in the same package. For the three task fields, the value
 * obtained is itself a Provider, so the fragment keeps it and asks it for a task on each load
 * instead of holding a single task instance.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.calendar.CalendarDelegate;
import ru.pelrorex.modules.match.legacy.tasks.center.FavoriteMatchesTask;
import ru.pelrorex.modules.match.legacy.tasks.center.MatchesTask;
import ru.pelrorex.modules.match.legacy.tasks.center.TournamentsTask;
import ru.pelrorex.modules.match.legacy.ui.delegates.MatchCenterDelegate;
import ru.pelrorex.modules.match.ui.viewmodels.matchcenter.MatchCenterPageViewModel;

public final class MatchCenterPageFragment_MembersInjector implements MembersInjector<MatchCenterPageFragment> {
  /**
   * Each provider yields the value for the fragment field of matching name.
   */
  private final Provider<MatchCenterPageViewModel> matchCenterPageViewModelProvider;

  private final Provider<Provider<FavoriteMatchesTask>> favoriteMatchesTasksProvider;

  private final Provider<Provider<TournamentsTask>> tournamentsTasksProvider;

  private final Provider<Provider<MatchesTask>> matchesTasksProvider;

  private final Provider<CalendarDelegate> calendarDelegateProvider;

  private final Provider<MatchCenterDelegate> delegateProvider;

  public MatchCenterPageFragment_MembersInjector(
      Provider<MatchCenterPageViewModel> matchCenterPageViewModelProvider,
      Provider<Provider<FavoriteMatchesTask>> favoriteMatchesTasksProvider,
      Provider<Provider<TournamentsTask>> tournamentsTasksProvider,
      Provider<Provider<MatchesTask>> matchesTasksProvider,
      Provider<CalendarDelegate> calendarDelegateProvider,
      Provider<MatchCenterDelegate> delegateProvider) {
    this.matchCenterPageViewModelProvider = matchCenterPageViewModelProvider;
    this.favoriteMatchesTasksProvider = favoriteMatchesTasksProvider;
    this.tournamentsTasksProvider = tournamentsTasksProvider;
    this.matchesTasksProvider = matchesTasksProvider;
    this.calendarDelegateProvider = calendarDelegateProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public void injectMembers(MatchCenterPageFragment instance) {
    // Every field is set on each call, so calling it again on the same fragment replaces all six
    // values.
    injectMatchCenterPageViewModel(instance, matchCenterPageViewModelProvider.get());
    injectFavoriteMatchesTasks(instance, favoriteMatchesTasksProvider.get());
    injectTournamentsTasks(instance, tournamentsTasksProvider.get());
    injectMatchesTasks(instance, matchesTasksProvider.get());
    injectCalendarDelegate(instance, calendarDelegateProvider.get());
    injectDelegate(instance, delegateProvider.get());
  }

  /**
   * Each static setter writes its one field with no checks, so a null argument leaves that field
   * null.
   */
  public static void injectMatchCenterPageViewModel(MatchCenterPageFragment instance,
      MatchCenterPageViewModel matchCenterPageViewModel) {
    instance.matchCenterPageViewModel = matchCenterPageViewModel;
  }

  public static void injectFavoriteMatchesTasks(MatchCenterPageFragment instance,
      Provider<FavoriteMatchesTask> favoriteMatchesTasks) {
    instance.favoriteMatchesTasks = favoriteMatchesTasks;
  }

  public static void injectTournamentsTasks(MatchCenterPageFragment instance,
      Provider<TournamentsTask> tournamentsTasks) {
    instance.tournamentsTasks = tournamentsTasks;
  }

  public static void injectMatchesTasks(MatchCenterPageFragment instance, Provider<MatchesTask> matchesTasks) {
    instance.matchesTasks = matchesTasks;
  }

  public static void injectCalendarDelegate(MatchCenterPageFragment instance, CalendarDelegate calendarDelegate) {
    instance.calendarDelegate = calendarDelegate;
  }

  public static void injectDelegate(MatchCenterPageFragment instance, MatchCenterDelegate delegate) {
    instance.delegate = delegate;
  }
}
