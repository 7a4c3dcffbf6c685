/*
 * Creates the TagApi binding for Dagger. Its type is imported from the core api package, yet it is
 * built from a Retrofit instance through MatchModule.Companion.provideTagApi, with a null check.
 */
package ru.pelrorex.modules.match.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.core.api.TagApi;

public final class MatchModule_Companion_ProvideTagApiFactory implements Factory<TagApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MatchModule_Companion_ProvideTagApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TagApi get() {
    // Each call resolves Retrofit and reruns the module method; this class stores no instance
    // between calls.
    return provideTagApi(retrofitProvider.get());
  }

  public static MatchModule_Companion_ProvideTagApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MatchModule_Companion_ProvideTagApiFactory(retrofitProvider);
  }

  public static TagApi provideTagApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MatchModule.Companion.provideTagApi(retrofit));
  }
}
