/*
 * Supplies an OkHttpClient by pulling an application config, a cookie manager, a user-agent
 * interceptor and a Crashlytics interceptor from their providers and handing them to
 * CoreApiModule.INSTANCE.provideSingleHostClient. The component gets the factory through create or
 * the constructor and then calls get, which resolves all four providers afresh on each call. This
 * class keeps no client of its own. The static provideSingleHostClient lets callers skip the
 * providers and pass objects they already hold.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.pelrorex.modules.core.api.interceptors.UserAgentInterceptor;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsInterceptor;

public final class CoreApiModule_ProvideSingleHostClientFactory implements Factory<OkHttpClient> {
  private final Provider<ApplicationConfig> configProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<CrashlyticsInterceptor> crashlyticsInterceptorProvider;

  public CoreApiModule_ProvideSingleHostClientFactory(Provider<ApplicationConfig> configProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<CrashlyticsInterceptor> crashlyticsInterceptorProvider) {
    this.configProvider = configProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.crashlyticsInterceptorProvider = crashlyticsInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the config provider is asked first and the
    // Crashlytics provider last. A provider that throws stops the chain before the module is
    // called.
    return provideSingleHostClient(configProvider.get(), cookieManagerProvider.get(), userAgentInterceptorProvider.get(), crashlyticsInterceptorProvider.get());
  }

  public static CoreApiModule_ProvideSingleHostClientFactory create(
      Provider<ApplicationConfig> configProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<CrashlyticsInterceptor> crashlyticsInterceptorProvider) {
    return new CoreApiModule_ProvideSingleHostClientFactory(configProvider, cookieManagerProvider, userAgentInterceptorProvider, crashlyticsInterceptorProvider);
  }

  public static OkHttpClient provideSingleHostClient(ApplicationConfig config,
      CookieManager cookieManager, UserAgentInterceptor userAgentInterceptor,
      CrashlyticsInterceptor crashlyticsInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(CoreApiModule.INSTANCE.provideSingleHostClient(config, cookieManager, userAgentInterceptor, crashlyticsInterceptor));
  }
}
