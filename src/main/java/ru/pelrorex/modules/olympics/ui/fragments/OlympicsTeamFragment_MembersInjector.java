/*
 * Sets the team repository and the calendar delegate of OlympicsTeamFragment from two providers,
 * the repository first, on each injectMembers call. Both fields are assigned directly, so they
 * must stay non-private and the fragment must stay in this package. Each static inject method sets
 * one field and needs no provider.
 */
package ru.pelrorex.modules.olympics.ui.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.calendar.CalendarDelegate;
import ru.pelrorex.modules.olympics.repository.OlympicsMedalsRepository;

public final class OlympicsTeamFragment_MembersInjector implements MembersInjector<OlympicsTeamFragment> {
  private final Provider<OlympicsMedalsRepository> teamRepositoryProvider;

  private final Provider<CalendarDelegate> calendarDelegateProvider;

  public OlympicsTeamFragment_MembersInjector(Provider<OlympicsMedalsRepository> teamRepositoryProvider, Provider<CalendarDelegate> calendarDelegateProvider) {
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.calendarDelegateProvider = calendarDelegateProvider;
  }

  public static MembersInjector<OlympicsTeamFragment> create(Provider<OlympicsMedalsRepository> teamRepositoryProvider, Provider<CalendarDelegate> calendarDelegateProvider) {
    return new OlympicsTeamFragment_MembersInjector(teamRepositoryProvider, calendarDelegateProvider);
  }

  @Override
  public void injectMembers(OlympicsTeamFragment instance) {
    // If the repository provider throws, the calendar delegate is left unset.
    injectTeamRepository(instance, teamRepositoryProvider.get());
    injectCalendarDelegate(instance, calendarDelegateProvider.get());
  }

  public static void injectTeamRepository(OlympicsTeamFragment instance, OlympicsMedalsRepository teamRepository) {
    instance.teamRepository = teamRepository;
  }

  public static void injectCalendarDelegate(OlympicsTeamFragment instance, CalendarDelegate calendarDelegate) {
    instance.calendarDelegate = calendarDelegate;
  }
}
