/*
 * Supplies SpecialTargetingSegmentsApi by handing a Retrofit instance to CoreModule, which
 * produces the API from it. Retrofit is pulled from its Provider on every get(), so the module
 * method runs on each call with whatever instance the provider returns at that moment.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.core.ads.special.segments.SpecialTargetingSegmentsApi;

public final class CoreModule_ProvideSpecialTargetingSegmentsApiFactory implements Factory<SpecialTargetingSegmentsApi> {
  private final CoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreModule_ProvideSpecialTargetingSegmentsApiFactory(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpecialTargetingSegmentsApi get() {
    return provideSpecialTargetingSegmentsApi(module, retrofitProvider.get());
  }

  public static CoreModule_ProvideSpecialTargetingSegmentsApiFactory create(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreModule_ProvideSpecialTargetingSegmentsApiFactory(module, retrofitProvider);
  }

  /**
   * Takes a ready Retrofit instead of a Provider, so other code can call it without a factory
   * instance; a null result throws NullPointerException.
   */
  public static SpecialTargetingSegmentsApi provideSpecialTargetingSegmentsApi(CoreModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpecialTargetingSegmentsApi(retrofit));
  }
}
