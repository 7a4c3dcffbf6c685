/*
 * Dagger factory for CalendarRepository. It keeps providers for the tournament API and the
 * calendar match item builder and resolves both only when get() is called, so each call yields a
 * new repository.
 */
package ru.pelrorex.modules.common.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.common.api.TournamentApi;
import ru.pelrorex.modules.common.ui.items.builders.CalendarMatchItemsBuilder;

public final class CalendarRepository_Factory implements Factory<CalendarRepository> {
  private final Provider<TournamentApi> apiProvider;

  private final Provider<CalendarMatchItemsBuilder> matchItemsBuilderProvider;

  public CalendarRepository_Factory(Provider<TournamentApi> apiProvider, Provider<CalendarMatchItemsBuilder> matchItemsBuilderProvider) {
    this.apiProvider = apiProvider;
    this.matchItemsBuilderProvider = matchItemsBuilderProvider;
  }

  @Override
  public CalendarRepository get() {
    return newInstance(apiProvider.get(), matchItemsBuilderProvider.get());
  }

  public static CalendarRepository_Factory create(Provider<TournamentApi> apiProvider, Provider<CalendarMatchItemsBuilder> matchItemsBuilderProvider) {
    return new CalendarRepository_Factory(apiProvider, matchItemsBuilderProvider);
  }

  /**
   * Static entry that skips the providers, so the graph can call it with arguments it has already
   * resolved. Arguments follow the constructor's order: API, then builder.
   */
  public static CalendarRepository newInstance(TournamentApi api, CalendarMatchItemsBuilder matchItemsBuilder) {
    return new CalendarRepository(api, matchItemsBuilder);
  }
}
