/*
 * Supplies a second OkHttpClient that CoreApiModule builds from only the host-change interceptor;
 * get() resolves that interceptor and passes it to the static provideGlideClient.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.pelrorex.modules.core.api.interceptors.HostChangeInterceptor;

public final class CoreApiModule_ProvideGlideClientFactory implements Factory<OkHttpClient> {
  private final Provider<HostChangeInterceptor> hostChangeInterceptorProvider;

  public CoreApiModule_ProvideGlideClientFactory(
      Provider<HostChangeInterceptor> hostChangeInterceptorProvider) {

    this.hostChangeInterceptorProvider = hostChangeInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {

    // The interceptor is fetched on every call and the module runs again each time. A null result
    // makes provideGlideClient throw NullPointerException.
    return provideGlideClient(hostChangeInterceptorProvider.get());
  }

  public static CoreApiModule_ProvideGlideClientFactory create(
      Provider<HostChangeInterceptor> hostChangeInterceptorProvider) {
    return new CoreApiModule_ProvideGlideClientFactory(hostChangeInterceptorProvider);
  }

  public static OkHttpClient provideGlideClient(HostChangeInterceptor hostChangeInterceptor) {
    return Preconditions.checkNotNullFromProvides(CoreApiModule.INSTANCE.provideGlideClient(hostChangeInterceptor));
  }
}
