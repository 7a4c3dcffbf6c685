/*
 * Supplies OnboardingApi from a Retrofit provider; unlike the Companion-based factories, it calls
 * provideOnboardingApi as a static method directly on TourModule.
 */
package ru.pelrorex.modules.tour.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.tour.new_tour.api.OnboardingApi;

public final class TourModule_ProvideOnboardingApiFactory implements Factory<OnboardingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public TourModule_ProvideOnboardingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingApi get() {
    return provideOnboardingApi(retrofitProvider.get());
  }

  public static TourModule_ProvideOnboardingApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new TourModule_ProvideOnboardingApiFactory(retrofitProvider);
  }

  public static OnboardingApi provideOnboardingApi(Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching the place where the API is injected.
    return Preconditions.checkNotNullFromProvides(TourModule.provideOnboardingApi(retrofit));
  }
}
