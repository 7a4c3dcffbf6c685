/*
 * Produces a GeoApi by handing a Retrofit instance to CoreModule.provideGeoApi. Retrofit is
 * requested from its provider inside get(), so each call resolves Retrofit first and only then
 * invokes the module.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.core.api.services.GeoApi;

public final class CoreModule_ProvideGeoApiFactory implements Factory<GeoApi> {
  private final CoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreModule_ProvideGeoApiFactory(CoreModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeoApi get() {
    return provideGeoApi(module, retrofitProvider.get());
  }

  public static CoreModule_ProvideGeoApiFactory create(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreModule_ProvideGeoApiFactory(module, retrofitProvider);
  }

  /**
   * Wraps the module result in a null check that throws NullPointerException on null.
   */
  public static GeoApi provideGeoApi(CoreModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeoApi(retrofit));
  }
}
