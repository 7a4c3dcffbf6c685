/*
 * Produces a BookmakerConfigApi from a Retrofit instance. get resolves the Retrofit provider and
 * passes it, with the stored CoreModule, to the static provideBookmakerConfigApi. This follows the
 * same pattern as the CoreApi and UserApi factories in this package and differs only in the module
 * method it calls.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.core.api.services.BookmakerConfigApi;

public final class CoreModule_ProvideBookmakerConfigApiFactory implements Factory<BookmakerConfigApi> {
  private final CoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreModule_ProvideBookmakerConfigApiFactory(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookmakerConfigApi get() {
    return provideBookmakerConfigApi(module, retrofitProvider.get());
  }

  public static CoreModule_ProvideBookmakerConfigApiFactory create(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreModule_ProvideBookmakerConfigApiFactory(module, retrofitProvider);
  }

  public static BookmakerConfigApi provideBookmakerConfigApi(CoreModule instance,
      Retrofit retrofit) {
    // The module's result must be non-null or a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmakerConfigApi(retrofit));
  }
}
