/*
 * Dagger factory that builds a NotificationRepository from the ApolloClient and the unseen-count
 * model, passing both to ProfileModule.provideNotificationRepository. The factory stores no
 * result, so each get call goes back to the module.
 */
package ru.pelrorex.modules.profile.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.profile.data.NotificationRepository;
import ru.pelrorex.modules.profile.data.model.UnseenNotificationAmountModel;

public final class ProfileModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<UnseenNotificationAmountModel> unseenModelProvider;

  public ProfileModule_ProvideNotificationRepositoryFactory(
      Provider<ApolloClient> apolloClientProvider,
      Provider<UnseenNotificationAmountModel> unseenModelProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.unseenModelProvider = unseenModelProvider;
  }

  @Override
  public NotificationRepository get() {
    // Both providers are read on each call, so a fresh or a shared instance depends on how each
    // one is bound.
    return provideNotificationRepository(apolloClientProvider.get(), unseenModelProvider.get());
  }

  public static ProfileModule_ProvideNotificationRepositoryFactory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<UnseenNotificationAmountModel> unseenModelProvider) {
    return new ProfileModule_ProvideNotificationRepositoryFactory(apolloClientProvider, unseenModelProvider);
  }

  public static NotificationRepository provideNotificationRepository(ApolloClient apolloClient, UnseenNotificationAmountModel unseenModel) {
    // A null from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideNotificationRepository(apolloClient, unseenModel));
  }
}
