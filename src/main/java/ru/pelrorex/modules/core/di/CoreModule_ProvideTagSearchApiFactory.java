/*
 * Supplies TagSearchApi by passing a Retrofit instance to CoreModule.provideTagSearchApi, in the
 * same way as the special targeting segments factory but for a different API interface.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.core.api.services.TagSearchApi;

public final class CoreModule_ProvideTagSearchApiFactory implements Factory<TagSearchApi> {
  private final CoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreModule_ProvideTagSearchApiFactory(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TagSearchApi get() {
    // Retrofit is obtained at call time, so each get() runs the module method again with the
    // provider's current instance.
    return provideTagSearchApi(module, retrofitProvider.get());
  }

  public static CoreModule_ProvideTagSearchApiFactory create(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreModule_ProvideTagSearchApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static TagSearchApi provideTagSearchApi(CoreModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagSearchApi(retrofit));
  }
}
