/*
 * Supplies the BookmakerBonusApi from a Retrofit instance by delegating to
 * BookmakerBonusModule.INSTANCE. get resolves the Retrofit provider on each call, and the static
 * method throws NullPointerException if the module returns null.
 */
package ru.pelrorex.modules.bookmaker.bonus.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.bookmaker.bonus.api.BookmakerBonusApi;

public final class BookmakerBonusModule_ProvideBookmakerBonusApiFactory implements Factory<BookmakerBonusApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BookmakerBonusModule_ProvideBookmakerBonusApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookmakerBonusApi get() {
    return provideBookmakerBonusApi(retrofitProvider.get());
  }

  public static BookmakerBonusModule_ProvideBookmakerBonusApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BookmakerBonusModule_ProvideBookmakerBonusApiFactory(retrofitProvider);
  }

  /**
   * Usable directly with a Retrofit instance already in hand, bypassing the provider.
   */
  public static BookmakerBonusApi provideBookmakerBonusApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BookmakerBonusModule.INSTANCE.provideBookmakerBonusApi(retrofit));
  }
}
