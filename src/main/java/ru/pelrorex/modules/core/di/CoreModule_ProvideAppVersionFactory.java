/*
 * Dagger factory for the app version: get asks configProvider for the ApplicationConfig and
 * delegates to the static provideAppVersion, which calls the CoreModule instance.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;

/**
 * Bridges CoreModule.provideAppVersion. The version code is a primitive, so there is no null
 * check; get() boxes it for the Integer binding.
 */
public final class CoreModule_ProvideAppVersionFactory implements Factory<Integer> {
  private final CoreModule module;

  private final Provider<ApplicationConfig> configProvider;

  public CoreModule_ProvideAppVersionFactory(CoreModule module,
      Provider<ApplicationConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Integer get() {
    // Nothing is cached; each get repeats the provider call and the module call.
    return provideAppVersion(module, configProvider.get());
  }

  public static CoreModule_ProvideAppVersionFactory create(CoreModule module,
      Provider<ApplicationConfig> configProvider) {
    return new CoreModule_ProvideAppVersionFactory(module, configProvider);
  }

  /**
   * Static, so the value can be computed from a module and config without a factory.
   */
  public static int provideAppVersion(CoreModule instance, ApplicationConfig config) {
    return instance.provideAppVersion(config);
  }
}
