/*
 * Wires MvpAllPlayersTask into the Dagger graph from the MatchApi service. create stores the
 * provider and get resolves it on each call. newInstance builds one when the api is already at
 * hand.
 */
package ru.pelrorex.modules.match.legacy.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;

/**
 * Dagger factory for MvpAllPlayersTask: each get() builds a new one from its providers.
 */
public final class MvpAllPlayersTask_Factory implements Factory<MvpAllPlayersTask> {
  private final Provider<MatchApi> apiProvider;

  public MvpAllPlayersTask_Factory(Provider<MatchApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MvpAllPlayersTask get() {
    // Each get() builds a separate task around the api the provider returns.
    return newInstance(apiProvider.get());
  }

  public static MvpAllPlayersTask_Factory create(Provider<MatchApi> apiProvider) {
    return new MvpAllPlayersTask_Factory(apiProvider);
  }

  public static MvpAllPlayersTask newInstance(MatchApi api) {
    return new MvpAllPlayersTask(api);
  }
}
