/*
 * Builds the PollsApi binding: get() fetches a Retrofit from its provider and passes it to
 * FeedModule.INSTANCE.providePollsApi.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.feed.api.PollsApi;

public final class FeedModule_ProvidePollsApiFactory implements Factory<PollsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FeedModule_ProvidePollsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PollsApi get() {
    // The Retrofit is looked up on every call, so the module method runs again each time.
    return providePollsApi(retrofitProvider.get());
  }

  public static FeedModule_ProvidePollsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FeedModule_ProvidePollsApiFactory(retrofitProvider);
  }

  public static PollsApi providePollsApi(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.providePollsApi(retrofit));
  }
}
