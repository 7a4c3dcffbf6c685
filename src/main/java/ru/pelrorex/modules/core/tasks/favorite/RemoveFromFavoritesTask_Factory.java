/*
 * Creates RemoveFromFavoritesTask instances from providers of the favorites manager and the
 * favorite sync subject.
 */
package ru.pelrorex.modules.core.tasks.favorite;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.storage.model.match.FavoriteSyncOperation;

import rx.subjects.PublishSubject;

public final class RemoveFromFavoritesTask_Factory implements Factory<RemoveFromFavoritesTask> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<PublishSubject<List<FavoriteSyncOperation>>> syncFavOperationsChangedProvider;

  public RemoveFromFavoritesTask_Factory(Provider<FavoritesManager> favoritesManagerProvider, Provider<PublishSubject<List<FavoriteSyncOperation>>> syncFavOperationsChangedProvider) {  
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.syncFavOperationsChangedProvider = syncFavOperationsChangedProvider;
  }

  @Override
  public RemoveFromFavoritesTask get() {  
    // Each call pulls both dependencies from their providers and returns a new task, so tasks
    // never share the list set by withParams.
    return newInstance(favoritesManagerProvider.get(), syncFavOperationsChangedProvider.get());
  }

  /**
   * Only stores the providers; they are first read when get is called.
   */
  public static RemoveFromFavoritesTask_Factory create(Provider<FavoritesManager> favoritesManagerProvider, Provider<PublishSubject<List<FavoriteSyncOperation>>> syncFavOperationsChangedProvider) {  
    return new RemoveFromFavoritesTask_Factory(favoritesManagerProvider, syncFavOperationsChangedProvider);
  }

  /**
   * Builds a task from ready values without any provider; get delegates here.
   */
  public static RemoveFromFavoritesTask newInstance(FavoritesManager favoritesManager, PublishSubject<List<FavoriteSyncOperation>> syncFavOperationsChanged) {
    return new RemoveFromFavoritesTask(favoritesManager, syncFavOperationsChanged);
  }
}
