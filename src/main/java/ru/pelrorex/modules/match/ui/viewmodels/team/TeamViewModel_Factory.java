/*
 * Supplies TeamViewModel to the injection graph from one team-repository provider. create() wraps
 * it, and get() forwards the provider's value through newInstance().
 */
package ru.pelrorex.modules.match.ui.viewmodels.team;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.repository.team.TeamRepository;

/**
 * Dagger factory for TeamViewModel: each get() builds a new one from its providers.
 */
public final class TeamViewModel_Factory implements Factory<TeamViewModel> {
  private final Provider<TeamRepository> teamRepositoryProvider;

  public TeamViewModel_Factory(Provider<TeamRepository> teamRepositoryProvider) {
    this.teamRepositoryProvider = teamRepositoryProvider;
  }

  @Override
  public TeamViewModel get() {
    // The provider is read anew on each call, so which repository instance arrives is up to that
    // provider's binding.
    return newInstance(teamRepositoryProvider.get());
  }

  public static TeamViewModel_Factory create(Provider<TeamRepository> teamRepositoryProvider) {
    return new TeamViewModel_Factory(teamRepositoryProvider);
  }

  public static TeamViewModel newInstance(TeamRepository teamRepository) {
    return new TeamViewModel(teamRepository);
  }
}
