/*
 * Dagger factory for PlayerRepository with one PlayerApi provider. create() stores the provider;
 * get() resolves it and delegates to newInstance, which calls the constructor, so every get()
 * yields a new repository.
 */
package ru.pelrorex.modules.match.repository.player;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.match.api.PlayerApi;

public final class PlayerRepository_Factory implements Factory<PlayerRepository> {
  private final Provider<PlayerApi> apiProvider;

  public PlayerRepository_Factory(Provider<PlayerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PlayerRepository get() {
    // The provider is asked for a PlayerApi on each call, not once at construction.
    return newInstance(apiProvider.get());
  }

  public static PlayerRepository_Factory create(Provider<PlayerApi> apiProvider) {
    return new PlayerRepository_Factory(apiProvider);
  }

  public static PlayerRepository newInstance(PlayerApi api) {
    return new PlayerRepository(api);
  }
}
