/*
 * Supplies an OkHttpClient named for Apollo, which CoreApiModule builds from the cookie manager,
 * the application config and the host-change interceptor. Unlike the main client factory, it takes
 * no user-agent, cache, offline-cache or crash-reporting interceptor inputs. get() resolves the
 * three providers in constructor order and passes them to the static provideOkHttpClientForApollo,
 * which rejects a null result.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.pelrorex.modules.core.api.interceptors.HostChangeInterceptor;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;

public final class CoreApiModule_ProvideOkHttpClientForApolloFactory implements Factory<OkHttpClient> {
  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<ApplicationConfig> configProvider;

  private final Provider<HostChangeInterceptor> hostChangeInterceptorProvider;

  /**
   * Keeps the providers unresolved; resolution waits until get() runs.
   */
  public CoreApiModule_ProvideOkHttpClientForApolloFactory(
      Provider<CookieManager> cookieManagerProvider, Provider<ApplicationConfig> configProvider,
      Provider<HostChangeInterceptor> hostChangeInterceptorProvider) {

    this.cookieManagerProvider = cookieManagerProvider;

    this.configProvider = configProvider;

    this.hostChangeInterceptorProvider = hostChangeInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {

    // The cookie manager, config and interceptor are fetched on each call, so each client is built
    // from whatever instances those providers return at that moment.
    return provideOkHttpClientForApollo(cookieManagerProvider.get(), configProvider.get(), hostChangeInterceptorProvider.get());
  }

  public static CoreApiModule_ProvideOkHttpClientForApolloFactory create(
      Provider<CookieManager> cookieManagerProvider, Provider<ApplicationConfig> configProvider,
      Provider<HostChangeInterceptor> hostChangeInterceptorProvider) {
    return new CoreApiModule_ProvideOkHttpClientForApolloFactory(cookieManagerProvider, configProvider, hostChangeInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientForApollo(CookieManager cookieManager,
      ApplicationConfig config, HostChangeInterceptor hostChangeInterceptor) {
    // Null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(CoreApiModule.INSTANCE.provideOkHttpClientForApollo(cookieManager, config, hostChangeInterceptor));
  }
}
