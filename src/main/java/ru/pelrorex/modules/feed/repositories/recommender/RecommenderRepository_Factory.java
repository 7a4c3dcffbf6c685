/*
 * Dagger factory that turns three providers into a RecommenderRepository. DoubleCheck.lazy
 * memoizes, so each data source is created the first time the repository asks for it and the same
 * object comes back on later calls. The items builder is taken from its provider at once. create()
 * is how a component gets this factory, and newInstance() is the plain constructor call that get()
 * shares.
 */
package ru.pelrorex.modules.feed.repositories.recommender;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.feed.ui.builders.RecommenderItemsBuilder;

/**
 * Builds a new RecommenderRepository on every get(); both data sources go in as DoubleCheck.lazy wrappers.
 */
public final class RecommenderRepository_Factory implements Factory<RecommenderRepository> {
  private final Provider<RecommenderRestDataSource> restDataSourceProvider;

  private final Provider<RecommenderGraphqlDataSource> graphqlDataSourceProvider;

  private final Provider<RecommenderItemsBuilder> builderProvider;

  public RecommenderRepository_Factory(Provider<RecommenderRestDataSource> restDataSourceProvider, Provider<RecommenderGraphqlDataSource> graphqlDataSourceProvider, Provider<RecommenderItemsBuilder> builderProvider) {
    this.restDataSourceProvider = restDataSourceProvider;
    this.graphqlDataSourceProvider = graphqlDataSourceProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public RecommenderRepository get() {
    // Each call makes fresh Lazy wrappers, so memoization is per repository: two repositories hold
    // separate handles even when they come from the same factory.
    return newInstance(DoubleCheck.lazy(restDataSourceProvider), DoubleCheck.lazy(graphqlDataSourceProvider), builderProvider.get());
  }

  public static RecommenderRepository_Factory create(Provider<RecommenderRestDataSource> restDataSourceProvider, Provider<RecommenderGraphqlDataSource> graphqlDataSourceProvider, Provider<RecommenderItemsBuilder> builderProvider) {
    return new RecommenderRepository_Factory(restDataSourceProvider, graphqlDataSourceProvider, builderProvider);
  }

  /**
   * Takes ready-made Lazy handles and a builder directly and never touches a provider.
   */
  public static RecommenderRepository newInstance(Lazy<RecommenderRestDataSource> restDataSource, Lazy<RecommenderGraphqlDataSource> graphqlDataSource, RecommenderItemsBuilder builder) {
    return new RecommenderRepository(restDataSource, graphqlDataSource, builder);
  }
}
