/*
 * Dagger factory that supplies Item2ItemApi by taking a Retrofit from its provider and passing it
 * to the module's Companion.provideItem2ItemApi. create wraps a provider for use in the graph. The
 * static provideItem2ItemApi lets a caller supply a Retrofit directly, and both paths go through
 * the same null check.
 */
package ru.pelrorex.modules.tour.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.tour.new_tour.api.Item2ItemApi;

public final class TourModule_Companion_ProvideItem2ItemApiFactory implements Factory<Item2ItemApi> {
  private final Provider<Retrofit> retrofitProvider;

  public TourModule_Companion_ProvideItem2ItemApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Item2ItemApi get() {
    return provideItem2ItemApi(retrofitProvider.get());
  }

  public static TourModule_Companion_ProvideItem2ItemApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TourModule_Companion_ProvideItem2ItemApiFactory(retrofitProvider);
  }

  public static Item2ItemApi provideItem2ItemApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TourModule.Companion.provideItem2ItemApi(retrofit));
  }
}
