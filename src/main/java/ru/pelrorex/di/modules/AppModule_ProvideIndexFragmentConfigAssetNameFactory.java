/*
 * Supplies a String binding computed by AppModule.provideIndexFragmentConfigAssetName from the
 * ApplicationConfig and the SportEtalonConfig. get() resolves both configs on every call and
 * passes them through the static helper, so the String is recomputed each time rather than held
 * here.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.SportEtalonConfig;

public final class AppModule_ProvideIndexFragmentConfigAssetNameFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<ApplicationConfig> configProvider;

  private final Provider<SportEtalonConfig> etalonSportConfigProvider;

  public AppModule_ProvideIndexFragmentConfigAssetNameFactory(AppModule module,
      Provider<ApplicationConfig> configProvider,
      Provider<SportEtalonConfig> etalonSportConfigProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.etalonSportConfigProvider = etalonSportConfigProvider;
  }

  @Override
  public String get() {
    // The application config is resolved before the etalon sport config, matching the helper's
    // parameter order.
    return provideIndexFragmentConfigAssetName(module, configProvider.get(), etalonSportConfigProvider.get());
  }

  public static AppModule_ProvideIndexFragmentConfigAssetNameFactory create(AppModule module,
      Provider<ApplicationConfig> configProvider,
      Provider<SportEtalonConfig> etalonSportConfigProvider) {
    return new AppModule_ProvideIndexFragmentConfigAssetNameFactory(module, configProvider, etalonSportConfigProvider);
  }

  public static String provideIndexFragmentConfigAssetName(AppModule instance,
      ApplicationConfig config, SportEtalonConfig etalonSportConfig) {
    // A null asset name from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideIndexFragmentConfigAssetName(config, etalonSportConfig));
  }
}
