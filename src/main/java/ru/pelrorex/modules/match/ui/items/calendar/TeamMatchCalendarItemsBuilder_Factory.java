/*
 * Dagger factory for TeamMatchCalendarItemsBuilder. It has the same shape as the plain calendar
 * builder factory but adds a Context. create stores three providers, and get() resolves them in
 * the order favorites manager, calendar manager, context. newInstance then passes them to the
 * constructor.
 */
package ru.pelrorex.modules.match.ui.items.calendar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.calendar.CalendarManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;

public final class TeamMatchCalendarItemsBuilder_Factory implements Factory<TeamMatchCalendarItemsBuilder> {
  private final Provider<FavoritesManager> favManagerProvider;

  private final Provider<CalendarManager> calendarManagerProvider;

  private final Provider<Context> ctxProvider;

  public TeamMatchCalendarItemsBuilder_Factory(Provider<FavoritesManager> favManagerProvider,
      Provider<CalendarManager> calendarManagerProvider, Provider<Context> ctxProvider) {
    this.favManagerProvider = favManagerProvider;
    this.calendarManagerProvider = calendarManagerProvider;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public TeamMatchCalendarItemsBuilder get() {
    // A new builder comes back on every call, since the factory keeps no instance of its own.
    return newInstance(favManagerProvider.get(), calendarManagerProvider.get(), ctxProvider.get());
  }

  public static TeamMatchCalendarItemsBuilder_Factory create(
      Provider<FavoritesManager> favManagerProvider,
      Provider<CalendarManager> calendarManagerProvider, Provider<Context> ctxProvider) {
    return new TeamMatchCalendarItemsBuilder_Factory(favManagerProvider, calendarManagerProvider, ctxProvider);
  }

  /**
   * This can be used without Dagger providers when the three dependencies are already in hand.
   */
  public static TeamMatchCalendarItemsBuilder newInstance(FavoritesManager favManager,
      CalendarManager calendarManager, Context ctx) {
    return new TeamMatchCalendarItemsBuilder(favManager, calendarManager, ctx);
  }
}
