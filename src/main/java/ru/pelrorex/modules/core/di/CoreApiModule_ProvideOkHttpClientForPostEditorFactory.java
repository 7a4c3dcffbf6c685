/*
 * Supplies an OkHttpClient named for the post editor, which CoreApiModule builds from the cookie
 * manager, the application config, the user-agent interceptor and the host-change interceptor. It
 * shares the cookie manager and host-change interceptor inputs with the main and Apollo client
 * factories. Unlike the Apollo factory, it also takes the user-agent interceptor. get() resolves
 * the four providers and hands them to provideOkHttpClientForPostEditor, whose null check turns a
 * null client into a NullPointerException.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.pelrorex.modules.core.api.interceptors.HostChangeInterceptor;
import ru.pelrorex.modules.core.api.interceptors.UserAgentInterceptor;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;

public final class CoreApiModule_ProvideOkHttpClientForPostEditorFactory implements Factory<OkHttpClient> {
  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<ApplicationConfig> configProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<HostChangeInterceptor> hostChangeInterceptorProvider;

  /**
   * Stores the four providers in the same order that create() passes them and get() resolves them.
   */
  public CoreApiModule_ProvideOkHttpClientForPostEditorFactory(
      Provider<CookieManager> cookieManagerProvider, Provider<ApplicationConfig> configProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HostChangeInterceptor> hostChangeInterceptorProvider) {

    this.cookieManagerProvider = cookieManagerProvider;

    this.configProvider = configProvider;

    this.userAgentInterceptorProvider = userAgentInterceptorProvider;

    this.hostChangeInterceptorProvider = hostChangeInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {

    // All four inputs are pulled fresh on each call. The factory keeps no client, so each call
    // returns whatever the module builds at that time.
    return provideOkHttpClientForPostEditor(cookieManagerProvider.get(), configProvider.get(), userAgentInterceptorProvider.get(), hostChangeInterceptorProvider.get());
  }

  /**
   * Static way to build the same factory from the same four providers.
   */
  public static CoreApiModule_ProvideOkHttpClientForPostEditorFactory create(
      Provider<CookieManager> cookieManagerProvider, Provider<ApplicationConfig> configProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HostChangeInterceptor> hostChangeInterceptorProvider) {
    return new CoreApiModule_ProvideOkHttpClientForPostEditorFactory(cookieManagerProvider, configProvider, userAgentInterceptorProvider, hostChangeInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientForPostEditor(CookieManager cookieManager,
      ApplicationConfig config, UserAgentInterceptor userAgentInterceptor,
      HostChangeInterceptor hostChangeInterceptor) {
    return Preconditions.checkNotNullFromProvides(CoreApiModule.INSTANCE.provideOkHttpClientForPostEditor(cookieManager, config, userAgentInterceptor, hostChangeInterceptor));
  }
}
