/*
 * Builds a NotificationListViewModel from a NotificationRepository, a NotificationItemBuilder and
 * a NewNotificationsModel. The constructor and create only keep the three providers. Each get asks
 * every provider and calls the view model's constructor through newInstance, so every call gives a
 * new view model and any reuse must come from outside this factory.
 */
package ru.pelrorex.modules.profile.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.profile.data.NotificationRepository;
import ru.pelrorex.modules.profile.data.model.NewNotificationsModel;
import ru.pelrorex.modules.profile.utils.NotificationItemBuilder;

public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<NotificationItemBuilder> builderProvider;

  private final Provider<NewNotificationsModel> newNotificationsModelProvider;

  public NotificationListViewModel_Factory(Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationItemBuilder> builderProvider,
      Provider<NewNotificationsModel> newNotificationsModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.builderProvider = builderProvider;
    this.newNotificationsModelProvider = newNotificationsModelProvider;
  }

  /**
   * Each call makes a new view model; the providers are asked in constructor order.
   */
  @Override
  public NotificationListViewModel get() {
    return newInstance(repositoryProvider.get(), builderProvider.get(), newNotificationsModelProvider.get());
  }

  public static NotificationListViewModel_Factory create(
      Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationItemBuilder> builderProvider,
      Provider<NewNotificationsModel> newNotificationsModelProvider) {
    return new NotificationListViewModel_Factory(repositoryProvider, builderProvider, newNotificationsModelProvider);
  }

  /**
   * Calls the constructor directly with no null check, for callers that already hold the three
   * dependencies.
   */
  public static NotificationListViewModel newInstance(NotificationRepository repository,
      NotificationItemBuilder builder, NewNotificationsModel newNotificationsModel) {
    return new NotificationListViewModel(repository, builder, newNotificationsModel);
  }
}
