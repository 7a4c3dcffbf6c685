/*
 * Builds the MatchSnippetApi binding from a Retrofit instance through
 * FeedModule.INSTANCE.provideMatchSnippetApi. The static method is the single path, and get() only
 * supplies its argument from the provider.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.feed.api.MatchSnippetApi;

public final class FeedModule_ProvideMatchSnippetApiFactory implements Factory<MatchSnippetApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FeedModule_ProvideMatchSnippetApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MatchSnippetApi get() {
    // The Retrofit is resolved on each call, and a null from the module method is rejected in
    // provideMatchSnippetApi.
    return provideMatchSnippetApi(retrofitProvider.get());
  }

  public static FeedModule_ProvideMatchSnippetApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FeedModule_ProvideMatchSnippetApiFactory(retrofitProvider);
  }

  public static MatchSnippetApi provideMatchSnippetApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideMatchSnippetApi(retrofit));
  }
}
