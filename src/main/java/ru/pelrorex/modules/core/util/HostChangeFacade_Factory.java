/*
 * Supplies HostChangeFacade with the mirrors remote config, AppPreferences, application config, a
 * java.net CookieManager and a HostChangeHelper. create stores the five providers, get resolves
 * each and calls newInstance, and newInstance calls the constructor with the ready values.
 */
package ru.pelrorex.modules.core.util;

import dagger.internal.Factory;

import java.net.CookieManager;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.remoteconfig.MirrorsRemoteConfig;
import ru.pelrorex.modules.core.user.AppPreferences;

/**
 * Builds HostChangeFacade from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class HostChangeFacade_Factory implements Factory<HostChangeFacade> {
  private final Provider<MirrorsRemoteConfig> remoteConfigProvider;

  /**
   * Whether this yields a shared AppPreferences depends on the provider's scope;
   * AppPreferences_Factory alone makes a new one per get.
   */
  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  /**
   * The JDK cookie store type, not Android's android.webkit.CookieManager of the same simple name.
   */
  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<HostChangeHelper> hostChangeHelperProvider;

  public HostChangeFacade_Factory(Provider<MirrorsRemoteConfig> remoteConfigProvider,
      Provider<AppPreferences> appPrefsProvider, Provider<ApplicationConfig> appConfigProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<HostChangeHelper> hostChangeHelperProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.appConfigProvider = appConfigProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.hostChangeHelperProvider = hostChangeHelperProvider;
  }

  @Override
  public HostChangeFacade get() {
    // Providers are resolved in argument order once per call. If one throws, later ones are
    // skipped and no facade is built.
    return newInstance(remoteConfigProvider.get(), appPrefsProvider.get(), appConfigProvider.get(),
        cookieManagerProvider.get(), hostChangeHelperProvider.get());
  }

  public static HostChangeFacade_Factory create(Provider<MirrorsRemoteConfig> remoteConfigProvider,
      Provider<AppPreferences> appPrefsProvider, Provider<ApplicationConfig> appConfigProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<HostChangeHelper> hostChangeHelperProvider) {
    return new HostChangeFacade_Factory(remoteConfigProvider, appPrefsProvider, appConfigProvider,
        cookieManagerProvider, hostChangeHelperProvider);
  }

  /**
   * Takes resolved values, letting callers build a facade outside the provider graph, e.g. with
   * their own CookieManager.
   */
  public static HostChangeFacade newInstance(MirrorsRemoteConfig remoteConfig,
      AppPreferences appPrefs, ApplicationConfig appConfig, CookieManager cookieManager,
      HostChangeHelper hostChangeHelper) {
    return new HostChangeFacade(remoteConfig, appPrefs, appConfig, cookieManager, hostChangeHelper);
  }
}
