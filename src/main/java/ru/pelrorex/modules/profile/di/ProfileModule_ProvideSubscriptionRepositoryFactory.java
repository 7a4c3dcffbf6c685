/*
 * Supplies a NotificationSubscriptionRepository by taking an ApolloClient from its provider and
 * passing it to ProfileModule.INSTANCE.provideSubscriptionRepository. The provider is stored by
 * the constructor or create and is asked only inside get, once per call. No instance is cached
 * here.
 */
package ru.pelrorex.modules.profile.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.profile.data.NotificationSubscriptionRepository;

public final class ProfileModule_ProvideSubscriptionRepositoryFactory implements Factory<NotificationSubscriptionRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ProfileModule_ProvideSubscriptionRepositoryFactory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public NotificationSubscriptionRepository get() {
    return provideSubscriptionRepository(apolloClientProvider.get());
  }

  public static ProfileModule_ProvideSubscriptionRepositoryFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new ProfileModule_ProvideSubscriptionRepositoryFactory(apolloClientProvider);
  }

  /**
   * Throws rather than return null when the module method gives null.
   */
  public static NotificationSubscriptionRepository provideSubscriptionRepository(ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideSubscriptionRepository(apolloClient));
  }
}
