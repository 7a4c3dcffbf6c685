/*
 * Supplies MatchOnlineStateTask for dependency injection. create keeps an api provider and a
 * builder provider, and each get() asks both once and passes the values to newInstance. Every
 * get() returns a new task, so the match set with withParams on one task is never seen by another.
 */
package ru.pelrorex.modules.match.legacy.tasks.match;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchOnlineStateBuilder;

/**
 * Dagger factory for MatchOnlineStateTask: each get() builds a new one from its providers.
 */
public final class MatchOnlineStateTask_Factory implements Factory<MatchOnlineStateTask> {
  private final Provider<MatchApi> apiProvider;

  private final Provider<MatchOnlineStateBuilder> builderProvider;

  public MatchOnlineStateTask_Factory(Provider<MatchApi> apiProvider, Provider<MatchOnlineStateBuilder> builderProvider) {
    this.apiProvider = apiProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public MatchOnlineStateTask get() {
    return newInstance(apiProvider.get(), builderProvider.get());
  }

  public static MatchOnlineStateTask_Factory create(Provider<MatchApi> apiProvider, Provider<MatchOnlineStateBuilder> builderProvider) {
    return new MatchOnlineStateTask_Factory(apiProvider, builderProvider);
  }

  /**
   * Plain constructor call for callers that hold the api and the builder themselves.
   */
  public static MatchOnlineStateTask newInstance(MatchApi api, MatchOnlineStateBuilder builder) {
    return new MatchOnlineStateTask(api, builder);
  }
}
