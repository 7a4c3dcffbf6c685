/*
 * Supplies TeamLineUpViewModel to the injection graph from one line-up repository provider.
 * create() wraps it, and get() reads it on each call and forwards it through newInstance().
 */
package ru.pelrorex.modules.match.ui.viewmodels.team;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.repository.team.TeamLineUpRepository;

/**
 * Dagger factory for TeamLineUpViewModel: each get() builds a new one from its providers.
 */
public final class TeamLineUpViewModel_Factory implements Factory<TeamLineUpViewModel> {
  private final Provider<TeamLineUpRepository> repositoryProvider;

  public TeamLineUpViewModel_Factory(Provider<TeamLineUpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeamLineUpViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TeamLineUpViewModel_Factory create(Provider<TeamLineUpRepository> repositoryProvider) {
    return new TeamLineUpViewModel_Factory(repositoryProvider);
  }

  /**
   * The only place here that calls the view model's constructor; get() and outside callers both go
   * through it.
   */
  public static TeamLineUpViewModel newInstance(TeamLineUpRepository repository) {
    return new TeamLineUpViewModel(repository);
  }
}
