/*
 * Supplies PlayerViewModel to the injection graph from a single player-repository provider.
 * create() wraps the provider once and get() reads it on each call. Callers that already hold a
 * repository can use the static newInstance() to build the view model directly.
 */
package ru.pelrorex.modules.match.ui.viewmodels.player;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.repository.player.PlayerRepository;

/**
 * Dagger factory for PlayerViewModel: each get() builds a new one from its providers.
 */
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  public PlayerViewModel_Factory(Provider<PlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public PlayerViewModel get() {
    return newInstance(playerRepositoryProvider.get());
  }

  public static PlayerViewModel_Factory create(Provider<PlayerRepository> playerRepositoryProvider) {
    return new PlayerViewModel_Factory(playerRepositoryProvider);
  }

  /**
   * Passes the repository straight to the constructor; nothing here checks it for null.
   */
  public static PlayerViewModel newInstance(PlayerRepository playerRepository) {
    return new PlayerViewModel(playerRepository);
  }
}
