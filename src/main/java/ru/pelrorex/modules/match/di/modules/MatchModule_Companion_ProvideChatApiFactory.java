/*
 * Builds a ChatApi for Dagger from a Retrofit instance. get() pulls Retrofit from its provider and
 * routes it through MatchModule.Companion.provideChatApi, with a null check on the result.
 */
package ru.pelrorex.modules.match.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.match.api.ChatApi;

public final class MatchModule_Companion_ProvideChatApiFactory implements Factory<ChatApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MatchModule_Companion_ProvideChatApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    // Nothing is memoized, so each call resolves Retrofit and invokes the module method again.
    return provideChatApi(retrofitProvider.get());
  }

  public static MatchModule_Companion_ProvideChatApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MatchModule_Companion_ProvideChatApiFactory(retrofitProvider);
  }

  public static ChatApi provideChatApi(Retrofit retrofit) {
    // A null result from the module method makes this throw NullPointerException instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(MatchModule.Companion.provideChatApi(retrofit));
  }
}
