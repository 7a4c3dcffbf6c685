/*
 * Supplies MvpVotingAvailabilityTask for dependency injection from one MatchApi provider. create
 * stores the provider, and each get() asks it once and builds a new task through newInstance, so
 * each task keeps its own match id.
 */
package ru.pelrorex.modules.match.legacy.tasks.mvp;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;

/**
 * Dagger factory for MvpVotingAvailabilityTask: each get() builds a new one from its providers.
 */
public final class MvpVotingAvailabilityTask_Factory implements Factory<MvpVotingAvailabilityTask> {
  private final Provider<MatchApi> apiProvider;

  public MvpVotingAvailabilityTask_Factory(Provider<MatchApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MvpVotingAvailabilityTask get() {
    return newInstance(apiProvider.get());
  }

  public static MvpVotingAvailabilityTask_Factory create(Provider<MatchApi> apiProvider) {
    return new MvpVotingAvailabilityTask_Factory(apiProvider);
  }

  /**
   * Direct construction for callers that already have a MatchApi.
   */
  public static MvpVotingAvailabilityTask newInstance(MatchApi api) {
    return new MvpVotingAvailabilityTask(api);
  }
}
