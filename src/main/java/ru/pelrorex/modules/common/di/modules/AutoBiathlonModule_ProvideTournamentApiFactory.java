/*
 * Dagger factory that supplies TournamentApi. Each get() takes a Retrofit instance from its
 * provider and hands it to AutoBiathlonModule.INSTANCE.provideTournamentApi. The static create and
 * provide methods give generated code both a factory and a direct call.
 */
package ru.pelrorex.modules.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.common.api.TournamentApi;

public final class AutoBiathlonModule_ProvideTournamentApiFactory implements Factory<TournamentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AutoBiathlonModule_ProvideTournamentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TournamentApi get() {
    // The Retrofit provider is queried on every call; nothing is stored here.
    return provideTournamentApi(retrofitProvider.get());
  }

  public static AutoBiathlonModule_ProvideTournamentApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AutoBiathlonModule_ProvideTournamentApiFactory(retrofitProvider);
  }

  public static TournamentApi provideTournamentApi(Retrofit retrofit) {
    // A null result from the module fails here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(AutoBiathlonModule.INSTANCE.provideTournamentApi(retrofit));
  }
}
