/*
 * Creates the GoogleSignInApi service from Retrofit via CoreModule.provideGoogleSignInApi.
 * CoreModule_ProvideGoogleSignInRepositoryFactory takes a Provider<GoogleSignInApi>, so this
 * factory can feed it.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.core.api.services.GoogleSignInApi;

public final class CoreModule_ProvideGoogleSignInApiFactory implements Factory<GoogleSignInApi> {
  private final CoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreModule_ProvideGoogleSignInApiFactory(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleSignInApi get() {
    // Retrofit is fetched here at call time rather than in the constructor, so building this
    // factory never touches the Retrofit provider.
    return provideGoogleSignInApi(module, retrofitProvider.get());
  }

  public static CoreModule_ProvideGoogleSignInApiFactory create(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreModule_ProvideGoogleSignInApiFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module yields null.
   */
  public static GoogleSignInApi provideGoogleSignInApi(CoreModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInApi(retrofit));
  }
}
