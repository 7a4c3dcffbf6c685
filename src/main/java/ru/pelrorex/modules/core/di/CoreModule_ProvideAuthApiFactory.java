/*
 * Binds the UserApi type through the module method provideAuthApi, passing it the Retrofit
 * instance resolved from the stored provider. get resolves Retrofit before the module is called,
 * so a failing Retrofit provider means the module method never runs.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.core.api.services.UserApi;

public final class CoreModule_ProvideAuthApiFactory implements Factory<UserApi> {
  private final CoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreModule_ProvideAuthApiFactory(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideAuthApi(module, retrofitProvider.get());
  }

  public static CoreModule_ProvideAuthApiFactory create(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreModule_ProvideAuthApiFactory(module, retrofitProvider);
  }

  public static UserApi provideAuthApi(CoreModule instance, Retrofit retrofit) {
    // Null results are rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(retrofit));
  }
}
