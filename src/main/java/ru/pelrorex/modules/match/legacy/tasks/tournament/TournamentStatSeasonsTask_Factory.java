/*
 * Creates TournamentStatSeasonsTask instances for injection, reading a LegacyTournamentApi from
 * its provider whenever get() is called.
 */
package ru.pelrorex.modules.match.legacy.tasks.tournament;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi;

/**
 * Dagger factory for TournamentStatSeasonsTask: each get() builds a new one from its providers.
 */
public final class TournamentStatSeasonsTask_Factory implements Factory<TournamentStatSeasonsTask> {
  private final Provider<LegacyTournamentApi> apiProvider;

  public TournamentStatSeasonsTask_Factory(Provider<LegacyTournamentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TournamentStatSeasonsTask get() {
    // Each call returns a separate task, so the id and byTag set on one stay with it.
    return newInstance(apiProvider.get());
  }

  public static TournamentStatSeasonsTask_Factory create(Provider<LegacyTournamentApi> apiProvider) {
    return new TournamentStatSeasonsTask_Factory(apiProvider);
  }

  /**
   * Builds a task straight from an api instance; get() delegates here after querying the provider.
   */
  public static TournamentStatSeasonsTask newInstance(LegacyTournamentApi api) {
    return new TournamentStatSeasonsTask(api);
  }
}
