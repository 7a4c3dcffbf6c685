/*
 * Supplies the Olympics API to the dependency graph. Each get() pulls a Retrofit from the injected
 * provider, passes it to the module's provider method, and fails if that method returns null.
 */
package ru.pelrorex.modules.olympics.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.olympics.api.OlympicsApi;

public final class OlympicsModule_ProvideOlympicsApiFactory implements Factory<OlympicsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public OlympicsModule_ProvideOlympicsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OlympicsApi get() {
    // A Retrofit is looked up on every call and nothing is kept here, so any reuse depends on the
    // provider.
    return provideOlympicsApi(retrofitProvider.get());
  }

  public static OlympicsModule_ProvideOlympicsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new OlympicsModule_ProvideOlympicsApiFactory(retrofitProvider);
  }

  public static OlympicsApi provideOlympicsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OlympicsModule.provideOlympicsApi(retrofit));
  }
}
