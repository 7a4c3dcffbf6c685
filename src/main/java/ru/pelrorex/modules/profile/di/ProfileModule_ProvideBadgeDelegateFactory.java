/*
 * Dagger factory that builds a BadgeCounter from the unseen-count repository and model, the auth
 * manager and a context. Each get pulls values from the four providers and passes them to
 * ProfileModule.provideBadgeDelegate; this class stores no result, so every get repeats the whole
 * call.
 */
package ru.pelrorex.modules.profile.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.ui.delegates.BadgeCounter;
import ru.pelrorex.modules.profile.data.UnseenAmountRepository;
import ru.pelrorex.modules.profile.data.model.UnseenNotificationAmountModel;

public final class ProfileModule_ProvideBadgeDelegateFactory implements Factory<BadgeCounter> {
  private final Provider<UnseenAmountRepository> repositoryProvider;

  private final Provider<UnseenNotificationAmountModel> modelProvider;

  private final Provider<AuthManager> authProvider;

  private final Provider<Context> contextProvider;

  public ProfileModule_ProvideBadgeDelegateFactory(
      Provider<UnseenAmountRepository> repositoryProvider,
      Provider<UnseenNotificationAmountModel> modelProvider,
      Provider<AuthManager> authProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.authProvider = authProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BadgeCounter get() {
    // The providers are asked only here, at get time and not at construction, so dependencies
    // resolve late.
    return provideBadgeDelegate(repositoryProvider.get(), modelProvider.get(), authProvider.get(), contextProvider.get());
  }

  public static ProfileModule_ProvideBadgeDelegateFactory create(
      Provider<UnseenAmountRepository> repositoryProvider,
      Provider<UnseenNotificationAmountModel> modelProvider,
      Provider<AuthManager> authProvider,
      Provider<Context> contextProvider) {
    return new ProfileModule_ProvideBadgeDelegateFactory(repositoryProvider, modelProvider, authProvider, contextProvider);
  }

  /**
   * Static entry point that skips the providers when the arguments are already at hand.
   */
  public static BadgeCounter provideBadgeDelegate(UnseenAmountRepository repository, UnseenNotificationAmountModel model, AuthManager auth, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideBadgeDelegate(repository, model, auth, context));
  }
}
