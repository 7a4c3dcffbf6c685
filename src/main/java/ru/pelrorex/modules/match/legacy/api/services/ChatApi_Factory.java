/*
 * Lets Dagger build ChatApi. create wraps the two providers, and get asks each provider for a
 * value at every call and passes them to newInstance, which calls the @Inject constructor
 * directly.
 */
package ru.pelrorex.modules.match.legacy.api.services;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for ChatApi: each get() builds a new one from its providers.
 */
public final class ChatApi_Factory implements Factory<ChatApi> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  public ChatApi_Factory(Provider<Retrofit> retrofitProvider, Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChatApi get() {
    // Whether the Retrofit and Gson instances are shared depends on the providers' scoping, not on
    // this factory.
    return newInstance(retrofitProvider.get(), gsonProvider.get());
  }

  public static ChatApi_Factory create(Provider<Retrofit> retrofitProvider, Provider<Gson> gsonProvider) {
    return new ChatApi_Factory(retrofitProvider, gsonProvider);
  }

  public static ChatApi newInstance(Retrofit retrofit, Gson gson) {
    return new ChatApi(retrofit, gson);
  }
}
