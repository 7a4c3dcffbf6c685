/*
 * Supplies RecommenderStatsRepository with a Lazy wrapper around the stats API provider rather
 * than with the API itself.
 */
package ru.pelrorex.modules.core.repositories;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.RecommenderStatsApi;

/**
 * Builds RecommenderStatsRepository; the API is handed over as a Lazy, so it is only built when
 * data is first sent.
 */
public final class RecommenderStatsRepository_Factory implements Factory<RecommenderStatsRepository> {
  private final Provider<RecommenderStatsApi> statsApiProvider;

  public RecommenderStatsRepository_Factory(Provider<RecommenderStatsApi> statsApiProvider) {
    this.statsApiProvider = statsApiProvider;
  }

  @Override
  public RecommenderStatsRepository get() {
    // DoubleCheck.lazy makes the first get() on the Lazy build the API and later get() calls
    // return that same object; each new repository gets its own Lazy.
    return newInstance(DoubleCheck.lazy(statsApiProvider));
  }

  public static RecommenderStatsRepository_Factory create(Provider<RecommenderStatsApi> statsApiProvider) {
    return new RecommenderStatsRepository_Factory(statsApiProvider);
  }

  public static RecommenderStatsRepository newInstance(Lazy<RecommenderStatsApi> statsApi) {
    return new RecommenderStatsRepository(statsApi);
  }
}
