/*
 * Supplies a MarkReadButtonDelegate by pulling an AuthManager, an UnreadAmountRepository and an
 * UnreadNotificationAmountModel from their providers and passing them to
 * ProfileModule.INSTANCE.provideReadAllButtonDelegate. The constructor and create only store the
 * three providers, and nothing is resolved until get runs. get holds no cache of its own. Whether
 * callers share one delegate depends on the providers given to create and on the module method.
 * The static provide method builds the delegate directly when a caller already has the three
 * objects.
 */
package ru.pelrorex.modules.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.profile.data.UnreadAmountRepository;
import ru.pelrorex.modules.profile.data.model.UnreadNotificationAmountModel;
import ru.pelrorex.modules.profile.presentation.delegates.MarkReadButtonDelegate;

public final class ProfileModule_ProvideReadAllButtonDelegateFactory implements Factory<MarkReadButtonDelegate> {
  private final Provider<AuthManager> authProvider;

  private final Provider<UnreadAmountRepository> unreadRepositoryProvider;

  private final Provider<UnreadNotificationAmountModel> unreadNotificationAmountModelProvider;

  public ProfileModule_ProvideReadAllButtonDelegateFactory(
      Provider<AuthManager> authProvider,
      Provider<UnreadAmountRepository> unreadRepositoryProvider,
      Provider<UnreadNotificationAmountModel> unreadNotificationAmountModelProvider) {
    this.authProvider = authProvider;
    this.unreadRepositoryProvider = unreadRepositoryProvider;
    this.unreadNotificationAmountModelProvider = unreadNotificationAmountModelProvider;
  }

  @Override
  public MarkReadButtonDelegate get() {
    return provideReadAllButtonDelegate(authProvider.get(), unreadRepositoryProvider.get(), unreadNotificationAmountModelProvider.get());
  }

  /**
   * Keeps the providers as given, with no null check; a null provider fails only at the first get.
   */
  public static ProfileModule_ProvideReadAllButtonDelegateFactory create(
      Provider<AuthManager> authProvider,
      Provider<UnreadAmountRepository> unreadRepositoryProvider,
      Provider<UnreadNotificationAmountModel> unreadNotificationAmountModelProvider) {
    return new ProfileModule_ProvideReadAllButtonDelegateFactory(authProvider, unreadRepositoryProvider, unreadNotificationAmountModelProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so get never returns a null
   * delegate.
   */
  public static MarkReadButtonDelegate provideReadAllButtonDelegate(AuthManager auth, UnreadAmountRepository unreadRepository, UnreadNotificationAmountModel unreadNotificationAmountModel) {
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideReadAllButtonDelegate(auth, unreadRepository, unreadNotificationAmountModel));
  }
}
