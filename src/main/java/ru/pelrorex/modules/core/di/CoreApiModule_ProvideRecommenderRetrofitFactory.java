/*
 * Supplies the Retrofit instance named for the recommender, which CoreApiModule builds from the
 * application config, an OkHttpClient and a Gson. get() resolves the config, the client and the
 * Gson in that order and hands them to provideRecommenderRetrofit. Its null check throws
 * NullPointerException on a null result.
 */
package ru.pelrorex.modules.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;

public final class CoreApiModule_ProvideRecommenderRetrofitFactory implements Factory<Retrofit> {
  private final Provider<ApplicationConfig> configProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public CoreApiModule_ProvideRecommenderRetrofitFactory(Provider<ApplicationConfig> configProvider,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {

    this.configProvider = configProvider;

    this.clientProvider = clientProvider;

    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {

    // The OkHttpClient that comes through clientProvider is chosen by whoever constructs this
    // factory. Nothing here ties it to the recommender client, since every client factory here
    // yields the same OkHttpClient type.
    return provideRecommenderRetrofit(configProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static CoreApiModule_ProvideRecommenderRetrofitFactory create(
      Provider<ApplicationConfig> configProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new CoreApiModule_ProvideRecommenderRetrofitFactory(configProvider, clientProvider, gsonProvider);
  }

  public static Retrofit provideRecommenderRetrofit(ApplicationConfig config, OkHttpClient client,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(CoreApiModule.INSTANCE.provideRecommenderRetrofit(config, client, gson));
  }
}
