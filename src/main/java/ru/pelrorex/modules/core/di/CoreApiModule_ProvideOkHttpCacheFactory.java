/*
 * Supplies the okhttp3 Cache that the main client factory consumes, which CoreApiModule builds
 * from the Android Context via the static provideOkHttpCache.
 */
package ru.pelrorex.modules.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CoreApiModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public CoreApiModule_ProvideOkHttpCacheFactory(Provider<Context> contextProvider) {

    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {

    // Each call reaches the module again; this factory holds only the Context provider and never a
    // Cache.
    return provideOkHttpCache(contextProvider.get());
  }

  public static CoreApiModule_ProvideOkHttpCacheFactory create(Provider<Context> contextProvider) {
    return new CoreApiModule_ProvideOkHttpCacheFactory(contextProvider);
  }

  public static Cache provideOkHttpCache(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreApiModule.INSTANCE.provideOkHttpCache(context));
  }
}
