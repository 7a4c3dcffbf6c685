/*
 * Implements Dagger's Factory for the PublishSubject of StatusItem that StatusesModule.Companion
 * provides. create hands out one shared factory instance, and each get call goes through the
 * static provider method.
 */
package ru.pelrorex.modules.statuses.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.statuses.ui.items.StatusItem;

import rx.subjects.PublishSubject;

public final class StatusesModule_Companion_ProvidePostedStatusSubjectFactory implements Factory<PublishSubject<StatusItem>> {
  @Override
  public PublishSubject<StatusItem> get() {
    return providePostedStatusSubject();
  }

  public static StatusesModule_Companion_ProvidePostedStatusSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Asks the companion for the subject; Dagger's checkNotNullFromProvides throws if the companion
   * returns null.
   */
  public static PublishSubject<StatusItem> providePostedStatusSubject() {
    return Preconditions.checkNotNullFromProvides(StatusesModule.Companion.providePostedStatusSubject());
  }

  /**
   * The nested holder class is initialized on first access to INSTANCE, which gives one lazily
   * built factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final StatusesModule_Companion_ProvidePostedStatusSubjectFactory INSTANCE = new StatusesModule_Companion_ProvidePostedStatusSubjectFactory();
  }
}
