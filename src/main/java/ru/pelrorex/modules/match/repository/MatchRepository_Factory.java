/*
 * Dagger factory that builds MatchRepository from three providers. get() pulls one value from each
 * provider, in the order api, online builder, match builder, and passes them to newInstance, which
 * calls the constructor directly. create() only wraps the providers, so nothing is resolved until
 * get() runs. Whether repeated get() calls share dependencies depends on how each Provider is
 * scoped.
 */
package ru.pelrorex.modules.match.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.match.api.MatchApi;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchOnlineBuilder;

public final class MatchRepository_Factory implements Factory<MatchRepository> {
  private final Provider<MatchApi> apiProvider;

  private final Provider<MatchOnlineBuilder> matchOnlineBuilderProvider;

  private final Provider<MatchBuilder> matchBuilderProvider;

  public MatchRepository_Factory(Provider<MatchApi> apiProvider,
      Provider<MatchOnlineBuilder> matchOnlineBuilderProvider,
      Provider<MatchBuilder> matchBuilderProvider) {
    this.apiProvider = apiProvider;
    this.matchOnlineBuilderProvider = matchOnlineBuilderProvider;
    this.matchBuilderProvider = matchBuilderProvider;
  }

  @Override
  public MatchRepository get() {
    // Each call builds a new MatchRepository; this factory caches no instance.
    return newInstance(apiProvider.get(), matchOnlineBuilderProvider.get(), matchBuilderProvider.get());
  }

  public static MatchRepository_Factory create(Provider<MatchApi> apiProvider,
      Provider<MatchOnlineBuilder> matchOnlineBuilderProvider,
      Provider<MatchBuilder> matchBuilderProvider) {
    return new MatchRepository_Factory(apiProvider, matchOnlineBuilderProvider, matchBuilderProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a repository without going through
   * providers.
   */
  public static MatchRepository newInstance(MatchApi api, MatchOnlineBuilder matchOnlineBuilder,
      MatchBuilder matchBuilder) {
    return new MatchRepository(api, matchOnlineBuilder, matchBuilder);
  }
}
