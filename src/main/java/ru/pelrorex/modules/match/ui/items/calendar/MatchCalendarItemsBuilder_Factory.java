/*
 * Dagger factory for MatchCalendarItemsBuilder. create wraps a FavoritesManager provider and a
 * CalendarManager provider, and get() resolves both and passes them to newInstance, which runs the
 * constructor.
 */
package ru.pelrorex.modules.match.ui.items.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.calendar.CalendarManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;

public final class MatchCalendarItemsBuilder_Factory implements Factory<MatchCalendarItemsBuilder> {
  private final Provider<FavoritesManager> favManagerProvider;

  private final Provider<CalendarManager> calendarManagerProvider;

  public MatchCalendarItemsBuilder_Factory(Provider<FavoritesManager> favManagerProvider,
      Provider<CalendarManager> calendarManagerProvider) {
    this.favManagerProvider = favManagerProvider;
    this.calendarManagerProvider = calendarManagerProvider;
  }

  @Override
  public MatchCalendarItemsBuilder get() {
    // Each call resolves both providers and returns a fresh builder. Whether the managers
    // themselves are shared depends on how their providers are bound.
    return newInstance(favManagerProvider.get(), calendarManagerProvider.get());
  }

  public static MatchCalendarItemsBuilder_Factory create(
      Provider<FavoritesManager> favManagerProvider,
      Provider<CalendarManager> calendarManagerProvider) {
    return new MatchCalendarItemsBuilder_Factory(favManagerProvider, calendarManagerProvider);
  }

  /**
   * Being static, this lets callers that already hold both managers build the item builder without
   * any providers.
   */
  public static MatchCalendarItemsBuilder newInstance(FavoritesManager favManager,
      CalendarManager calendarManager) {
    return new MatchCalendarItemsBuilder(favManager, calendarManager);
  }
}
