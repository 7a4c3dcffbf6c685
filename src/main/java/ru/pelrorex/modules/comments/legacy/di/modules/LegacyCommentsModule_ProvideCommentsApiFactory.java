/*
 * Supplies the legacy CommentsApi type, a different type from the CommentsApi in the non-legacy
 * package, so both can be bound side by side. It takes Retrofit from the provider and delegates
 * creation to LegacyCommentsModule.INSTANCE.
 */
package ru.pelrorex.modules.comments.legacy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.comments.legacy.api.services.CommentsApi;

public final class LegacyCommentsModule_ProvideCommentsApiFactory implements Factory<CommentsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LegacyCommentsModule_ProvideCommentsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentsApi get() {
    return provideCommentsApi(retrofitProvider.get());
  }

  public static LegacyCommentsModule_ProvideCommentsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LegacyCommentsModule_ProvideCommentsApiFactory(retrofitProvider);
  }

  public static CommentsApi provideCommentsApi(Retrofit retrofit) {
    // The module result is checked for null, so a missing service fails at injection time.
    return Preconditions.checkNotNullFromProvides(LegacyCommentsModule.INSTANCE.provideCommentsApi(retrofit));
  }
}
