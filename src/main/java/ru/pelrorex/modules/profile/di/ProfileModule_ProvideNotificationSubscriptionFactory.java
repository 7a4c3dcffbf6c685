/*
 * Dagger factory for NotificationSubscription, which is assembled from the unseen-count model, the
 * new-notifications model, the push repository, the unread-count repository and the auth manager.
 * get reads all five providers and hands them to ProfileModule.provideNotificationSubscription,
 * storing nothing, so each call builds anew. The five dependency types all differ, so mixing up
 * the argument order fails to compile instead of wiring the wrong objects.
 */
package ru.pelrorex.modules.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.ui.delegates.NotificationSubscription;
import ru.pelrorex.modules.profile.data.NotificationSubscriptionRepository;
import ru.pelrorex.modules.profile.data.UnreadAmountRepository;
import ru.pelrorex.modules.profile.data.model.NewNotificationsModel;
import ru.pelrorex.modules.profile.data.model.UnseenNotificationAmountModel;

public final class ProfileModule_ProvideNotificationSubscriptionFactory implements Factory<NotificationSubscription> {
  /**
   * The fields are kept in the same order as the module method's parameters, which get follows
   * when it reads them.
   */
  private final Provider<UnseenNotificationAmountModel> unseenProvider;

  private final Provider<NewNotificationsModel> newNotificationsProvider;

  private final Provider<NotificationSubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<UnreadAmountRepository> unreadRepositoryProvider;

  private final Provider<AuthManager> authProvider;

  public ProfileModule_ProvideNotificationSubscriptionFactory(
      Provider<UnseenNotificationAmountModel> unseenProvider,
      Provider<NewNotificationsModel> newNotificationsProvider,
      Provider<NotificationSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UnreadAmountRepository> unreadRepositoryProvider,
      Provider<AuthManager> authProvider) {
    this.unseenProvider = unseenProvider;
    this.newNotificationsProvider = newNotificationsProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.unreadRepositoryProvider = unreadRepositoryProvider;
    this.authProvider = authProvider;
  }

  @Override
  public NotificationSubscription get() {
    // Each provider is asked once per get, in parameter order, before the module method runs.
    return provideNotificationSubscription(unseenProvider.get(), newNotificationsProvider.get(), subscriptionRepositoryProvider.get(), unreadRepositoryProvider.get(), authProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the parameterless model factories, which share one
   * instance.
   */
  public static ProfileModule_ProvideNotificationSubscriptionFactory create(
      Provider<UnseenNotificationAmountModel> unseenProvider,
      Provider<NewNotificationsModel> newNotificationsProvider,
      Provider<NotificationSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UnreadAmountRepository> unreadRepositoryProvider,
      Provider<AuthManager> authProvider) {
    return new ProfileModule_ProvideNotificationSubscriptionFactory(unseenProvider, newNotificationsProvider, subscriptionRepositoryProvider, unreadRepositoryProvider, authProvider);
  }

  public static NotificationSubscription provideNotificationSubscription(UnseenNotificationAmountModel unseen, NewNotificationsModel newNotifications, NotificationSubscriptionRepository subscriptionRepository, UnreadAmountRepository unreadRepository, AuthManager auth) {
    // Throws if the module returns null, so every caller of get receives a usable subscription
    // object.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideNotificationSubscription(unseen, newNotifications, subscriptionRepository, unreadRepository, auth));
  }
}
