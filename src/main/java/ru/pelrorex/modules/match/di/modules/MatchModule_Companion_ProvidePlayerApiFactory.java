/*
 * Creates a PlayerApi for Dagger from a Retrofit instance. get() resolves Retrofit on every call
 * and passes it to MatchModule.Companion.providePlayerApi; the returned value must not be null.
 */
package ru.pelrorex.modules.match.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.match.api.PlayerApi;

public final class MatchModule_Companion_ProvidePlayerApiFactory implements Factory<PlayerApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MatchModule_Companion_ProvidePlayerApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlayerApi get() {
    return providePlayerApi(retrofitProvider.get());
  }

  public static MatchModule_Companion_ProvidePlayerApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MatchModule_Companion_ProvidePlayerApiFactory(retrofitProvider);
  }

  public static PlayerApi providePlayerApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method yields null,
    // so the factory never hands out null.
    return Preconditions.checkNotNullFromProvides(MatchModule.Companion.providePlayerApi(retrofit));
  }
}
