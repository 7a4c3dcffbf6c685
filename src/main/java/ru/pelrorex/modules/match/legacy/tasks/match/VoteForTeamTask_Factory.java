/*
 * Supplies VoteForTeamTask for dependency injection. create wraps a MatchApi provider, and every
 * get() asks it once and constructs a new task, so each vote set by withParams stays with its own
 * task.
 */
package ru.pelrorex.modules.match.legacy.tasks.match;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;

/**
 * Dagger factory for VoteForTeamTask: each get() builds a new one from its providers.
 */
public final class VoteForTeamTask_Factory implements Factory<VoteForTeamTask> {
  private final Provider<MatchApi> apiProvider;

  public VoteForTeamTask_Factory(Provider<MatchApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VoteForTeamTask get() {
    return newInstance(apiProvider.get());
  }

  public static VoteForTeamTask_Factory create(Provider<MatchApi> apiProvider) {
    return new VoteForTeamTask_Factory(apiProvider);
  }

  /**
   * Constructs the task directly, without the provider.
   */
  public static VoteForTeamTask newInstance(MatchApi api) {
    return new VoteForTeamTask(api);
  }
}
