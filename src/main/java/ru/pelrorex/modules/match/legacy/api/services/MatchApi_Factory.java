/*
 * Lets Dagger build MatchApi from one Retrofit provider. get asks the provider for a value at each
 * call and passes it to newInstance, which calls MatchApi's constructor.
 */
package ru.pelrorex.modules.match.legacy.api.services;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for MatchApi: each get() builds a new one from its providers.
 */
public final class MatchApi_Factory implements Factory<MatchApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MatchApi_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MatchApi get() {
    // Any sharing of the Retrofit instance is up to the provider's scope.
    return newInstance(retrofitProvider.get());
  }

  public static MatchApi_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MatchApi_Factory(retrofitProvider);
  }

  public static MatchApi newInstance(Retrofit retrofit) {
    return new MatchApi(retrofit);
  }
}
