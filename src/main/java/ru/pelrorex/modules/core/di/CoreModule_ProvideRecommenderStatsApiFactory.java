/*
 * Creates a RecommenderStatsApi by giving a Retrofit instance to
 * CoreModule.provideRecommenderStatsApi. The Retrofit provider is held, not resolved, at
 * construction. get() resolves it on each call and then invokes the module, so whether Retrofit is
 * shared is decided by that provider.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.core.api.services.RecommenderStatsApi;

public final class CoreModule_ProvideRecommenderStatsApiFactory implements Factory<RecommenderStatsApi> {
  private final CoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreModule_ProvideRecommenderStatsApiFactory(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecommenderStatsApi get() {
    return provideRecommenderStatsApi(module, retrofitProvider.get());
  }

  public static CoreModule_ProvideRecommenderStatsApiFactory create(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreModule_ProvideRecommenderStatsApiFactory(module, retrofitProvider);
  }

  /**
   * Public static path that skips the provider and takes a Retrofit directly. A null service from
   * the module throws NullPointerException.
   */
  public static RecommenderStatsApi provideRecommenderStatsApi(CoreModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecommenderStatsApi(retrofit));
  }
}
