/*
 * Supplies TeamCalendarViewModel to the injection graph from a team-calendar repository provider
 * and an application Context provider. create() wraps them once, and get() reads both on every
 * call and passes them on through newInstance().
 */
package ru.pelrorex.modules.match.ui.viewmodels.team;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.repository.team.TeamCalendarRepository;

/**
 * Dagger factory for TeamCalendarViewModel: each get() builds a new one from its providers.
 */
public final class TeamCalendarViewModel_Factory implements Factory<TeamCalendarViewModel> {
  private final Provider<TeamCalendarRepository> repositoryProvider;

  private final Provider<Context> appContextProvider;

  public TeamCalendarViewModel_Factory(Provider<TeamCalendarRepository> repositoryProvider, Provider<Context> appContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TeamCalendarViewModel get() {
    // The repository is read before the context, which is the constructor's parameter order.
    return newInstance(repositoryProvider.get(), appContextProvider.get());
  }

  public static TeamCalendarViewModel_Factory create(Provider<TeamCalendarRepository> repositoryProvider, Provider<Context> appContextProvider) {
    return new TeamCalendarViewModel_Factory(repositoryProvider, appContextProvider);
  }

  /**
   * Static, so a caller holding a repository and a context can build the view model without any
   * providers.
   */
  public static TeamCalendarViewModel newInstance(TeamCalendarRepository repository, Context appContext) {
    return new TeamCalendarViewModel(repository, appContext);
  }
}
