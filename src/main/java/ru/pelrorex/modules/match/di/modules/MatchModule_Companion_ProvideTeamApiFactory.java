/*
 * Creates a TeamApi for Dagger from a Retrofit instance. get() resolves Retrofit and delegates to
 * MatchModule.Companion.provideTeamApi, rejecting a null result.
 */
package ru.pelrorex.modules.match.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.match.api.TeamApi;

public final class MatchModule_Companion_ProvideTeamApiFactory implements Factory<TeamApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MatchModule_Companion_ProvideTeamApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TeamApi get() {
    return provideTeamApi(retrofitProvider.get());
  }

  public static MatchModule_Companion_ProvideTeamApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MatchModule_Companion_ProvideTeamApiFactory(retrofitProvider);
  }

  public static TeamApi provideTeamApi(Retrofit retrofit) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // rather than return null.
    return Preconditions.checkNotNullFromProvides(MatchModule.Companion.provideTeamApi(retrofit));
  }
}
