/*
 * Dagger factory for TeamLineUpRepository. It combines a TeamApi with a TeamLineUpItemsBuilder
 * supplied by providers and builds a new repository each time get() is called.
 */
package ru.pelrorex.modules.match.repository.team;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.api.TeamApi;
import ru.pelrorex.modules.match.ui.items.teamlineup.builders.TeamLineUpItemsBuilder;

/**
 * Dagger factory for TeamLineUpRepository: each get() builds a new one from its providers.
 */
public final class TeamLineUpRepository_Factory implements Factory<TeamLineUpRepository> {
  private final Provider<TeamApi> apiProvider;

  private final Provider<TeamLineUpItemsBuilder> builderProvider;

  public TeamLineUpRepository_Factory(Provider<TeamApi> apiProvider, Provider<TeamLineUpItemsBuilder> builderProvider) {
    this.apiProvider = apiProvider;
    // Only stores the providers; neither is called until get() runs.
    this.builderProvider = builderProvider;
  }

  @Override
  public TeamLineUpRepository get() {
    // Asks both providers on every call, so builders are shared only if their provider shares
    // them.
    return newInstance(apiProvider.get(), builderProvider.get());
  }

  public static TeamLineUpRepository_Factory create(Provider<TeamApi> apiProvider, Provider<TeamLineUpItemsBuilder> builderProvider) {
    return new TeamLineUpRepository_Factory(apiProvider, builderProvider);
  }

  /**
   * Builds directly from the given api and builder.
   */
  public static TeamLineUpRepository newInstance(TeamApi api, TeamLineUpItemsBuilder builder) {
    return new TeamLineUpRepository(api, builder);
  }
}
