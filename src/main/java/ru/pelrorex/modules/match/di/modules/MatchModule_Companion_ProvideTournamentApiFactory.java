/*
 * Creates a TournamentApi for Dagger from a Retrofit instance. get() fetches Retrofit from its
 * provider and delegates to MatchModule.Companion.provideTournamentApi, rejecting a null result.
 */
package ru.pelrorex.modules.match.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.match.api.TournamentApi;

public final class MatchModule_Companion_ProvideTournamentApiFactory implements Factory<TournamentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MatchModule_Companion_ProvideTournamentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TournamentApi get() {
    // Nothing is stored between calls, so each get() resolves Retrofit and reruns the module
    // method.
    return provideTournamentApi(retrofitProvider.get());
  }

  public static MatchModule_Companion_ProvideTournamentApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MatchModule_Companion_ProvideTournamentApiFactory(retrofitProvider);
  }

  public static TournamentApi provideTournamentApi(Retrofit retrofit) {
    // A null result from the module method makes this throw NullPointerException instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(MatchModule.Companion.provideTournamentApi(retrofit));
  }
}
