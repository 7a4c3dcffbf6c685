/*
 * Builds FavouritesViewModel instances for dependency injection. get() resolves the repository,
 * items builder and task manager providers on every call and passes them to newInstance, so each
 * call returns a new view model. create wraps the three providers in a factory, and newInstance
 * lets callers that already hold the three dependencies build one directly.
 */
package ru.pelrorex.modules.match.favourites.presentation.variant1;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.util.FavouritesTaskManagerRx;
import ru.pelrorex.modules.match.favourites.data.FavouritesRepository;
import ru.pelrorex.modules.match.favourites.presentation.list.FavouriteItemsBuilder;

/**
 * Dagger factory for FavouritesViewModel: each get() builds a new one from its providers.
 */
public final class FavouritesViewModel_Factory implements Factory<FavouritesViewModel> {
  private final Provider<FavouritesRepository> repositoryProvider;

  private final Provider<FavouriteItemsBuilder> itemsBuilderProvider;

  private final Provider<FavouritesTaskManagerRx> taskManagerProvider;

  /**
   * The providers are stored unresolved, so nothing is built until get() is called.
   */
  public FavouritesViewModel_Factory(Provider<FavouritesRepository> repositoryProvider, Provider<FavouriteItemsBuilder> itemsBuilderProvider, Provider<FavouritesTaskManagerRx> taskManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.itemsBuilderProvider = itemsBuilderProvider;
    this.taskManagerProvider = taskManagerProvider;
  }

  @Override
  public FavouritesViewModel get() {
    // The providers are asked in constructor order: repository, builder, then task manager.
    return newInstance(repositoryProvider.get(), itemsBuilderProvider.get(), taskManagerProvider.get());
  }

  public static FavouritesViewModel_Factory create(Provider<FavouritesRepository> repositoryProvider, Provider<FavouriteItemsBuilder> itemsBuilderProvider, Provider<FavouritesTaskManagerRx> taskManagerProvider) {
    return new FavouritesViewModel_Factory(repositoryProvider, itemsBuilderProvider, taskManagerProvider);
  }

  /**
   * Exists so a caller can build the view model from plain values without wrapping them in
   * providers.
   */
  public static FavouritesViewModel newInstance(FavouritesRepository repository, FavouriteItemsBuilder itemsBuilder, FavouritesTaskManagerRx taskManager) {
    return new FavouritesViewModel(repository, itemsBuilder, taskManager);
  }
}
