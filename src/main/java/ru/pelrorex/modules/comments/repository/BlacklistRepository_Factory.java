/*
 * Creates BlacklistRepository objects by calling their constructor with an ApolloClient taken from
 * the provider. Unlike the module factories, there is no null check, because a constructor call
 * cannot yield null.
 */
package ru.pelrorex.modules.comments.repository;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlacklistRepository_Factory implements Factory<BlacklistRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public BlacklistRepository_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public BlacklistRepository get() {
    // Each get resolves the client and constructs a new repository; this factory itself keeps no
    // instance.
    return newInstance(apolloClientProvider.get());
  }

  public static BlacklistRepository_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new BlacklistRepository_Factory(apolloClientProvider);
  }

  /**
   * Static entry point for callers that already hold an ApolloClient and want to skip the
   * provider.
   */
  public static BlacklistRepository newInstance(ApolloClient apolloClient) {
    return new BlacklistRepository(apolloClient);
  }
}
