/*
 * Supplies TourApiTournament through Dagger: each get pulls a Retrofit from the provider and calls
 * the module's Companion.provideTourApi.
 */
package ru.pelrorex.modules.tour.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.tour.api.TourApiTournament;

public final class TourModule_Companion_ProvideTourApiFactory implements Factory<TourApiTournament> {
  private final Provider<Retrofit> retrofitProvider;

  public TourModule_Companion_ProvideTourApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TourApiTournament get() {
    return provideTourApi(retrofitProvider.get());
  }

  public static TourModule_Companion_ProvideTourApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TourModule_Companion_ProvideTourApiFactory(retrofitProvider);
  }

  public static TourApiTournament provideTourApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this path never hands out a null API.
    return Preconditions.checkNotNullFromProvides(TourModule.Companion.provideTourApi(retrofit));
  }
}
