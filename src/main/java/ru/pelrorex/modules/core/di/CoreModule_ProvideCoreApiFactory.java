/*
 * Creates the CoreApi service from a Retrofit instance. get resolves the Retrofit provider, then
 * calls the stored CoreModule's provideCoreApi through the static helper. The static helper lets a
 * caller supply Retrofit directly, skipping the provider.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.core.api.services.CoreApi;

public final class CoreModule_ProvideCoreApiFactory implements Factory<CoreApi> {
  private final CoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreModule_ProvideCoreApiFactory(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreApi get() {
    return provideCoreApi(module, retrofitProvider.get());
  }

  public static CoreModule_ProvideCoreApiFactory create(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreModule_ProvideCoreApiFactory(module, retrofitProvider);
  }

  public static CoreApi provideCoreApi(CoreModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null CoreApi.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApi(retrofit));
  }
}
