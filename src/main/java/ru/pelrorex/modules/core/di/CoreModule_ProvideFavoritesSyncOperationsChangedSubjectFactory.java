/*
 * Supplies the RxJava 1 PublishSubject that carries lists of FavoriteSyncOperation, taking it from
 * CoreModule on every get(). A PublishSubject passes on only the items emitted after a subscriber
 * joins. This class keeps no instance, so any sharing of one subject between emitters and
 * listeners must come from outside this class.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import ru.pelrorex.modules.storage.model.match.FavoriteSyncOperation;

import rx.subjects.PublishSubject;

public final class CoreModule_ProvideFavoritesSyncOperationsChangedSubjectFactory implements Factory<PublishSubject<List<FavoriteSyncOperation>>> {
  private final CoreModule module;

  public CoreModule_ProvideFavoritesSyncOperationsChangedSubjectFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<List<FavoriteSyncOperation>> get() {
    return provideFavoritesSyncOperationsChangedSubject(module);
  }

  public static CoreModule_ProvideFavoritesSyncOperationsChangedSubjectFactory create(
      CoreModule module) {
    return new CoreModule_ProvideFavoritesSyncOperationsChangedSubjectFactory(module);
  }

  /**
   * Rejects a null subject from the module with NullPointerException.
   */
  public static PublishSubject<List<FavoriteSyncOperation>> provideFavoritesSyncOperationsChangedSubject(
      CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesSyncOperationsChangedSubject());
  }
}
