/*
 * Supplies a String, computed by AppModule from the application config and the sport config, as
 * the sidebar config asset name. get() resolves both configs in that order on each call and
 * requires the module's answer to be non-null. Nothing is cached, so each call asks the module
 * again.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.SportEtalonConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideSidebarConfigAssetNameFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<ApplicationConfig> configProvider;

  private final Provider<SportEtalonConfig> etalonSportConfigProvider;

  public AppModule_ProvideSidebarConfigAssetNameFactory(AppModule module,
      Provider<ApplicationConfig> configProvider,
      Provider<SportEtalonConfig> etalonSportConfigProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.etalonSportConfigProvider = etalonSportConfigProvider;
  }

  @Override
  public String get() {
    return provideSidebarConfigAssetName(module, configProvider.get(), etalonSportConfigProvider.get());
  }

  public static AppModule_ProvideSidebarConfigAssetNameFactory create(AppModule module,
      Provider<ApplicationConfig> configProvider,
      Provider<SportEtalonConfig> etalonSportConfigProvider) {
    return new AppModule_ProvideSidebarConfigAssetNameFactory(module, configProvider, etalonSportConfigProvider);
  }

  // Only null is rejected; any other String the module returns is passed on unchanged, whatever
  // its content.
  public static String provideSidebarConfigAssetName(AppModule instance,
      ApplicationConfig applicationConfig, SportEtalonConfig sportEtalonConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideSidebarConfigAssetName(applicationConfig, sportEtalonConfig));
  }
}
