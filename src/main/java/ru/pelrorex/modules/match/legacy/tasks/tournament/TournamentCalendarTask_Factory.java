/*
 * Supplies TournamentCalendarTask instances to injection. It holds providers for the tournament
 * api, the calendar match item builder, the favorites manager and the calendar manager. Each get()
 * takes one value from each provider and passes them to the task constructor through newInstance.
 */
package ru.pelrorex.modules.match.legacy.tasks.tournament;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.calendar.CalendarManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi;
import ru.pelrorex.modules.match.legacy.ui.builders.CalendarMatchItemBuilder;

/**
 * Dagger factory for TournamentCalendarTask: each get() builds a new one from its providers.
 */
public final class TournamentCalendarTask_Factory implements Factory<TournamentCalendarTask> {
  private final Provider<LegacyTournamentApi> apiProvider;

  private final Provider<CalendarMatchItemBuilder> builderProvider;

  private final Provider<FavoritesManager> favManagerProvider;

  private final Provider<CalendarManager> calendarManagerProvider;

  public TournamentCalendarTask_Factory(Provider<LegacyTournamentApi> apiProvider, Provider<CalendarMatchItemBuilder> builderProvider, Provider<FavoritesManager> favManagerProvider, Provider<CalendarManager> calendarManagerProvider) {
    this.apiProvider = apiProvider;
    this.builderProvider = builderProvider;
    this.favManagerProvider = favManagerProvider;
    this.calendarManagerProvider = calendarManagerProvider;
  }

  @Override
  public TournamentCalendarTask get() {
    // Providers are read once per call, in the constructor's argument order. Changing the task
    // constructor's parameters means changing this call, create and newInstance together.
    return newInstance(apiProvider.get(), builderProvider.get(), favManagerProvider.get(), calendarManagerProvider.get());
  }

  /**
   * Static entry point that wraps the four providers; the factory keeps no state beyond them.
   */
  public static TournamentCalendarTask_Factory create(Provider<LegacyTournamentApi> apiProvider, Provider<CalendarMatchItemBuilder> builderProvider, Provider<FavoritesManager> favManagerProvider, Provider<CalendarManager> calendarManagerProvider) {
    return new TournamentCalendarTask_Factory(apiProvider, builderProvider, favManagerProvider, calendarManagerProvider);
  }

  /**
   * Argument order must match TournamentCalendarTask's constructor: api, builder, favorites
   * manager, calendar manager.
   */
  public static TournamentCalendarTask newInstance(LegacyTournamentApi api, CalendarMatchItemBuilder builder, FavoritesManager favManager, CalendarManager calendarManager) {
    return new TournamentCalendarTask(api, builder, favManager, calendarManager);
  }
}
