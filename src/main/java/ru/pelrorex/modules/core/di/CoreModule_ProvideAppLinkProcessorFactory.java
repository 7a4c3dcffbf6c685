/*
 * Builds an AppLinkProcessor by resolving ApplicationConfig from its provider and passing it to
 * the stored CoreModule's provideAppLinkProcessor. The factory pairs one module instance with one
 * config provider. get resolves the config and calls the module on each invocation. The static
 * provideAppLinkProcessor takes a config that is already resolved.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.applinks.AppLinkProcessor;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;

public final class CoreModule_ProvideAppLinkProcessorFactory implements Factory<AppLinkProcessor> {
  private final CoreModule module;

  private final Provider<ApplicationConfig> appConfigProvider;

  public CoreModule_ProvideAppLinkProcessorFactory(CoreModule module,
      Provider<ApplicationConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AppLinkProcessor get() {
    return provideAppLinkProcessor(module, appConfigProvider.get());
  }

  public static CoreModule_ProvideAppLinkProcessorFactory create(CoreModule module,
      Provider<ApplicationConfig> appConfigProvider) {
    return new CoreModule_ProvideAppLinkProcessorFactory(module, appConfigProvider);
  }

  public static AppLinkProcessor provideAppLinkProcessor(CoreModule instance,
      ApplicationConfig appConfig) {
    // Null results are rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLinkProcessor(appConfig));
  }
}
