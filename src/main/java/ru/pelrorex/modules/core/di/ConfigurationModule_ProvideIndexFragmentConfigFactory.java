/*
 * Dagger factory that produces an IndexFragmentConfig from ConfigurationModule.INSTANCE, given a
 * Context, a Gson instance and an asset name string. get() resolves the providers in that order
 * and forwards them, and a null result becomes a NullPointerException. Nothing is cached here, so
 * each get() rebuilds the config through the module.
 */
package ru.pelrorex.modules.core.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.main.IndexFragmentConfig;

public final class ConfigurationModule_ProvideIndexFragmentConfigFactory implements Factory<IndexFragmentConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<String> configAssetNameProvider;

  public ConfigurationModule_ProvideIndexFragmentConfigFactory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<String> configAssetNameProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.configAssetNameProvider = configAssetNameProvider;
  }

  @Override
  public IndexFragmentConfig get() {
    return provideIndexFragmentConfig(contextProvider.get(), gsonProvider.get(), configAssetNameProvider.get());
  }

  public static ConfigurationModule_ProvideIndexFragmentConfigFactory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<String> configAssetNameProvider) {
    return new ConfigurationModule_ProvideIndexFragmentConfigFactory(contextProvider, gsonProvider, configAssetNameProvider);
  }

  /**
   * Gson comes before the asset name here, unlike provideConfigJson, so the two methods take the
   * same three values in different orders.
   */
  public static IndexFragmentConfig provideIndexFragmentConfig(Context context, Gson gson,
      String configAssetName) {
    return Preconditions.checkNotNullFromProvides(ConfigurationModule.INSTANCE.provideIndexFragmentConfig(context, gson, configAssetName));
  }
}
