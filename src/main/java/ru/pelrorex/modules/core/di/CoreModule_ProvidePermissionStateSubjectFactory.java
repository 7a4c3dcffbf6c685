/*
 * Supplies an RxJava 1 BehaviorSubject of PermissionState from
 * CoreModule.providePermissionStateSubject(). A BehaviorSubject hands each new subscriber the
 * latest value it holds, then every later one. This class keeps no subject, so sharing one must
 * come from outside it.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.util.permissions.PermissionState;

import rx.subjects.BehaviorSubject;

public final class CoreModule_ProvidePermissionStateSubjectFactory implements Factory<BehaviorSubject<PermissionState>> {
  private final CoreModule module;

  public CoreModule_ProvidePermissionStateSubjectFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<PermissionState> get() {
    return providePermissionStateSubject(module);
  }

  public static CoreModule_ProvidePermissionStateSubjectFactory create(CoreModule module) {
    return new CoreModule_ProvidePermissionStateSubjectFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static BehaviorSubject<PermissionState> providePermissionStateSubject(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionStateSubject());
  }
}
