/*
 * Dagger factory for TeamSeasonsSpinnersSource. Each get() call builds a new source from a Context
 * provider and a TeamApi provider. Its TeamApi is the one in ru.pelrorex.modules.match.legacy.api,
 * not the TeamApi that the repository factories in this module use, so the two bindings are
 * separate.
 */
package ru.pelrorex.modules.match.sources;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.TeamApi;

/**
 * Dagger factory for TeamSeasonsSpinnersSource: each get() builds a new one from its providers.
 */
public final class TeamSeasonsSpinnersSource_Factory implements Factory<TeamSeasonsSpinnersSource> {
  private final Provider<Context> ctxProvider;

  private final Provider<TeamApi> apiProvider;

  public TeamSeasonsSpinnersSource_Factory(Provider<Context> ctxProvider, Provider<TeamApi> apiProvider) {
    this.ctxProvider = ctxProvider;
    // Only stores the providers; neither is called until get() runs.
    this.apiProvider = apiProvider;
  }

  @Override
  public TeamSeasonsSpinnersSource get() {
    // Resolves both providers on each call and returns a new source.
    return newInstance(ctxProvider.get(), apiProvider.get());
  }

  public static TeamSeasonsSpinnersSource_Factory create(Provider<Context> ctxProvider, Provider<TeamApi> apiProvider) {
    return new TeamSeasonsSpinnersSource_Factory(ctxProvider, apiProvider);
  }

  /**
   * Builds directly from the given Context and api, without providers.
   */
  public static TeamSeasonsSpinnersSource newInstance(Context ctx, TeamApi api) {
    return new TeamSeasonsSpinnersSource(ctx, api);
  }
}
