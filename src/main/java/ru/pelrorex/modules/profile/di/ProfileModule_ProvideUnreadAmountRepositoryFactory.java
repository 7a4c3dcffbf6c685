/*
 * Supplies an UnreadAmountRepository built by ProfileModule.INSTANCE.provideUnreadAmountRepository
 * from an ApolloClient and an UnreadNotificationAmountModel. The delegate factory for the read-all
 * button asks for the same model type, so sharing depends on how that model is provided: one
 * shared model lets the repository and the button delegate see the same object. Providers are
 * stored at construction and resolved on each get.
 */
package ru.pelrorex.modules.profile.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.profile.data.UnreadAmountRepository;
import ru.pelrorex.modules.profile.data.model.UnreadNotificationAmountModel;

public final class ProfileModule_ProvideUnreadAmountRepositoryFactory implements Factory<UnreadAmountRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<UnreadNotificationAmountModel> modelProvider;

  public ProfileModule_ProvideUnreadAmountRepositoryFactory(
      Provider<ApolloClient> apolloClientProvider,
      Provider<UnreadNotificationAmountModel> modelProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnreadAmountRepository get() {
    // The client is resolved before the model, matching the order of the module method's
    // parameters.
    return provideUnreadAmountRepository(apolloClientProvider.get(), modelProvider.get());
  }

  public static ProfileModule_ProvideUnreadAmountRepositoryFactory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<UnreadNotificationAmountModel> modelProvider) {
    return new ProfileModule_ProvideUnreadAmountRepositoryFactory(apolloClientProvider, modelProvider);
  }

  /**
   * A null result from the module method makes checkNotNullFromProvides throw here.
   */
  public static UnreadAmountRepository provideUnreadAmountRepository(ApolloClient apolloClient, UnreadNotificationAmountModel model) {
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideUnreadAmountRepository(apolloClient, model));
  }
}
