/*
 * Creates LoadTableTask instances for injection, taking a LegacyTournamentApi from its provider on
 * every get().
 */
package ru.pelrorex.modules.match.legacy.tasks.tournament;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi;

/**
 * Dagger factory for LoadTableTask: each get() builds a new one from its providers.
 */
public final class LoadTableTask_Factory implements Factory<LoadTableTask> {
  private final Provider<LegacyTournamentApi> apiProvider;

  public LoadTableTask_Factory(Provider<LegacyTournamentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoadTableTask get() {
    // Every call yields a new task, so the seasonId set on one task stays with it.
    return newInstance(apiProvider.get());
  }

  public static LoadTableTask_Factory create(Provider<LegacyTournamentApi> apiProvider) {
    return new LoadTableTask_Factory(apiProvider);
  }

  /**
   * Builds a task directly from an api instance, bypassing the provider.
   */
  public static LoadTableTask newInstance(LegacyTournamentApi api) {
    return new LoadTableTask(api);
  }
}
