/*
 * Supplies MatchBuilder instances to Dagger. Each get() asks the three providers for their current
 * values and constructs a new MatchBuilder, so nothing is cached in this class. create wraps a set
 * of providers in a factory, and newInstance is the plain constructor call that get uses.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.calendar.CalendarManager;
import ru.pelrorex.modules.match.legacy.util.MatchStatusFormatter;

public final class MatchBuilder_Factory implements Factory<MatchBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<CalendarManager> calendarManagerProvider;

  private final Provider<MatchStatusFormatter> statusFormatterProvider;

  public MatchBuilder_Factory(Provider<Context> contextProvider,
      Provider<CalendarManager> calendarManagerProvider,
      Provider<MatchStatusFormatter> statusFormatterProvider) {
    this.contextProvider = contextProvider;
    this.calendarManagerProvider = calendarManagerProvider;
    this.statusFormatterProvider = statusFormatterProvider;
  }

  @Override
  public MatchBuilder get() {
    // The providers are queried on every call, in constructor order; whether they hand back the
    // same objects each time depends on the providers themselves.
    return newInstance(contextProvider.get(), calendarManagerProvider.get(), statusFormatterProvider.get());
  }

  public static MatchBuilder_Factory create(Provider<Context> contextProvider,
      Provider<CalendarManager> calendarManagerProvider,
      Provider<MatchStatusFormatter> statusFormatterProvider) {
    return new MatchBuilder_Factory(contextProvider, calendarManagerProvider, statusFormatterProvider);
  }

  public static MatchBuilder newInstance(Context context, CalendarManager calendarManager,
      MatchStatusFormatter statusFormatter) {
    return new MatchBuilder(context, calendarManager, statusFormatter);
  }
}
