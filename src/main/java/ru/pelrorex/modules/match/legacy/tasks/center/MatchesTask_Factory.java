/*
 * Wires MatchesTask into the Dagger graph from the match API, the favourites manager and the match
 * builder. create stores the three providers, and newInstance builds a task directly from ready
 * values.
 */
package ru.pelrorex.modules.match.legacy.tasks.center;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchBuilder;

/**
 * Dagger factory for MatchesTask: each get() builds a new one from its providers.
 */
public final class MatchesTask_Factory implements Factory<MatchesTask> {
  private final Provider<MatchApi> apiProvider;

  private final Provider<FavoritesManager> favManagerProvider;

  private final Provider<MatchBuilder> builderProvider;

  public MatchesTask_Factory(Provider<MatchApi> apiProvider, Provider<FavoritesManager> favManagerProvider, Provider<MatchBuilder> builderProvider) {
    this.apiProvider = apiProvider;
    this.favManagerProvider = favManagerProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public MatchesTask get() {
    // All three providers are resolved on every get(), in constructor order, and each call gives a
    // separate task.
    return newInstance(apiProvider.get(), favManagerProvider.get(), builderProvider.get());
  }

  public static MatchesTask_Factory create(Provider<MatchApi> apiProvider, Provider<FavoritesManager> favManagerProvider, Provider<MatchBuilder> builderProvider) {
    return new MatchesTask_Factory(apiProvider, favManagerProvider, builderProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three collaborators.
   */
  public static MatchesTask newInstance(MatchApi api, FavoritesManager favManager, MatchBuilder builder) {
    return new MatchesTask(api, favManager, builder);
  }
}
