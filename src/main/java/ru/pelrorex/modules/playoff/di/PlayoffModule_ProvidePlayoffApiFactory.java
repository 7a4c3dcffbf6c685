/*
 * Dagger factory that produces a PlayoffApi from a Retrofit provider. get resolves Retrofit on
 * every call and passes it to the static providePlayoffApi, which the graph can also call
 * directly. Nothing is cached here, so every get asks Retrofit to create a new implementation.
 */
package ru.pelrorex.modules.playoff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import ru.pelrorex.modules.playoff.api.PlayoffApi;

public final class PlayoffModule_ProvidePlayoffApiFactory implements Factory<PlayoffApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PlayoffModule_ProvidePlayoffApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlayoffApi get() {
    return providePlayoffApi(retrofitProvider.get());
  }

  public static PlayoffModule_ProvidePlayoffApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PlayoffModule_ProvidePlayoffApiFactory(retrofitProvider);
  }

  public static PlayoffApi providePlayoffApi(Retrofit retrofit) {
    // The Kotlin object module is reached through its INSTANCE field, and checkNotNullFromProvides
    // throws a NullPointerException if the provider method returned null.
    return Preconditions.checkNotNullFromProvides(PlayoffModule.INSTANCE.providePlayoffApi(retrofit));
  }
}
