/*
 * Dagger factory with no inputs that returns the ISidebarItemAdapterFactory from
 * ConfigurationModule.INSTANCE.provideEmptySidebarItemAdapterFactoryMap, throwing
 * NullPointerException if that is null.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;

public final class ConfigurationModule_ProvideEmptySidebarItemAdapterFactoryMapFactory implements Factory<ISidebarItemAdapterFactory> {
  @Override
  public ISidebarItemAdapterFactory get() {
    return provideEmptySidebarItemAdapterFactoryMap();
  }

  public static ConfigurationModule_ProvideEmptySidebarItemAdapterFactoryMapFactory create() {
    // Always returns the same shared instance, because this stateless factory needs no per-call
    // setup.
    return InstanceHolder.INSTANCE;
  }

  public static ISidebarItemAdapterFactory provideEmptySidebarItemAdapterFactoryMap() {
    return Preconditions.checkNotNullFromProvides(ConfigurationModule.INSTANCE.provideEmptySidebarItemAdapterFactoryMap());
  }

  /**
   * The instance is created lazily on the first create() call and only once, through JVM class
   * initialization of this holder.
   */
  private static final class InstanceHolder {
    private static final ConfigurationModule_ProvideEmptySidebarItemAdapterFactoryMapFactory INSTANCE = new ConfigurationModule_ProvideEmptySidebarItemAdapterFactoryMapFactory();
  }
}
