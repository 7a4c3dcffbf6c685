/*
 * Supplies a BehaviorSubject<Boolean> from CoreModule.provideSidebarState.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

public final class CoreModule_ProvideSidebarStateFactory implements Factory<BehaviorSubject<Boolean>> {
  private final CoreModule module;

  public CoreModule_ProvideSidebarStateFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<Boolean> get() {
    // This factory adds no caching, so each get() returns whatever the module returns on that
    // call; whether callers share one subject depends on the module or on scoping outside this
    // class.
    return provideSidebarState(module);
  }

  public static CoreModule_ProvideSidebarStateFactory create(CoreModule module) {
    return new CoreModule_ProvideSidebarStateFactory(module);
  }

  public static BehaviorSubject<Boolean> provideSidebarState(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSidebarState());
  }
}
