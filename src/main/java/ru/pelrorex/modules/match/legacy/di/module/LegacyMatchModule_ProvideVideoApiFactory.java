/*
 * Supplies the match video API for dependency injection. Each get() takes a Retrofit from the
 * injected provider and passes it to LegacyMatchModule's provideVideoApi, so every call asks the
 * module again.
 */
package ru.pelrorex.modules.match.legacy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.match.legacy.api.services.MatchVideoApi;

public final class LegacyMatchModule_ProvideVideoApiFactory implements Factory<MatchVideoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LegacyMatchModule_ProvideVideoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MatchVideoApi get() {
    return provideVideoApi(retrofitProvider.get());
  }

  public static LegacyMatchModule_ProvideVideoApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LegacyMatchModule_ProvideVideoApiFactory(retrofitProvider);
  }

  public static MatchVideoApi provideVideoApi(Retrofit retrofit) {
    // The module result goes through checkNotNullFromProvides, which throws if it is null, so no
    // null video API is ever handed out.
    return Preconditions.checkNotNullFromProvides(LegacyMatchModule.INSTANCE.provideVideoApi(retrofit));
  }
}
