/*
 * Supplies the ISidebarRunnerFactory from CoreModule.providePreferencesRunnerFactory(), calling
 * the module each time get() runs. The same interface is also returned by the feedback, our-apps
 * and league sidebar factories, so the method name is what separates them.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class CoreModule_ProvidePreferencesRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  private final CoreModule module;

  public CoreModule_ProvidePreferencesRunnerFactoryFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ISidebarRunnerFactory get() {
    return providePreferencesRunnerFactory(module);
  }

  public static CoreModule_ProvidePreferencesRunnerFactoryFactory create(CoreModule module) {
    return new CoreModule_ProvidePreferencesRunnerFactoryFactory(module);
  }

  /**
   * Null results throw NullPointerException.
   */
  public static ISidebarRunnerFactory providePreferencesRunnerFactory(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesRunnerFactory());
  }
}
