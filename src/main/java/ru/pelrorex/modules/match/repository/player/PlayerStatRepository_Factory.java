/*
 * Dagger factory for PlayerStatRepository. It combines a PlayerApi with a PlayerStatsBuilder taken
 * from providers and builds a new repository on each request.
 */
package ru.pelrorex.modules.match.repository.player;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.api.PlayerApi;
import ru.pelrorex.modules.match.ui.items.player.PlayerStatsBuilder;

/**
 * Dagger factory for PlayerStatRepository: each get() builds a new one from its providers.
 */
public final class PlayerStatRepository_Factory implements Factory<PlayerStatRepository> {
  private final Provider<PlayerApi> apiProvider;

  private final Provider<PlayerStatsBuilder> builderProvider;

  public PlayerStatRepository_Factory(Provider<PlayerApi> apiProvider, Provider<PlayerStatsBuilder> builderProvider) {
    this.apiProvider = apiProvider;
    // Only stores the providers; neither is called until get() runs.
    this.builderProvider = builderProvider;
  }

  @Override
  public PlayerStatRepository get() {
    // Calls each provider per request, so repositories share a builder only if the provider
    // returns the same one.
    return newInstance(apiProvider.get(), builderProvider.get());
  }

  public static PlayerStatRepository_Factory create(Provider<PlayerApi> apiProvider, Provider<PlayerStatsBuilder> builderProvider) {
    return new PlayerStatRepository_Factory(apiProvider, builderProvider);
  }

  /**
   * Builds from the given instances without using providers.
   */
  public static PlayerStatRepository newInstance(PlayerApi api, PlayerStatsBuilder builder) {
    return new PlayerStatRepository(api, builder);
  }
}
