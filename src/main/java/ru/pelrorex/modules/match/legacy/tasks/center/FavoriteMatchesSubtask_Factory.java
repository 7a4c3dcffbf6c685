/*
 * Builds FavoriteMatchesSubtask instances for dependency injection: get takes a MatchApi from the
 * provider at each call and passes it to the constructor through newInstance, while create wraps a
 * provider in a new factory.
 */
package ru.pelrorex.modules.match.legacy.tasks.center;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.match.legacy.api.services.MatchApi;

public final class FavoriteMatchesSubtask_Factory implements Factory<FavoriteMatchesSubtask> {
  private final Provider<MatchApi> apiProvider;

  public FavoriteMatchesSubtask_Factory(Provider<MatchApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FavoriteMatchesSubtask get() {
    return newInstance(apiProvider.get());
  }

  public static FavoriteMatchesSubtask_Factory create(Provider<MatchApi> apiProvider) {
    return new FavoriteMatchesSubtask_Factory(apiProvider);
  }

  public static FavoriteMatchesSubtask newInstance(MatchApi api) {
    return new FavoriteMatchesSubtask(api);
  }
}
