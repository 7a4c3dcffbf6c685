/*
 * Supplies the ISidebarRunnerFactory from ExtendedFeedModule.provideIndexPageRunnerFactory. It
 * needs no inputs, so create() shares one factory object.
 */
package ru.pelrorex.modules.feed.extended.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class ExtendedFeedModule_ProvideIndexPageRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  @Override
  public ISidebarRunnerFactory get() {
    return provideIndexPageRunnerFactory();
  }

  public static ExtendedFeedModule_ProvideIndexPageRunnerFactoryFactory create() {
    // InstanceHolder is initialized on this first access, and JVM class initialization makes that
    // single construction thread-safe without locks.
    return InstanceHolder.INSTANCE;
  }

  public static ISidebarRunnerFactory provideIndexPageRunnerFactory() {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ExtendedFeedModule.INSTANCE.provideIndexPageRunnerFactory());
  }

  private static final class InstanceHolder {
    private static final ExtendedFeedModule_ProvideIndexPageRunnerFactoryFactory INSTANCE = new ExtendedFeedModule_ProvideIndexPageRunnerFactoryFactory();
  }
}
