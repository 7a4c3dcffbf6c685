/*
 * Supplies TournamentStatViewModel to the injection graph from providers of the tournament API, a
 * tournament stats builder and the application Context. create() wraps them once. get() reads all
 * three each time and passes them through newInstance() to the constructor.
 */
package ru.pelrorex.modules.match.ui.viewmodels.tournament;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.api.TournamentApi;
import ru.pelrorex.modules.match.ui.items.builders.tournament.stats.TournamentStatsBuilder;

/**
 * Dagger factory for TournamentStatViewModel: each get() builds a new one from its providers.
 */
public final class TournamentStatViewModel_Factory implements Factory<TournamentStatViewModel> {
  private final Provider<TournamentApi> tournamentApiProvider;

  private final Provider<TournamentStatsBuilder> statsBuilderProvider;

  private final Provider<Context> appContextProvider;

  /**
   * The parameter order is API, stats builder, context, with the context last, unlike the
   * group-stage factory; callers of create() must follow it.
   */
  public TournamentStatViewModel_Factory(Provider<TournamentApi> tournamentApiProvider, Provider<TournamentStatsBuilder> statsBuilderProvider, Provider<Context> appContextProvider) {
    this.tournamentApiProvider = tournamentApiProvider;
    this.statsBuilderProvider = statsBuilderProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TournamentStatViewModel get() {
    return newInstance(tournamentApiProvider.get(), statsBuilderProvider.get(), appContextProvider.get());
  }

  public static TournamentStatViewModel_Factory create(Provider<TournamentApi> tournamentApiProvider, Provider<TournamentStatsBuilder> statsBuilderProvider, Provider<Context> appContextProvider) {
    return new TournamentStatViewModel_Factory(tournamentApiProvider, statsBuilderProvider, appContextProvider);
  }

  /**
   * A static entry that skips the providers, for callers that already hold the API, the builder
   * and the context.
   */
  public static TournamentStatViewModel newInstance(TournamentApi tournamentApi, TournamentStatsBuilder statsBuilder, Context appContext) {
    return new TournamentStatViewModel(tournamentApi, statsBuilder, appContext);
  }
}
