/*
 * Fills the push manager, favourites manager, favourites sync manager and user-info tasks of a
 * ProfileFragment through Dagger's MembersInjector contract. Building the injector keeps four
 * providers. injectMembers resolves the first three with get, in that order, and passes each value
 * to its static setter; it then hands over the fourth provider unresolved. As a result, three
 * fields hold values fixed at injection time, while userInfoTasks lets the fragment ask for tasks
 * later, as often as it needs.
 */
package ru.pelrorex.modules.core.ui.fragments.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.favorites.FavoritesSyncManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.tasks.auth.UserInfoTask;

/**
 * Sets the injected fields of ProfileFragment directly. The user-info tasks field takes the
 * provider itself, so each request gets a fresh task.
 */
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<FavoritesSyncManager> favoritesSyncManagerProvider;

  /**
   * get is never called on this provider here; it is passed on as it is.
   */
  private final Provider<UserInfoTask> userInfoTasksProvider;

  public ProfileFragment_MembersInjector(Provider<PushManager> pushManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<FavoritesSyncManager> favoritesSyncManagerProvider,
      Provider<UserInfoTask> userInfoTasksProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.favoritesSyncManagerProvider = favoritesSyncManagerProvider;
    this.userInfoTasksProvider = userInfoTasksProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<PushManager> pushManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<FavoritesSyncManager> favoritesSyncManagerProvider,
      Provider<UserInfoTask> userInfoTasksProvider) {
    return new ProfileFragment_MembersInjector(pushManagerProvider, favoritesManagerProvider,
        favoritesSyncManagerProvider, userInfoTasksProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // If a later get throws, the fields set before it stay set; a second call replaces all four
    // fields.
    injectPushManager(instance, pushManagerProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectFavoritesSyncManager(instance, favoritesSyncManagerProvider.get());
    // No get happens here, so creating a UserInfoTask cannot fail during injection; any such
    // failure happens at the fragment's later get calls.
    injectUserInfoTasks(instance, userInfoTasksProvider);
  }

  public static void injectPushManager(ProfileFragment instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectFavoritesManager(ProfileFragment instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  public static void injectFavoritesSyncManager(ProfileFragment instance,
      FavoritesSyncManager favoritesSyncManager) {
    instance.favoritesSyncManager = favoritesSyncManager;
  }

  public static void injectUserInfoTasks(ProfileFragment instance,
      Provider<UserInfoTask> userInfoTasks) {
    instance.userInfoTasks = userInfoTasks;
  }
}
