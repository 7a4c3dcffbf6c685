/*
 * Supplies an UnseenAmountRepository built by ProfileModule.INSTANCE.provideUnseenAmountRepository
 * from an ApolloClient and an UnseenNotificationAmountModel. It mirrors the unread-amount factory
 * but takes the unseen model type, so the two counts are held in separate model objects. The
 * providers are kept from construction and asked once per get, with no caching here.
 */
package ru.pelrorex.modules.profile.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.profile.data.UnseenAmountRepository;
import ru.pelrorex.modules.profile.data.model.UnseenNotificationAmountModel;

public final class ProfileModule_ProvideUnseenAmountRepositoryFactory implements Factory<UnseenAmountRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<UnseenNotificationAmountModel> modelProvider;

  public ProfileModule_ProvideUnseenAmountRepositoryFactory(
      Provider<ApolloClient> apolloClientProvider,
      Provider<UnseenNotificationAmountModel> modelProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnseenAmountRepository get() {
    // The client is resolved before the model, matching the order of the module method's
    // parameters.
    return provideUnseenAmountRepository(apolloClientProvider.get(), modelProvider.get());
  }

  public static ProfileModule_ProvideUnseenAmountRepositoryFactory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<UnseenNotificationAmountModel> modelProvider) {
    return new ProfileModule_ProvideUnseenAmountRepositoryFactory(apolloClientProvider, modelProvider);
  }

  /**
   * A null result from the module method makes checkNotNullFromProvides throw here.
   */
  public static UnseenAmountRepository provideUnseenAmountRepository(ApolloClient apolloClient, UnseenNotificationAmountModel model) {
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideUnseenAmountRepository(apolloClient, model));
  }
}
