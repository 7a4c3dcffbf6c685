/*
 * Dagger factory that assembles a SidebarContext from four inputs: a SidebarConfig, a
 * ResourceMapper, a map from string keys to ISidebarRunnerFactory and a map from string keys to
 * ISidebarItemAdapterFactory. get() resolves the four providers in that order and passes them to
 * ConfigurationModule.INSTANCE.provideSidebarContext. A null result is rejected with
 * NullPointerException. This class never looks inside the maps, so an empty map or a missing key
 * is passed on unchanged.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.ResourceMapper;
import ru.pelrorex.modules.core.config.sidebar.SidebarConfig;
import ru.pelrorex.modules.core.config.sidebar.SidebarContext;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class ConfigurationModule_ProvideSidebarContextFactory implements Factory<SidebarContext> {
  private final Provider<SidebarConfig> sidebarConfigProvider;

  private final Provider<ResourceMapper> resourceMapperProvider;

  /**
   * Keys are plain strings that this class never reads; whatever the map holds reaches the module
   * as-is.
   */
  private final Provider<Map<String, ISidebarRunnerFactory>> runnerFactoryMapProvider;

  /**
   * Handled like the runner map: passed through without any check on its keys or size.
   */
  private final Provider<Map<String, ISidebarItemAdapterFactory>> adapterFactoryMapProvider;

  public ConfigurationModule_ProvideSidebarContextFactory(
      Provider<SidebarConfig> sidebarConfigProvider,
      Provider<ResourceMapper> resourceMapperProvider,
      Provider<Map<String, ISidebarRunnerFactory>> runnerFactoryMapProvider,
      Provider<Map<String, ISidebarItemAdapterFactory>> adapterFactoryMapProvider) {
    this.sidebarConfigProvider = sidebarConfigProvider;
    this.resourceMapperProvider = resourceMapperProvider;
    this.runnerFactoryMapProvider = runnerFactoryMapProvider;
    this.adapterFactoryMapProvider = adapterFactoryMapProvider;
  }

  @Override
  public SidebarContext get() {
    // Each provider is asked once per call, left to right; if building any input fails, get()
    // throws before the module is reached.
    return provideSidebarContext(sidebarConfigProvider.get(), resourceMapperProvider.get(), runnerFactoryMapProvider.get(), adapterFactoryMapProvider.get());
  }

  public static ConfigurationModule_ProvideSidebarContextFactory create(
      Provider<SidebarConfig> sidebarConfigProvider,
      Provider<ResourceMapper> resourceMapperProvider,
      Provider<Map<String, ISidebarRunnerFactory>> runnerFactoryMapProvider,
      Provider<Map<String, ISidebarItemAdapterFactory>> adapterFactoryMapProvider) {
    return new ConfigurationModule_ProvideSidebarContextFactory(sidebarConfigProvider, resourceMapperProvider, runnerFactoryMapProvider, adapterFactoryMapProvider);
  }

  /**
   * Static entry point for callers that already hold all four inputs; it applies the same non-null
   * check on the module's result.
   */
  public static SidebarContext provideSidebarContext(SidebarConfig sidebarConfig,
      ResourceMapper resourceMapper,
      Map<String, ISidebarRunnerFactory> runnerFactoryMap,
      Map<String, ISidebarItemAdapterFactory> adapterFactoryMap) {
    return Preconditions.checkNotNullFromProvides(ConfigurationModule.INSTANCE.provideSidebarContext(sidebarConfig, resourceMapper, runnerFactoryMap, adapterFactoryMap));
  }
}
