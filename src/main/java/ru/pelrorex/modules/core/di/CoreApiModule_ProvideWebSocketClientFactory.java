/*
 * Supplies the OkHttpClient used for web sockets by resolving a HostChangeInterceptor and passing
 * it to CoreApiModule.INSTANCE.provideWebSocketClient. get resolves the interceptor provider anew
 * on every call and stores nothing. The static provideWebSocketClient accepts an interceptor
 * directly.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.pelrorex.modules.core.api.interceptors.HostChangeInterceptor;

public final class CoreApiModule_ProvideWebSocketClientFactory implements Factory<OkHttpClient> {
  private final Provider<HostChangeInterceptor> hostChangeInterceptorProvider;

  public CoreApiModule_ProvideWebSocketClientFactory(
      Provider<HostChangeInterceptor> hostChangeInterceptorProvider) {
    this.hostChangeInterceptorProvider = hostChangeInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideWebSocketClient(hostChangeInterceptorProvider.get());
  }

  public static CoreApiModule_ProvideWebSocketClientFactory create(
      Provider<HostChangeInterceptor> hostChangeInterceptorProvider) {
    return new CoreApiModule_ProvideWebSocketClientFactory(hostChangeInterceptorProvider);
  }

  public static OkHttpClient provideWebSocketClient(HostChangeInterceptor hostChangeInterceptor) {
    // A null client from the module is turned into a NullPointerException here instead of being
    // passed on to the caller.
    return Preconditions.checkNotNullFromProvides(CoreApiModule.INSTANCE.provideWebSocketClient(hostChangeInterceptor));
  }
}
