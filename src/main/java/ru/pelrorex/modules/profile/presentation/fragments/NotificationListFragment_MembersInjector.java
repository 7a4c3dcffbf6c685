/*
 * Fills a NotificationListFragment with the mark-read button delegate, the friends delegate, an
 * image loader and a ViewModelProvider.Factory. Each static method writes one field directly and
 * does no null check. The fields need package visibility for these assignments to compile.
 */
package ru.pelrorex.modules.profile.presentation.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.profile.presentation.delegates.FriendsDelegate;
import ru.pelrorex.modules.profile.presentation.delegates.MarkReadButtonDelegate;

public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  @Override
  public void injectMembers(NotificationListFragment instance) {
    injectButtonDelegate(instance, instance.buttonDelegate);
    injectFriendsDelegate(instance, instance.friendsDelegate);
    injectImageLoader(instance, instance.imageLoader);
    injectViewModelFactory(instance, instance.viewModelFactory);
  }

  public static void injectButtonDelegate(NotificationListFragment instance,
      MarkReadButtonDelegate buttonDelegate) {
    instance.buttonDelegate = buttonDelegate;
  }

  public static void injectFriendsDelegate(NotificationListFragment instance,
      FriendsDelegate friendsDelegate) {
    instance.friendsDelegate = friendsDelegate;
  }

  public static void injectImageLoader(NotificationListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Only stores the factory; no view model is created here, and this method makes none later.
   */
  public static void injectViewModelFactory(NotificationListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
