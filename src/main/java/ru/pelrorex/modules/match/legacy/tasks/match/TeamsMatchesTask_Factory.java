/*
 * Supplies TeamsMatchesTask for dependency injection from one MatchApi provider. Each get() asks
 * the provider once and returns a new task built by newInstance.
 */
package ru.pelrorex.modules.match.legacy.tasks.match;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;

/**
 * Dagger factory for TeamsMatchesTask: each get() builds a new one from its providers.
 */
public final class TeamsMatchesTask_Factory implements Factory<TeamsMatchesTask> {
  private final Provider<MatchApi> apiProvider;

  public TeamsMatchesTask_Factory(Provider<MatchApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TeamsMatchesTask get() {
    return newInstance(apiProvider.get());
  }

  public static TeamsMatchesTask_Factory create(Provider<MatchApi> apiProvider) {
    return new TeamsMatchesTask_Factory(apiProvider);
  }

  /**
   * Constructor call for code that already holds a MatchApi.
   */
  public static TeamsMatchesTask newInstance(MatchApi api) {
    return new TeamsMatchesTask(api);
  }
}
