/*
 * Dagger factory that takes the same two inputs as the general ApolloClient factory, an
 * OkHttpClient and an ILocaleHolder, but calls
 * CoreApiModule.INSTANCE.provideApolloClientForPostEditor. The two clients therefore share input
 * types but come from separate module methods. get() resolves both providers per call and rejects
 * a null client with NullPointerException.
 */
package ru.pelrorex.modules.core.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.pelrorex.modules.core.config.app.ILocaleHolder;

public final class CoreApiModule_ProvideApolloClientForPostEditorFactory implements Factory<ApolloClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ILocaleHolder> localHolderProvider;

  public CoreApiModule_ProvideApolloClientForPostEditorFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ILocaleHolder> localHolderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.localHolderProvider = localHolderProvider;
  }

  @Override
  public ApolloClient get() {
    // Providers are resolved in the order HTTP client, then locale holder, and each call reaches
    // the module afresh.
    return provideApolloClientForPostEditor(okHttpClientProvider.get(), localHolderProvider.get());
  }

  public static CoreApiModule_ProvideApolloClientForPostEditorFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ILocaleHolder> localHolderProvider) {
    return new CoreApiModule_ProvideApolloClientForPostEditorFactory(okHttpClientProvider, localHolderProvider);
  }

  /**
   * Static entry point for callers that already hold both inputs; a null from the module throws
   * instead of being returned.
   */
  public static ApolloClient provideApolloClientForPostEditor(OkHttpClient okHttpClient,
      ILocaleHolder localHolder) {
    return Preconditions.checkNotNullFromProvides(CoreApiModule.INSTANCE.provideApolloClientForPostEditor(okHttpClient, localHolder));
  }
}
