/*
 * Keeps a provider for the API, the preferences and the app config. On each get() it resolves all
 * three and builds a VersionDelegate through newInstance. The static create and newInstance let
 * callers build the factory or a delegate without an instance.
 */
package ru.pelrorex.modules.core.ui.delegates;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.legacy.api.services.CoreApi;
import ru.pelrorex.modules.core.user.AppPreferences;

/**
 * Builds VersionDelegate from a provider for each constructor parameter, in constructor order.
 */
public final class VersionDelegate_Factory implements Factory<VersionDelegate> {
  private final Provider<CoreApi> apiProvider;
  private final Provider<AppPreferences> prefsProvider;
  private final Provider<ApplicationConfig> appConfigProvider;

  public VersionDelegate_Factory(Provider<CoreApi> apiProvider, Provider<AppPreferences> prefsProvider, Provider<ApplicationConfig> appConfigProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public VersionDelegate get() {
    // Nothing is cached here, so two calls give two separate delegates.
    return newInstance(apiProvider.get(), prefsProvider.get(), appConfigProvider.get());
  }

  public static VersionDelegate_Factory create(Provider<CoreApi> apiProvider, Provider<AppPreferences> prefsProvider, Provider<ApplicationConfig> appConfigProvider) {
    return new VersionDelegate_Factory(apiProvider, prefsProvider, appConfigProvider);
  }

  public static VersionDelegate newInstance(CoreApi api, AppPreferences prefs, ApplicationConfig appConfig) {
    return new VersionDelegate(api, prefs, appConfig);
  }
}
