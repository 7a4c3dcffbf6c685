/*
 * Supplies MatchOnlineBuilder instances to Dagger: get() pulls a FavoritesManager and a
 * CalendarManager from their providers and constructs a new builder on each call, and create and
 * newInstance expose the same construction as static methods.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.calendar.CalendarManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;

public final class MatchOnlineBuilder_Factory implements Factory<MatchOnlineBuilder> {
  private final Provider<FavoritesManager> favManagerProvider;

  private final Provider<CalendarManager> calendarManagerProvider;

  public MatchOnlineBuilder_Factory(Provider<FavoritesManager> favManagerProvider,
      Provider<CalendarManager> calendarManagerProvider) {
    this.favManagerProvider = favManagerProvider;
    this.calendarManagerProvider = calendarManagerProvider;
  }

  @Override
  public MatchOnlineBuilder get() {
    // The arguments follow the constructor order, favourites first and calendar second.
    return newInstance(favManagerProvider.get(), calendarManagerProvider.get());
  }

  public static MatchOnlineBuilder_Factory create(Provider<FavoritesManager> favManagerProvider,
      Provider<CalendarManager> calendarManagerProvider) {
    return new MatchOnlineBuilder_Factory(favManagerProvider, calendarManagerProvider);
  }

  public static MatchOnlineBuilder newInstance(FavoritesManager favManager,
      CalendarManager calendarManager) {
    return new MatchOnlineBuilder(favManager, calendarManager);
  }
}
