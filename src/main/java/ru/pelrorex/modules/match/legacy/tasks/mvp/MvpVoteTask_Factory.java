/*
 * Supplies MvpVoteTask for dependency injection. create wraps a MatchApi provider, and each get()
 * asks it once and returns a new task, so the match, player and bad values never pass between
 * tasks.
 */
package ru.pelrorex.modules.match.legacy.tasks.mvp;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;

/**
 * Dagger factory for MvpVoteTask: each get() builds a new one from its providers.
 */
public final class MvpVoteTask_Factory implements Factory<MvpVoteTask> {
  private final Provider<MatchApi> apiProvider;

  public MvpVoteTask_Factory(Provider<MatchApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MvpVoteTask get() {
    return newInstance(apiProvider.get());
  }

  public static MvpVoteTask_Factory create(Provider<MatchApi> apiProvider) {
    return new MvpVoteTask_Factory(apiProvider);
  }

  /**
   * Builds a task directly from an api.
   */
  public static MvpVoteTask newInstance(MatchApi api) {
    return new MvpVoteTask(api);
  }
}
