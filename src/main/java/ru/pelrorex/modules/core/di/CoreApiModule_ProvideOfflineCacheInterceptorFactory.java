/*
 * Supplies the OfflineCacheInterceptor, which CoreApiModule builds from the Android Context; the
 * main client factory takes it as one of its inputs.
 */
package ru.pelrorex.modules.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.interceptors.OfflineCacheInterceptor;

public final class CoreApiModule_ProvideOfflineCacheInterceptorFactory implements Factory<OfflineCacheInterceptor> {
  private final Provider<Context> contextProvider;

  public CoreApiModule_ProvideOfflineCacheInterceptorFactory(Provider<Context> contextProvider) {

    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineCacheInterceptor get() {

    // Resolves the Context on every call and asks the module again; nothing is kept between calls.
    return provideOfflineCacheInterceptor(contextProvider.get());
  }

  public static CoreApiModule_ProvideOfflineCacheInterceptorFactory create(
      Provider<Context> contextProvider) {
    return new CoreApiModule_ProvideOfflineCacheInterceptorFactory(contextProvider);
  }

  public static OfflineCacheInterceptor provideOfflineCacheInterceptor(Context context) {
    // A null from the module becomes a NullPointerException here, rather than a null handed to the
    // client factory.
    return Preconditions.checkNotNullFromProvides(CoreApiModule.INSTANCE.provideOfflineCacheInterceptor(context));
  }
}
