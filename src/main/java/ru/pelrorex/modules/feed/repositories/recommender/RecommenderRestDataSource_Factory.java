/*
 * Dagger factory for RecommenderRestDataSource. The RecommenderApi sits behind a memoizing
 * DoubleCheck.lazy, so it is obtained only when the data source first uses it and is then reused.
 * The application config and the id string are taken from their providers as soon as get() runs.
 * create() builds the factory from the three providers, and newInstance() makes the constructor
 * call.
 */
package ru.pelrorex.modules.feed.repositories.recommender;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.feed.api.RecommenderApi;

/**
 * Builds a new RecommenderRestDataSource on every get(); the API goes in as a DoubleCheck.lazy wrapper.
 */
public final class RecommenderRestDataSource_Factory implements Factory<RecommenderRestDataSource> {
  private final Provider<RecommenderApi> statsApiProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  private final Provider<String> androidIdProvider;

  public RecommenderRestDataSource_Factory(Provider<RecommenderApi> statsApiProvider, Provider<ApplicationConfig> appConfigProvider, Provider<String> androidIdProvider) {
    this.statsApiProvider = statsApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.androidIdProvider = androidIdProvider;
  }

  @Override
  public RecommenderRestDataSource get() {
    // Config and id are read once here, so a data source keeps the values that were current when
    // it was created.
    return newInstance(DoubleCheck.lazy(statsApiProvider), appConfigProvider.get(), androidIdProvider.get());
  }

  public static RecommenderRestDataSource_Factory create(Provider<RecommenderApi> statsApiProvider, Provider<ApplicationConfig> appConfigProvider, Provider<String> androidIdProvider) {
    return new RecommenderRestDataSource_Factory(statsApiProvider, appConfigProvider, androidIdProvider);
  }

  public static RecommenderRestDataSource newInstance(Lazy<RecommenderApi> statsApi, ApplicationConfig appConfig, String androidId) {
    return new RecommenderRestDataSource(statsApi, appConfig, androidId);
  }
}
