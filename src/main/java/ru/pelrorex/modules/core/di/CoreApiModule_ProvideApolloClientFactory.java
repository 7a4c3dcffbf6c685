/*
 * Dagger factory that builds an ApolloClient through CoreApiModule.INSTANCE from an OkHttpClient
 * and an ILocaleHolder. get() takes one value from each provider per call, the HTTP client first,
 * and forwards both. checkNotNullFromProvides throws NullPointerException if the module returns
 * null.
 */
package ru.pelrorex.modules.core.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.pelrorex.modules.core.config.app.ILocaleHolder;

public final class CoreApiModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ILocaleHolder> localHolderProvider;

  public CoreApiModule_ProvideApolloClientFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ILocaleHolder> localHolderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.localHolderProvider = localHolderProvider;
  }

  @Override
  public ApolloClient get() {
    // Nothing is cached, so each call asks both providers again and the module builds a client
    // again.
    return provideApolloClient(okHttpClientProvider.get(), localHolderProvider.get());
  }

  public static CoreApiModule_ProvideApolloClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ILocaleHolder> localHolderProvider) {
    return new CoreApiModule_ProvideApolloClientFactory(okHttpClientProvider, localHolderProvider);
  }

  /**
   * Static entry point for callers that already hold the HTTP client and the locale holder; it
   * applies the same non-null check.
   */
  public static ApolloClient provideApolloClient(OkHttpClient okHttpClient,
      ILocaleHolder localHolder) {
    return Preconditions.checkNotNullFromProvides(CoreApiModule.INSTANCE.provideApolloClient(okHttpClient, localHolder));
  }
}
