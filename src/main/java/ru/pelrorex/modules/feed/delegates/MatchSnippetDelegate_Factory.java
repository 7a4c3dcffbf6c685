/*
 * Dagger factory for MatchSnippetDelegate: create() stores providers for a MatchSnippetRepository
 * and a MatchSnippetBuilder, and every get() resolves both and builds a new delegate through
 * newInstance().
 */
package ru.pelrorex.modules.feed.delegates;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.feed.repositories.MatchSnippetRepository;
import ru.pelrorex.modules.feed.ui.builders.MatchSnippetBuilder;

/**
 * Builds a new MatchSnippetDelegate on every get().
 */
public final class MatchSnippetDelegate_Factory implements Factory<MatchSnippetDelegate> {
  /**
   * Resolved on every get(), so which repository each delegate gets depends on how the component
   * scopes it.
   */
  private final Provider<MatchSnippetRepository> matchSnippetRepositoryProvider;

  private final Provider<MatchSnippetBuilder> matchSnippetBuilderProvider;

  public MatchSnippetDelegate_Factory(Provider<MatchSnippetRepository> matchSnippetRepositoryProvider, Provider<MatchSnippetBuilder> matchSnippetBuilderProvider) {
    this.matchSnippetRepositoryProvider = matchSnippetRepositoryProvider;
    this.matchSnippetBuilderProvider = matchSnippetBuilderProvider;
  }

  @Override
  public MatchSnippetDelegate get() {
    // The providers are asked in field order, repository first.
    return newInstance(matchSnippetRepositoryProvider.get(), matchSnippetBuilderProvider.get());
  }

  public static MatchSnippetDelegate_Factory create(Provider<MatchSnippetRepository> matchSnippetRepositoryProvider, Provider<MatchSnippetBuilder> matchSnippetBuilderProvider) {
    return new MatchSnippetDelegate_Factory(matchSnippetRepositoryProvider, matchSnippetBuilderProvider);
  }

  /**
   * Arguments go in the delegate constructor's order, repository then builder; get() calls this
   * too.
   */
  public static MatchSnippetDelegate newInstance(MatchSnippetRepository matchSnippetRepository, MatchSnippetBuilder matchSnippetBuilder) {
    return new MatchSnippetDelegate(matchSnippetRepository, matchSnippetBuilder);
  }
}
