/*
 * Creates AddToFavoritesTask instances from providers of the favorites manager, the favorite sync
 * subject and the app config.
 */
package ru.pelrorex.modules.core.tasks.favorite;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.storage.model.match.FavoriteSyncOperation;

import rx.subjects.PublishSubject;

public final class AddToFavoritesTask_Factory implements Factory<AddToFavoritesTask> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<PublishSubject<List<FavoriteSyncOperation>>> syncFavOperationsChangedProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  public AddToFavoritesTask_Factory(Provider<FavoritesManager> favoritesManagerProvider, Provider<PublishSubject<List<FavoriteSyncOperation>>> syncFavOperationsChangedProvider, Provider<ApplicationConfig> appConfigProvider) {  
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.syncFavOperationsChangedProvider = syncFavOperationsChangedProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AddToFavoritesTask get() {  
    return newInstance(favoritesManagerProvider.get(), syncFavOperationsChangedProvider.get(), appConfigProvider.get());
  }

  /**
   * Only stores the providers; nothing is read from them until get is called.
   */
  public static AddToFavoritesTask_Factory create(Provider<FavoritesManager> favoritesManagerProvider, Provider<PublishSubject<List<FavoriteSyncOperation>>> syncFavOperationsChangedProvider, Provider<ApplicationConfig> appConfigProvider) {  
    return new AddToFavoritesTask_Factory(favoritesManagerProvider, syncFavOperationsChangedProvider, appConfigProvider);
  }

  /**
   * Builds a task directly from ready values without any provider; get delegates here. The config
   * is read once in the task's constructor to fix its default position.
   */
  public static AddToFavoritesTask newInstance(FavoritesManager favoritesManager, PublishSubject<List<FavoriteSyncOperation>> syncFavOperationsChanged, ApplicationConfig appConfig) {
    return new AddToFavoritesTask(favoritesManager, syncFavOperationsChanged, appConfig);
  }
}
