/*
 * Supplies an RxJava 1 ReplaySubject of Boolean from CoreModule.provideLifecycleStateSubject(). A
 * ReplaySubject re-emits every earlier value to each new subscriber, so a late subscriber still
 * sees the full history if it gets the same subject instance. This class stores none.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.ReplaySubject;

public final class CoreModule_ProvideLifecycleStateSubjectFactory implements Factory<ReplaySubject<Boolean>> {
  private final CoreModule module;

  public CoreModule_ProvideLifecycleStateSubjectFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ReplaySubject<Boolean> get() {
    return provideLifecycleStateSubject(module);
  }

  public static CoreModule_ProvideLifecycleStateSubjectFactory create(CoreModule module) {
    return new CoreModule_ProvideLifecycleStateSubjectFactory(module);
  }

  /**
   * Static form needing only the module. A null subject throws NullPointerException.
   */
  public static ReplaySubject<Boolean> provideLifecycleStateSubject(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleStateSubject());
  }
}
