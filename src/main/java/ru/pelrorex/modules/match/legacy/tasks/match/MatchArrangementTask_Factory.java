/*
 * Wires MatchArrangementTask into the Dagger graph from the MatchApi service. create stores the
 * provider and get resolves it on each call. newInstance builds one when the api is already at
 * hand.
 */
package ru.pelrorex.modules.match.legacy.tasks.match;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;

/**
 * Dagger factory for MatchArrangementTask: each get() builds a new one from its providers.
 */
public final class MatchArrangementTask_Factory implements Factory<MatchArrangementTask> {
  private final Provider<MatchApi> apiProvider;

  public MatchArrangementTask_Factory(Provider<MatchApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MatchArrangementTask get() {
    // Each get() gives a new task, built around whatever api the provider returns.
    return newInstance(apiProvider.get());
  }

  public static MatchArrangementTask_Factory create(Provider<MatchApi> apiProvider) {
    return new MatchArrangementTask_Factory(apiProvider);
  }

  public static MatchArrangementTask newInstance(MatchApi api) {
    return new MatchArrangementTask(api);
  }
}
