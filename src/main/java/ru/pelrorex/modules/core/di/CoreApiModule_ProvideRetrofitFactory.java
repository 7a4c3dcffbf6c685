/*
 * Supplies the main Retrofit instance, which CoreApiModule builds from the locale holder, an
 * OkHttpClient and a Gson. Unlike the recommender Retrofit factory, it takes the locale holder
 * instead of the application config. The Google gate factory takes neither. get() resolves the
 * three providers and passes them to provideRetrofit, which rejects a null result with
 * NullPointerException.
 */
package ru.pelrorex.modules.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.pelrorex.modules.core.config.app.ILocaleHolder;

public final class CoreApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<ILocaleHolder> localeHolderProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public CoreApiModule_ProvideRetrofitFactory(Provider<ILocaleHolder> localeHolderProvider,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {

    this.localeHolderProvider = localeHolderProvider;

    this.clientProvider = clientProvider;

    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {

    // The locale holder and client are resolved on each call, so each Retrofit is built from the
    // instances the providers supply at that moment.
    return provideRetrofit(localeHolderProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static CoreApiModule_ProvideRetrofitFactory create(
      Provider<ILocaleHolder> localeHolderProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new CoreApiModule_ProvideRetrofitFactory(localeHolderProvider, clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(ILocaleHolder localeHolder, OkHttpClient client,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(CoreApiModule.INSTANCE.provideRetrofit(localeHolder, client, gson));
  }
}
