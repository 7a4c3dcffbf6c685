/*
 * Builds the FeedApi binding: get() takes a Retrofit from the provider, hands it to
 * FeedModule.INSTANCE.provideFeedApi and returns the result after a null check.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.feed.api.FeedApi;

public final class FeedModule_ProvideFeedApiFactory implements Factory<FeedApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FeedModule_ProvideFeedApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedApi get() {
    // The Retrofit is fetched on every call, so each get() runs the module method again; this
    // class keeps no result between calls.
    return provideFeedApi(retrofitProvider.get());
  }

  public static FeedModule_ProvideFeedApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FeedModule_ProvideFeedApiFactory(retrofitProvider);
  }

  public static FeedApi provideFeedApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideFeedApi(retrofit));
  }
}
