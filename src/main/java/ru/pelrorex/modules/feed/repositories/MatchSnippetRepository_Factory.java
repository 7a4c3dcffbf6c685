/*
 * Dagger factory for MatchSnippetRepository. get() takes a MatchSnippetApi from its provider and
 * passes it to newInstance. create wraps a provider, and newInstance lets a caller with a ready
 * API build the repository without Dagger.
 */
package ru.pelrorex.modules.feed.repositories;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.feed.api.MatchSnippetApi;

/**
 * Builds a new MatchSnippetRepository on every get().
 */
public final class MatchSnippetRepository_Factory implements Factory<MatchSnippetRepository> {
  private final Provider<MatchSnippetApi> apiProvider;

  public MatchSnippetRepository_Factory(Provider<MatchSnippetApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MatchSnippetRepository get() {
    return newInstance(apiProvider.get());
  }

  public static MatchSnippetRepository_Factory create(Provider<MatchSnippetApi> apiProvider) {
    return new MatchSnippetRepository_Factory(apiProvider);
  }

  public static MatchSnippetRepository newInstance(MatchSnippetApi api) {
    return new MatchSnippetRepository(api);
  }
}
