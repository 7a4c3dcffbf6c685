/*
 * Implements Dagger's Factory for the BehaviorSubject of StatusLoadingState. A single shared
 * factory comes from create, and get delegates to the static provider, which asks
 * StatusesModule.Companion for the subject.
 */
package ru.pelrorex.modules.statuses.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.statuses.api.util.StatusLoadingState;

import rx.subjects.BehaviorSubject;

public final class StatusesModule_Companion_ProvideStatusStateFactory implements Factory<BehaviorSubject<StatusLoadingState>> {
  @Override
  public BehaviorSubject<StatusLoadingState> get() {
    return provideStatusState();
  }

  public static StatusesModule_Companion_ProvideStatusStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides makes a null subject from the companion fail at once rather than
   * reach consumers.
   */
  public static BehaviorSubject<StatusLoadingState> provideStatusState() {
    return Preconditions.checkNotNullFromProvides(StatusesModule.Companion.provideStatusState());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, on first use of create.
   */
  private static final class InstanceHolder {
    private static final StatusesModule_Companion_ProvideStatusStateFactory INSTANCE = new StatusesModule_Companion_ProvideStatusStateFactory();
  }
}
