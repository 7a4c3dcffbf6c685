/*
 * Dagger factory for TeamRepository. It draws the TeamApi from ru.pelrorex.modules.match.api out
 * of a provider and builds a new repository for every request.
 */
package ru.pelrorex.modules.match.repository.team;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.api.TeamApi;

/**
 * Dagger factory for TeamRepository: each get() builds a new one from its providers.
 */
public final class TeamRepository_Factory implements Factory<TeamRepository> {
  private final Provider<TeamApi> apiProvider;

  public TeamRepository_Factory(Provider<TeamApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TeamRepository get() {
    // Calls the provider each time, so this factory keeps no instance.
    return newInstance(apiProvider.get());
  }

  public static TeamRepository_Factory create(Provider<TeamApi> apiProvider) {
    return new TeamRepository_Factory(apiProvider);
  }

  /**
   * Builds directly from a given api.
   */
  public static TeamRepository newInstance(TeamApi api) {
    return new TeamRepository(api);
  }
}
