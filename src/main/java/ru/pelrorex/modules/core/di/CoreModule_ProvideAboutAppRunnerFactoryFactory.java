/*
 * Hands out the sidebar runner factory built by the CoreModule instance it was constructed with.
 * get delegates to the static provideAboutAppRunnerFactory, which needs no other dependencies and
 * calls the module each time it runs.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class CoreModule_ProvideAboutAppRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  private final CoreModule module;

  public CoreModule_ProvideAboutAppRunnerFactoryFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ISidebarRunnerFactory get() {
    return provideAboutAppRunnerFactory(module);
  }

  public static CoreModule_ProvideAboutAppRunnerFactoryFactory create(CoreModule module) {
    return new CoreModule_ProvideAboutAppRunnerFactoryFactory(module);
  }

  public static ISidebarRunnerFactory provideAboutAppRunnerFactory(CoreModule instance) {
    // Fails with a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAboutAppRunnerFactory());
  }
}
