/*
 * Supplies MatchTeamsStatTask for dependency injection from a single MatchApi provider. create is
 * the static way to wrap that provider, and every get() asks it once and builds a new task through
 * newInstance.
 */
package ru.pelrorex.modules.match.legacy.tasks.match;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;

/**
 * Dagger factory for MatchTeamsStatTask: each get() builds a new one from its providers.
 */
public final class MatchTeamsStatTask_Factory implements Factory<MatchTeamsStatTask> {
  private final Provider<MatchApi> apiProvider;

  public MatchTeamsStatTask_Factory(Provider<MatchApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MatchTeamsStatTask get() {
    return newInstance(apiProvider.get());
  }

  public static MatchTeamsStatTask_Factory create(Provider<MatchApi> apiProvider) {
    return new MatchTeamsStatTask_Factory(apiProvider);
  }

  /**
   * Calls the constructor without going through the provider.
   */
  public static MatchTeamsStatTask newInstance(MatchApi api) {
    return new MatchTeamsStatTask(api);
  }
}
