/*
 * Supplies an OkHttpClient named for the recommender, which CoreApiModule builds from the
 * application config, the cookie manager, the host-change interceptor and the crash-reporting
 * interceptor. Its inputs begin with the config rather than the cookie manager, unlike the Apollo
 * and post-editor client factories, so its constructor and create() take providers in a different
 * order from those. get() resolves the four providers in this order and passes them to
 * provideRecommenderClient.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.pelrorex.modules.core.api.interceptors.HostChangeInterceptor;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsInterceptor;

public final class CoreApiModule_ProvideRecommenderClientFactory implements Factory<OkHttpClient> {
  private final Provider<ApplicationConfig> configProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<HostChangeInterceptor> hostChangeInterceptorProvider;

  private final Provider<CrashlyticsInterceptor> crashlyticsInterceptorProvider;

  /**
   * Parameters arrive config first. Because all four provider types differ, a swapped argument
   * fails to compile rather than wiring the wrong input.
   */
  public CoreApiModule_ProvideRecommenderClientFactory(
      Provider<ApplicationConfig> configProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<HostChangeInterceptor> hostChangeInterceptorProvider,
      Provider<CrashlyticsInterceptor> crashlyticsInterceptorProvider) {

    this.configProvider = configProvider;

    this.cookieManagerProvider = cookieManagerProvider;

    this.hostChangeInterceptorProvider = hostChangeInterceptorProvider;

    this.crashlyticsInterceptorProvider = crashlyticsInterceptorProvider;

  }

  @Override
  public OkHttpClient get() {

    // Each call resolves all four providers and asks the module again; the factory holds no
    // client.
    return provideRecommenderClient(configProvider.get(), cookieManagerProvider.get(), hostChangeInterceptorProvider.get(), crashlyticsInterceptorProvider.get());
  }

  /**
   * Static way to build the same factory, with the providers in the same config-first order.
   */
  public static CoreApiModule_ProvideRecommenderClientFactory create(
      Provider<ApplicationConfig> configProvider, Provider<CookieManager> cookieManagerProvider, Provider<HostChangeInterceptor> hostChangeInterceptorProvider, Provider<CrashlyticsInterceptor> crashlyticsInterceptorProvider) {
    return new CoreApiModule_ProvideRecommenderClientFactory(configProvider, cookieManagerProvider, hostChangeInterceptorProvider, crashlyticsInterceptorProvider);
  }

  public static OkHttpClient provideRecommenderClient(ApplicationConfig config,
      CookieManager cookieManager, HostChangeInterceptor hostChangeInterceptor,
      CrashlyticsInterceptor crashlyticsInterceptor) {
    // A null client from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoreApiModule.INSTANCE.provideRecommenderClient(config, cookieManager, hostChangeInterceptor, crashlyticsInterceptor));
  }
}
