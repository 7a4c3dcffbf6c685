/*
 * Fills an AuthNotificationFragment with its app-link handler, badge counter and image loader by
 * writing each field directly. The static methods each set one field with no checks, and a later
 * call replaces the earlier value.
 */
package ru.pelrorex.modules.profile.presentation.fragments;

import dagger.MembersInjector;

import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.ui.delegates.BadgeCounter;
import ru.pelrorex.modules.core.ui.util.ImageLoader;

public final class AuthNotificationFragment_MembersInjector implements MembersInjector<AuthNotificationFragment> {
  @Override
  public void injectMembers(AuthNotificationFragment instance) {
    injectApplinkHandler(instance, instance.applinkHandler);
    injectBadgeDelegate(instance, instance.badgeDelegate);
    injectImageLoader(instance, instance.imageLoader);
  }

  public static void injectApplinkHandler(AuthNotificationFragment instance,
      IAppLinkHandler applinkHandler) {
    instance.applinkHandler = applinkHandler;
  }

  /**
   * The parameter is named badgeDelegate but has the type BadgeCounter; it lands in the field of
   * the same name.
   */
  public static void injectBadgeDelegate(AuthNotificationFragment instance,
      BadgeCounter badgeDelegate) {
    instance.badgeDelegate = badgeDelegate;
  }

  public static void injectImageLoader(AuthNotificationFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
