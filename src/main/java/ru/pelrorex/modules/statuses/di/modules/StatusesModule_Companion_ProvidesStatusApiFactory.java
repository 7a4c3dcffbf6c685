/*
 * Provides StatusApi from a Retrofit instance held behind a Provider. get resolves Retrofit at
 * each call and passes it to StatusesModule.Companion, and create wraps a given provider in a new
 * factory. A null API from the companion is rejected by Dagger's checkNotNullFromProvides.
 */
package ru.pelrorex.modules.statuses.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.statuses.api.services.StatusApi;

public final class StatusesModule_Companion_ProvidesStatusApiFactory implements Factory<StatusApi> {
  /**
   * Resolved only in get, so Retrofit is not built until the API is first requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public StatusesModule_Companion_ProvidesStatusApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatusApi get() {
    return providesStatusApi(retrofitProvider.get());
  }

  public static StatusesModule_Companion_ProvidesStatusApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StatusesModule_Companion_ProvidesStatusApiFactory(retrofitProvider);
  }

  /**
   * Can be called directly with a ready Retrofit when no provider is available.
   */
  public static StatusApi providesStatusApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(StatusesModule.Companion.providesStatusApi(retrofit));
  }
}
