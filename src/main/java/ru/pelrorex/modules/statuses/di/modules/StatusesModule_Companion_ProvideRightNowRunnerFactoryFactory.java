/*
 * Implements Dagger's Factory for the right-now sidebar runner factory. It has no dependencies, so
 * create returns one shared instance held in a nested class, and get always delegates to the
 * static method, which calls StatusesModule.Companion.
 */
package ru.pelrorex.modules.statuses.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class StatusesModule_Companion_ProvideRightNowRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  @Override
  public ISidebarRunnerFactory get() {
    return provideRightNowRunnerFactory();
  }

  public static StatusesModule_Companion_ProvideRightNowRunnerFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result from the companion is rejected by checkNotNullFromProvides, which throws instead
   * of returning null.
   */
  public static ISidebarRunnerFactory provideRightNowRunnerFactory() {
    return Preconditions.checkNotNullFromProvides(StatusesModule.Companion.provideRightNowRunnerFactory());
  }

  private static final class InstanceHolder {
    private static final StatusesModule_Companion_ProvideRightNowRunnerFactoryFactory INSTANCE = new StatusesModule_Companion_ProvideRightNowRunnerFactoryFactory();
  }
}
