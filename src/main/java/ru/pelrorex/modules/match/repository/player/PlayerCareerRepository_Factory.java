/*
 * Dagger factory for PlayerCareerRepository. It pairs a PlayerApi with a PlayerCareerBuilder, both
 * drawn from providers, and builds a new repository each time it is asked.
 */
package ru.pelrorex.modules.match.repository.player;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.api.PlayerApi;
import ru.pelrorex.modules.match.ui.items.player.PlayerCareerBuilder;

/**
 * Dagger factory for PlayerCareerRepository: each get() builds a new one from its providers.
 */
public final class PlayerCareerRepository_Factory implements Factory<PlayerCareerRepository> {
  private final Provider<PlayerApi> apiProvider;

  private final Provider<PlayerCareerBuilder> builderProvider;

  public PlayerCareerRepository_Factory(Provider<PlayerApi> apiProvider, Provider<PlayerCareerBuilder> builderProvider) {
    this.apiProvider = apiProvider;
    // Only stores the providers; neither is called until get() runs.
    this.builderProvider = builderProvider;
  }

  @Override
  public PlayerCareerRepository get() {
    // Both providers are asked on every call, so a new builder reaches each repository unless its
    // provider is scoped.
    return newInstance(apiProvider.get(), builderProvider.get());
  }

  public static PlayerCareerRepository_Factory create(Provider<PlayerApi> apiProvider, Provider<PlayerCareerBuilder> builderProvider) {
    return new PlayerCareerRepository_Factory(apiProvider, builderProvider);
  }

  /**
   * Builds from the given api and builder without going through providers.
   */
  public static PlayerCareerRepository newInstance(PlayerApi api, PlayerCareerBuilder builder) {
    return new PlayerCareerRepository(api, builder);
  }
}
