/*
 * Sets the API and the calendar repository of RioSchedulePageFragment from two providers, the API
 * first, on each injectMembers call. Both fields are assigned directly, so they must stay
 * non-private and the fragment must stay in this package. Each static inject method sets one field
 * and needs no provider.
 */
package ru.pelrorex.modules.olympics.ui.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.olympics.api.OlympicsApi;
import ru.pelrorex.modules.olympics.repository.CalendarRepository;

public final class RioSchedulePageFragment_MembersInjector implements MembersInjector<RioSchedulePageFragment> {
  private final Provider<OlympicsApi> apiProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  public RioSchedulePageFragment_MembersInjector(Provider<OlympicsApi> apiProvider, Provider<CalendarRepository> calendarRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
  }

  public static MembersInjector<RioSchedulePageFragment> create(Provider<OlympicsApi> apiProvider, Provider<CalendarRepository> calendarRepositoryProvider) {
    return new RioSchedulePageFragment_MembersInjector(apiProvider, calendarRepositoryProvider);
  }

  @Override
  public void injectMembers(RioSchedulePageFragment instance) {
    // If the API provider throws, the calendar repository is not set.
    injectApi(instance, apiProvider.get());
    injectCalendarRepository(instance, calendarRepositoryProvider.get());
  }

  public static void injectApi(RioSchedulePageFragment instance, OlympicsApi api) {
    instance.api = api;
  }

  public static void injectCalendarRepository(RioSchedulePageFragment instance, CalendarRepository calendarRepository) {
    instance.calendarRepository = calendarRepository;
  }
}
