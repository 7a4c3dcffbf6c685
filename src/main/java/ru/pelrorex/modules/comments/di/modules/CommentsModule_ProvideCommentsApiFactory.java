/*
 * Builds the comments CommentsApi service from a Retrofit instance taken from its provider,
 * leaving the construction to CommentsModule.INSTANCE. get resolves Retrofit on every call and
 * passes it to the static provideCommentsApi, which callers holding a Retrofit can use directly.
 */
package ru.pelrorex.modules.comments.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.comments.api.services.CommentsApi;

public final class CommentsModule_ProvideCommentsApiFactory implements Factory<CommentsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommentsModule_ProvideCommentsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentsApi get() {
    return provideCommentsApi(retrofitProvider.get());
  }

  public static CommentsModule_ProvideCommentsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommentsModule_ProvideCommentsApiFactory(retrofitProvider);
  }

  public static CommentsApi provideCommentsApi(Retrofit retrofit) {
    // A null from the module fails here with an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(CommentsModule.INSTANCE.provideCommentsApi(retrofit));
  }
}
