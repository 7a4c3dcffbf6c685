/*
 * Supplies PlayerStatViewModel to the injection graph from two providers, one for the player-stat
 * repository and one for the application Context. create() wraps the providers once, and get()
 * reads both and hands the values to newInstance(). newInstance() calls the view model's
 * constructor with the repository first and the context second.
 */
package ru.pelrorex.modules.match.ui.viewmodels.player;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.repository.player.PlayerStatRepository;

/**
 * Dagger factory for PlayerStatViewModel: each get() builds a new one from its providers.
 */
public final class PlayerStatViewModel_Factory implements Factory<PlayerStatViewModel> {
  private final Provider<PlayerStatRepository> repositoryProvider;

  private final Provider<Context> appContextProvider;

  public PlayerStatViewModel_Factory(Provider<PlayerStatRepository> repositoryProvider, Provider<Context> appContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PlayerStatViewModel get() {
    // Both providers are asked again on every call, so whether two view models share a repository
    // depends on how that provider was bound, not on this factory.
    return newInstance(repositoryProvider.get(), appContextProvider.get());
  }

  public static PlayerStatViewModel_Factory create(Provider<PlayerStatRepository> repositoryProvider, Provider<Context> appContextProvider) {
    return new PlayerStatViewModel_Factory(repositoryProvider, appContextProvider);
  }

  public static PlayerStatViewModel newInstance(PlayerStatRepository repository, Context appContext) {
    return new PlayerStatViewModel(repository, appContext);
  }
}
