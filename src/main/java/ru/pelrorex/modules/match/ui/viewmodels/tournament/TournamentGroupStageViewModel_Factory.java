/*
 * Supplies TournamentGroupStageViewModel to the injection graph from three providers: the
 * application Context, the tournament API and a tournament-table items builder. create() wraps
 * them once, and get() reads all three on each call and hands them to newInstance().
 */
package ru.pelrorex.modules.match.ui.viewmodels.tournament;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.api.TournamentApi;
import ru.pelrorex.modules.match.ui.items.builders.tournament.table.TournamentTableItemsBuilder;

/**
 * Dagger factory for TournamentGroupStageViewModel: each get() builds a new one from its providers.
 */
public final class TournamentGroupStageViewModel_Factory implements Factory<TournamentGroupStageViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<TournamentApi> apiProvider;

  private final Provider<TournamentTableItemsBuilder> tableItemsBuilderProvider;

  /**
   * Unlike the calendar and stats factories, this one takes the context first; field and parameter
   * order follow this view model's constructor.
   */
  public TournamentGroupStageViewModel_Factory(Provider<Context> appContextProvider, Provider<TournamentApi> apiProvider, Provider<TournamentTableItemsBuilder> tableItemsBuilderProvider) {
    this.appContextProvider = appContextProvider;
    this.apiProvider = apiProvider;
    this.tableItemsBuilderProvider = tableItemsBuilderProvider;
  }

  @Override
  public TournamentGroupStageViewModel get() {
    // Reads the context, then the API, then the table builder, matching newInstance() and the
    // constructor; each get() makes a separate view model.
    return newInstance(appContextProvider.get(), apiProvider.get(), tableItemsBuilderProvider.get());
  }

  public static TournamentGroupStageViewModel_Factory create(Provider<Context> appContextProvider, Provider<TournamentApi> apiProvider, Provider<TournamentTableItemsBuilder> tableItemsBuilderProvider) {
    return new TournamentGroupStageViewModel_Factory(appContextProvider, apiProvider, tableItemsBuilderProvider);
  }

  public static TournamentGroupStageViewModel newInstance(Context appContext, TournamentApi api, TournamentTableItemsBuilder tableItemsBuilder) {
    return new TournamentGroupStageViewModel(appContext, api, tableItemsBuilder);
  }
}
