/*
 * Creates TournamentInfoTask instances for injection from a LegacyTournamentApi provider.
 */
package ru.pelrorex.modules.match.legacy.tasks.tournament;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi;

/**
 * Dagger factory for TournamentInfoTask: each get() builds a new one from its providers.
 */
public final class TournamentInfoTask_Factory implements Factory<TournamentInfoTask> {
  private final Provider<LegacyTournamentApi> apiProvider;

  public TournamentInfoTask_Factory(Provider<LegacyTournamentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TournamentInfoTask get() {
    // Returns a new task on every call, so the id and byTag from one withParams call never reach
    // another task.
    return newInstance(apiProvider.get());
  }

  public static TournamentInfoTask_Factory create(Provider<LegacyTournamentApi> apiProvider) {
    return new TournamentInfoTask_Factory(apiProvider);
  }

  /**
   * Static constructor wrapper that get() calls after reading the provider.
   */
  public static TournamentInfoTask newInstance(LegacyTournamentApi api) {
    return new TournamentInfoTask(api);
  }
}
