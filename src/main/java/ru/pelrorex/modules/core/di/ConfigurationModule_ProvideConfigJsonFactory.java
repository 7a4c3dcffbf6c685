/*
 * Dagger factory that produces a SidebarConfig from the ConfigurationModule singleton, given a
 * Context, an asset name string and a Gson instance from three providers. No module instance is
 * held here, because the module is reached through its static INSTANCE. A null result throws
 * NullPointerException via checkNotNullFromProvides.
 */
package ru.pelrorex.modules.core.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.sidebar.SidebarConfig;

public final class ConfigurationModule_ProvideConfigJsonFactory implements Factory<SidebarConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<String> configAssetNameProvider;

  private final Provider<Gson> gsonProvider;

  public ConfigurationModule_ProvideConfigJsonFactory(Provider<Context> contextProvider,
      Provider<String> configAssetNameProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.configAssetNameProvider = configAssetNameProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SidebarConfig get() {
    // Providers are resolved left to right (context, asset name, Gson) on each call; a failure in
    // an earlier one stops the later ones from being asked.
    return provideConfigJson(contextProvider.get(), configAssetNameProvider.get(), gsonProvider.get());
  }

  public static ConfigurationModule_ProvideConfigJsonFactory create(
      Provider<Context> contextProvider, Provider<String> configAssetNameProvider,
      Provider<Gson> gsonProvider) {
    return new ConfigurationModule_ProvideConfigJsonFactory(contextProvider, configAssetNameProvider, gsonProvider);
  }

  /**
   * Parameter order is context, asset name, Gson, while the index-config factory takes Gson before
   * the asset name; the types differ, so a swapped call would not compile.
   */
  public static SidebarConfig provideConfigJson(Context context, String configAssetName, Gson gson) {
    return Preconditions.checkNotNullFromProvides(ConfigurationModule.INSTANCE.provideConfigJson(context, configAssetName, gson));
  }
}
