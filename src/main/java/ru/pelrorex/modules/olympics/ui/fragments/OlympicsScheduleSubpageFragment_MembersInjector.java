/*
 * Sets the calendar delegate of OlympicsScheduleSubpageFragment, typed to schedule items, on each
 * injectMembers call. The static injectCalendarDelegate sets the field without a provider. The
 * field is assigned directly, so it must stay non-private and the fragment must stay in this
 * package.
 */
package ru.pelrorex.modules.olympics.ui.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.olympics.ui.delegate.OlympicsCalendarDelegate;
import ru.pelrorex.modules.olympics.ui.items.ScheduleItem;

public final class OlympicsScheduleSubpageFragment_MembersInjector implements MembersInjector<OlympicsScheduleSubpageFragment> {
  private final Provider<OlympicsCalendarDelegate<ScheduleItem>> calendarDelegateProvider;

  public OlympicsScheduleSubpageFragment_MembersInjector(Provider<OlympicsCalendarDelegate<ScheduleItem>> calendarDelegateProvider) {
    this.calendarDelegateProvider = calendarDelegateProvider;
  }

  public static MembersInjector<OlympicsScheduleSubpageFragment> create(Provider<OlympicsCalendarDelegate<ScheduleItem>> calendarDelegateProvider) {
    return new OlympicsScheduleSubpageFragment_MembersInjector(calendarDelegateProvider);
  }

  @Override
  public void injectMembers(OlympicsScheduleSubpageFragment instance) {
    // Takes a value from the provider on every call, so injecting twice may replace the delegate.
    injectCalendarDelegate(instance, calendarDelegateProvider.get());
  }

  public static void injectCalendarDelegate(OlympicsScheduleSubpageFragment instance, OlympicsCalendarDelegate<ScheduleItem> calendarDelegate) {
    instance.calendarDelegate = calendarDelegate;
  }
}
