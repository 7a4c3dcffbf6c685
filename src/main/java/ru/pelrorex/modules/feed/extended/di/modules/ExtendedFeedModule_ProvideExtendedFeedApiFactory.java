/*
 * Supplies the ExtendedFeedApi by giving a Retrofit instance from the stored Provider to
 * ExtendedFeedModule.provideExtendedFeedApi. The static method rejects a null result.
 */
package ru.pelrorex.modules.feed.extended.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.feed.extended.api.ExtendedFeedApi;

public final class ExtendedFeedModule_ProvideExtendedFeedApiFactory implements Factory<ExtendedFeedApi> {
  /**
   * Resolved on each get(), so a new Retrofit lookup happens per provision; whether that yields a
   * shared instance depends on the provider's binding.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ExtendedFeedModule_ProvideExtendedFeedApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExtendedFeedApi get() {
    return provideExtendedFeedApi(retrofitProvider.get());
  }

  public static ExtendedFeedModule_ProvideExtendedFeedApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Each call wraps the given provider in a new factory.
    return new ExtendedFeedModule_ProvideExtendedFeedApiFactory(retrofitProvider);
  }

  public static ExtendedFeedApi provideExtendedFeedApi(Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null instead of an API.
    return Preconditions.checkNotNullFromProvides(ExtendedFeedModule.INSTANCE.provideExtendedFeedApi(retrofit));
  }
}
