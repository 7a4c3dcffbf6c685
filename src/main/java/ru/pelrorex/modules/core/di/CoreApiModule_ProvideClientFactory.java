/*
 * Supplies the main OkHttpClient by combining nine injected inputs: a cookie manager, preferences,
 * a locale holder, the application config, an HTTP cache and four interceptors. The constructor
 * stores one Provider per input. get() pulls a value from each, in a fixed order, and hands them
 * to the static provideClient, which builds the client through the CoreApiModule singleton.
 * Callers can build a factory from providers with create(), or get a client straight from ready
 * values with provideClient.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import ru.pelrorex.modules.core.api.interceptors.HostChangeInterceptor;
import ru.pelrorex.modules.core.api.interceptors.OfflineCacheInterceptor;
import ru.pelrorex.modules.core.api.interceptors.UserAgentInterceptor;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsInterceptor;

public final class CoreApiModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<ILocaleHolder> localeHolderProvider;

  private final Provider<ApplicationConfig> configProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  private final Provider<HostChangeInterceptor> hostChangeInterceptorProvider;

  private final Provider<CrashlyticsInterceptor> crashlyticsInterceptorProvider;

  /**
   * Only stores the providers and calls none of them, so no input is resolved until get() runs.
   */
  public CoreApiModule_ProvideClientFactory(Provider<CookieManager> cookieManagerProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<ILocaleHolder> localeHolderProvider, Provider<ApplicationConfig> configProvider,
      Provider<Cache> cacheProvider,
      Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider,
      Provider<HostChangeInterceptor> hostChangeInterceptorProvider,
      Provider<CrashlyticsInterceptor> crashlyticsInterceptorProvider) {

    this.cookieManagerProvider = cookieManagerProvider;

    this.prefsProvider = prefsProvider;

    this.userAgentInterceptorProvider = userAgentInterceptorProvider;

    this.localeHolderProvider = localeHolderProvider;

    this.configProvider = configProvider;

    this.cacheProvider = cacheProvider;

    this.offlineCacheInterceptorProvider = offlineCacheInterceptorProvider;

    this.hostChangeInterceptorProvider = hostChangeInterceptorProvider;

    this.crashlyticsInterceptorProvider = crashlyticsInterceptorProvider;

  }

  @Override
  public OkHttpClient get() {

    // Each call resolves all nine providers anew and invokes the module method again. The factory
    // itself keeps no client between calls.
    return provideClient(cookieManagerProvider.get(), prefsProvider.get(),
        userAgentInterceptorProvider.get(), localeHolderProvider.get(), configProvider.get(),
        cacheProvider.get(), offlineCacheInterceptorProvider.get(),
        hostChangeInterceptorProvider.get(), crashlyticsInterceptorProvider.get());
  }

  /**
   * Static way to build the same factory, taking the providers in the same order as the
   * constructor.
   */
  public static CoreApiModule_ProvideClientFactory create(
      Provider<CookieManager> cookieManagerProvider, Provider<AppPreferences> prefsProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<ILocaleHolder> localeHolderProvider, Provider<ApplicationConfig> configProvider,
      Provider<Cache> cacheProvider,
      Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider,
      Provider<HostChangeInterceptor> hostChangeInterceptorProvider,
      Provider<CrashlyticsInterceptor> crashlyticsInterceptorProvider) {
    return new CoreApiModule_ProvideClientFactory(cookieManagerProvider, prefsProvider, userAgentInterceptorProvider, localeHolderProvider, configProvider, cacheProvider, offlineCacheInterceptorProvider, hostChangeInterceptorProvider, crashlyticsInterceptorProvider);
  }

  public static OkHttpClient provideClient(CookieManager cookieManager, AppPreferences prefs,
      UserAgentInterceptor userAgentInterceptor, ILocaleHolder localeHolder, ApplicationConfig config,
      Cache cache, OfflineCacheInterceptor offlineCacheInterceptor,
      HostChangeInterceptor hostChangeInterceptor, CrashlyticsInterceptor crashlyticsInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null client never reaches the places it is injected.
    return Preconditions.checkNotNullFromProvides(CoreApiModule.INSTANCE.provideClient(cookieManager, prefs, userAgentInterceptor, localeHolder, config, cache, offlineCacheInterceptor, hostChangeInterceptor, crashlyticsInterceptor));
  }
}
