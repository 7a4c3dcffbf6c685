/*
 * Supplies the ISidebarRunnerFactory returned by CoreModule.provideFeedbackRunnerFactory(), asking
 * the module again on each get(). Other factories here also yield ISidebarRunnerFactory, each from
 * a different module method, so the method name, not the type, tells them apart.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class CoreModule_ProvideFeedbackRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  private final CoreModule module;

  public CoreModule_ProvideFeedbackRunnerFactoryFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ISidebarRunnerFactory get() {
    return provideFeedbackRunnerFactory(module);
  }

  public static CoreModule_ProvideFeedbackRunnerFactoryFactory create(CoreModule module) {
    return new CoreModule_ProvideFeedbackRunnerFactoryFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static ISidebarRunnerFactory provideFeedbackRunnerFactory(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackRunnerFactory());
  }
}
