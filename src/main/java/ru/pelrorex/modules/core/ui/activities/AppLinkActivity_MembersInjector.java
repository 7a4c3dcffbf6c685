package ru.pelrorex.modules.core.ui.activities;

import dagger.MembersInjector;

import ru.pelrorex.modules.core.applinks.IAppLinkHandler;

/**
 * Sets the injected handler field directly, so the field must stay non-private.
 */
public final class AppLinkActivity_MembersInjector
    implements MembersInjector<AppLinkActivity> {
  public static void injectAppLinkHandler(
      AppLinkActivity instance, IAppLinkHandler appLinkHandler) {
    instance.appLinkHandler = appLinkHandler;
  }
}
