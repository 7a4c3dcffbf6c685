/*
 * Supplies PlayerCareerViewModel objects to dependency injection from three providers: the career
 * repository, the PlayerInfoItemBuilder and a Context. get() reads each provider on every call and
 * hands the values to newInstance, which passes them to the constructor in the same order.
 */
package ru.pelrorex.modules.match.ui.viewmodels.player;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.repository.player.PlayerCareerRepository;
import ru.pelrorex.modules.match.ui.items.player.PlayerInfoItemBuilder;

/**
 * Dagger factory for PlayerCareerViewModel: each get() builds a new one from its providers.
 */
public final class PlayerCareerViewModel_Factory implements Factory<PlayerCareerViewModel> {
  private final Provider<PlayerCareerRepository> repositoryProvider;

  private final Provider<PlayerInfoItemBuilder> infoBuilderProvider;

  private final Provider<Context> contextProvider;

  public PlayerCareerViewModel_Factory(Provider<PlayerCareerRepository> repositoryProvider, Provider<PlayerInfoItemBuilder> infoBuilderProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.infoBuilderProvider = infoBuilderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerCareerViewModel get() {
    // No value is kept between calls, so two view models built by one factory share a repository
    // or builder only if the provider returns the same object.
    return newInstance(repositoryProvider.get(), infoBuilderProvider.get(), contextProvider.get());
  }

  public static PlayerCareerViewModel_Factory create(Provider<PlayerCareerRepository> repositoryProvider, Provider<PlayerInfoItemBuilder> infoBuilderProvider, Provider<Context> contextProvider) {
    return new PlayerCareerViewModel_Factory(repositoryProvider, infoBuilderProvider, contextProvider);
  }

  public static PlayerCareerViewModel newInstance(PlayerCareerRepository repository, PlayerInfoItemBuilder infoBuilder, Context context) {
    return new PlayerCareerViewModel(repository, infoBuilder, context);
  }
}
