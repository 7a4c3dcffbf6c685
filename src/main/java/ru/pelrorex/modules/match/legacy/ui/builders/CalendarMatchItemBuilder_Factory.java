/*
 * Supplies CalendarMatchItemBuilder instances to the Dagger graph. The factory keeps one provider
 * per constructor argument, and on every get() it pulls a Context and a CalendarManager and passes
 * them to the constructor through newInstance.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.calendar.CalendarManager;

/**
 * Dagger factory for CalendarMatchItemBuilder: each get() builds a new one from its providers.
 */
public final class CalendarMatchItemBuilder_Factory implements Factory<CalendarMatchItemBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<CalendarManager> calendarManagerProvider;

  public CalendarMatchItemBuilder_Factory(Provider<Context> contextProvider, Provider<CalendarManager> calendarManagerProvider) {
    this.contextProvider = contextProvider;
    this.calendarManagerProvider = calendarManagerProvider;
  }

  @Override
  public CalendarMatchItemBuilder get() {
    // The providers are asked again on each call, so whether two builders share a CalendarManager
    // depends on how that provider is scoped, not on this factory.
    return newInstance(contextProvider.get(), calendarManagerProvider.get());
  }

  public static CalendarMatchItemBuilder_Factory create(Provider<Context> contextProvider, Provider<CalendarManager> calendarManagerProvider) {
    return new CalendarMatchItemBuilder_Factory(contextProvider, calendarManagerProvider);
  }

  public static CalendarMatchItemBuilder newInstance(Context context, CalendarManager calendarManager) {
    return new CalendarMatchItemBuilder(context, calendarManager);
  }
}
