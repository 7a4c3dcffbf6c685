/*
 * Builds the SpamCheckApi service from a Retrofit instance obtained through its provider, leaving
 * creation to CommentsModule.INSTANCE. get and the static provideSpamCheckApi follow the same
 * path, so the static form can be called with a Retrofit already at hand.
 */
package ru.pelrorex.modules.comments.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.comments.api.services.SpamCheckApi;

public final class CommentsModule_ProvideSpamCheckApiFactory implements Factory<SpamCheckApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommentsModule_ProvideSpamCheckApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpamCheckApi get() {
    // Retrofit is fetched from the provider on every call; the factory caches nothing.
    return provideSpamCheckApi(retrofitProvider.get());
  }

  public static CommentsModule_ProvideSpamCheckApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommentsModule_ProvideSpamCheckApiFactory(retrofitProvider);
  }

  public static SpamCheckApi provideSpamCheckApi(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into an exception.
    return Preconditions.checkNotNullFromProvides(CommentsModule.INSTANCE.provideSpamCheckApi(retrofit));
  }
}
