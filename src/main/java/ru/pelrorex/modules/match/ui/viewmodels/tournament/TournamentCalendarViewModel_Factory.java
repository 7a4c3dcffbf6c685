/*
 * Supplies TournamentCalendarViewModel to the injection graph from three providers: the tournament
 * API, the application Context and a match-calendar items builder. create() wraps the providers
 * once. get() reads all three on every call and passes them through newInstance() to the view
 * model's constructor.
 */
package ru.pelrorex.modules.match.ui.viewmodels.tournament;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.api.TournamentApi;
import ru.pelrorex.modules.match.ui.items.calendar.MatchCalendarItemsBuilder;

/**
 * Dagger factory for TournamentCalendarViewModel: each get() builds a new one from its providers.
 */
public final class TournamentCalendarViewModel_Factory implements Factory<TournamentCalendarViewModel> {
  private final Provider<TournamentApi> apiProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<MatchCalendarItemsBuilder> calendarItemsBuilderProvider;

  public TournamentCalendarViewModel_Factory(Provider<TournamentApi> apiProvider, Provider<Context> appContextProvider, Provider<MatchCalendarItemsBuilder> calendarItemsBuilderProvider) {
    this.apiProvider = apiProvider;
    this.appContextProvider = appContextProvider;
    this.calendarItemsBuilderProvider = calendarItemsBuilderProvider;
  }

  @Override
  public TournamentCalendarViewModel get() {
    // The three providers are read in the constructor's parameter order: API, context, items
    // builder.
    return newInstance(apiProvider.get(), appContextProvider.get(), calendarItemsBuilderProvider.get());
  }

  public static TournamentCalendarViewModel_Factory create(Provider<TournamentApi> apiProvider, Provider<Context> appContextProvider, Provider<MatchCalendarItemsBuilder> calendarItemsBuilderProvider) {
    return new TournamentCalendarViewModel_Factory(apiProvider, appContextProvider, calendarItemsBuilderProvider);
  }

  /**
   * Each argument goes straight to the constructor. A view model gets its own builder only if the
   * builder provider returns a new one each time.
   */
  public static TournamentCalendarViewModel newInstance(TournamentApi api, Context appContext, MatchCalendarItemsBuilder calendarItemsBuilder) {
    return new TournamentCalendarViewModel(api, appContext, calendarItemsBuilder);
  }
}
