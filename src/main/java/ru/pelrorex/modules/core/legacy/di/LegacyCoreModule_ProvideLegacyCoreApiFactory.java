/*
 * Dagger factory that gets a CoreApi by passing a Retrofit from its provider to
 * LegacyCoreModule.INSTANCE.provideLegacyCoreApi.
 */
package ru.pelrorex.modules.core.legacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.core.legacy.api.services.CoreApi;

public final class LegacyCoreModule_ProvideLegacyCoreApiFactory implements Factory<CoreApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LegacyCoreModule_ProvideLegacyCoreApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreApi get() {
    // The Retrofit provider is queried again on every call.
    return provideLegacyCoreApi(retrofitProvider.get());
  }

  public static LegacyCoreModule_ProvideLegacyCoreApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LegacyCoreModule_ProvideLegacyCoreApiFactory(retrofitProvider);
  }

  public static CoreApi provideLegacyCoreApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // consumer never receives a null CoreApi.
    return Preconditions.checkNotNullFromProvides(LegacyCoreModule.INSTANCE.provideLegacyCoreApi(retrofit));
  }
}
