/*
 * Creates TournamentDisabledMonthsTask instances for injection, reading a LegacyTournamentApi from
 * its provider on each get().
 */
package ru.pelrorex.modules.match.legacy.tasks.tournament;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi;

/**
 * Dagger factory for TournamentDisabledMonthsTask: each get() builds a new one from its providers.
 */
public final class TournamentDisabledMonthsTask_Factory implements Factory<TournamentDisabledMonthsTask> {
  private final Provider<LegacyTournamentApi> apiProvider;

  public TournamentDisabledMonthsTask_Factory(Provider<LegacyTournamentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TournamentDisabledMonthsTask get() {
    // A new task per call keeps each caller's tournament and season ids separate.
    return newInstance(apiProvider.get());
  }

  public static TournamentDisabledMonthsTask_Factory create(Provider<LegacyTournamentApi> apiProvider) {
    return new TournamentDisabledMonthsTask_Factory(apiProvider);
  }

  /**
   * Builds the task from an api the caller already holds; get() also delegates here.
   */
  public static TournamentDisabledMonthsTask newInstance(LegacyTournamentApi api) {
    return new TournamentDisabledMonthsTask(api);
  }
}
