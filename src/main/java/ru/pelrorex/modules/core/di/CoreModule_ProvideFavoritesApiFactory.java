/*
 * Builds a FavoritesApi from a Retrofit instance through CoreModule.provideFavoritesApi. Retrofit
 * is pulled from its provider at each get() rather than at construction, so this factory can be
 * created before any Retrofit instance is resolved.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.core.api.services.FavoritesApi;

public final class CoreModule_ProvideFavoritesApiFactory implements Factory<FavoritesApi> {
  private final CoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreModule_ProvideFavoritesApiFactory(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoritesApi get() {
    return provideFavoritesApi(module, retrofitProvider.get());
  }

  public static CoreModule_ProvideFavoritesApiFactory create(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreModule_ProvideFavoritesApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that works without a factory instance. A null result from the module raises
   * NullPointerException instead of being returned.
   */
  public static FavoritesApi provideFavoritesApi(CoreModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesApi(retrofit));
  }
}
