/*
 * Provides the PublishSubject<Boolean> that AppModule.provideChangeTeamSubject returns, without
 * any injected inputs.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

public final class AppModule_ProvideChangeTeamSubjectFactory implements Factory<PublishSubject<Boolean>> {
  private final AppModule module;

  public AppModule_ProvideChangeTeamSubjectFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Boolean> get() {
    // Whether callers share one subject depends on what the module method returns, because this
    // factory calls it again on every get().
    return provideChangeTeamSubject(module);
  }

  public static AppModule_ProvideChangeTeamSubjectFactory create(AppModule module) {
    return new AppModule_ProvideChangeTeamSubjectFactory(module);
  }

  public static PublishSubject<Boolean> provideChangeTeamSubject(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChangeTeamSubject());
  }
}
