/*
 * Builds the RecommenderApi binding by taking the Retrofit instance from its provider and passing
 * it to FeedModule.INSTANCE.provideRecommenderApi. Every get call repeats both steps, and nothing
 * is cached here.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.feed.api.RecommenderApi;

public final class FeedModule_ProvideRecommenderApiFactory implements Factory<RecommenderApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FeedModule_ProvideRecommenderApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecommenderApi get() {
    return provideRecommenderApi(retrofitProvider.get());
  }

  public static FeedModule_ProvideRecommenderApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FeedModule_ProvideRecommenderApiFactory(retrofitProvider);
  }

  public static RecommenderApi provideRecommenderApi(Retrofit retrofit) {
    // A null result from the module method becomes a NullPointerException at this point instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideRecommenderApi(retrofit));
  }
}
