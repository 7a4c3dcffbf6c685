/*
 * Supplies the Retrofit instance named for the Google gate, which CoreApiModule builds from an
 * OkHttpClient and a Gson. get() resolves both providers, client first, and passes them to the
 * static provideGoogleGateRetrofit.
 */
package ru.pelrorex.modules.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CoreApiModule_ProvideGoogleGateRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public CoreApiModule_ProvideGoogleGateRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {

    this.clientProvider = clientProvider;

    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {

    // Which OkHttpClient arrives depends on the provider given to the constructor, since several
    // factories here produce that type.
    return provideGoogleGateRetrofit(clientProvider.get(), gsonProvider.get());
  }

  public static CoreApiModule_ProvideGoogleGateRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new CoreApiModule_ProvideGoogleGateRetrofitFactory(clientProvider, gsonProvider);
  }

  public static Retrofit provideGoogleGateRetrofit(OkHttpClient client, Gson gson) {
    // A null from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoreApiModule.INSTANCE.provideGoogleGateRetrofit(client, gson));
  }
}
