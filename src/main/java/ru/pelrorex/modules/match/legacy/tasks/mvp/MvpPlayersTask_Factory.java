/*
 * Supplies MvpPlayersTask for dependency injection from a single MatchApi provider. create wraps
 * the provider, and every get() asks it once and builds a new task through newInstance.
 */
package ru.pelrorex.modules.match.legacy.tasks.mvp;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;

/**
 * Dagger factory for MvpPlayersTask: each get() builds a new one from its providers.
 */
public final class MvpPlayersTask_Factory implements Factory<MvpPlayersTask> {
  private final Provider<MatchApi> apiProvider;

  public MvpPlayersTask_Factory(Provider<MatchApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MvpPlayersTask get() {
    return newInstance(apiProvider.get());
  }

  public static MvpPlayersTask_Factory create(Provider<MatchApi> apiProvider) {
    return new MvpPlayersTask_Factory(apiProvider);
  }

  /**
   * Constructor call for code that already has a MatchApi.
   */
  public static MvpPlayersTask newInstance(MatchApi api) {
    return new MvpPlayersTask(api);
  }
}
