/*
 * Supplies TournamentViewModel to the injection graph from one tournament API provider. create()
 * wraps it, and get() forwards its value through newInstance().
 */
package ru.pelrorex.modules.match.ui.viewmodels.tournament;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.api.TournamentApi;

/**
 * Dagger factory for TournamentViewModel: each get() builds a new one from its providers.
 */
public final class TournamentViewModel_Factory implements Factory<TournamentViewModel> {
  private final Provider<TournamentApi> tournamentApiProvider;

  public TournamentViewModel_Factory(Provider<TournamentApi> tournamentApiProvider) {
    this.tournamentApiProvider = tournamentApiProvider;
  }

  @Override
  public TournamentViewModel get() {
    return newInstance(tournamentApiProvider.get());
  }

  public static TournamentViewModel_Factory create(Provider<TournamentApi> tournamentApiProvider) {
    return new TournamentViewModel_Factory(tournamentApiProvider);
  }

  /**
   * Needs only the API, with no context or items builder, unlike the other tournament view model
   * factories.
   */
  public static TournamentViewModel newInstance(TournamentApi tournamentApi) {
    return new TournamentViewModel(tournamentApi);
  }
}
