/*
 * Creates a MatchApi for Dagger from a Retrofit instance. get() fetches Retrofit from its provider
 * and delegates to MatchModule.Companion.provideMatchApi, with a null check on the result.
 */
package ru.pelrorex.modules.match.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.match.api.MatchApi;

public final class MatchModule_Companion_ProvideMatchApiFactory implements Factory<MatchApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MatchModule_Companion_ProvideMatchApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MatchApi get() {
    // No caching happens in this class, so each get() reruns the module method with a freshly
    // resolved Retrofit.
    return provideMatchApi(retrofitProvider.get());
  }

  public static MatchModule_Companion_ProvideMatchApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MatchModule_Companion_ProvideMatchApiFactory(retrofitProvider);
  }

  public static MatchApi provideMatchApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MatchModule.Companion.provideMatchApi(retrofit));
  }
}
