/*
 * Fills the five dependencies of a MailActivity, namely the application config, image loader, UI
 * preferences, URL resolver and user agent, by assigning its fields directly. Those fields must
 * therefore be visible from this package rather than private. Each static inject method writes one
 * field and can be called alone.
 */
package ru.pelrorex.modules.profile.presentation.activities;

import dagger.MembersInjector;

import ru.pelrorex.modules.core.api.util.UserAgent;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.UrlOpenResolver;

public final class MailActivity_MembersInjector implements MembersInjector<MailActivity> {
  @Override
  public void injectMembers(MailActivity instance) {
    injectAppConfig(instance, instance.appConfig);
    injectImageLoader(instance, instance.imageLoader);
    injectUiPrefs(instance, instance.uiPrefs);
    injectUrlResolver(instance, instance.urlResolver);
    injectUserAgent(instance, instance.userAgent);
  }

  /**
   * Plain assignment with no null check, so a null argument is stored as it is and overwrites any
   * earlier value.
   */
  public static void injectAppConfig(MailActivity instance, ApplicationConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectImageLoader(MailActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectUiPrefs(MailActivity instance, UIPreferences uiPrefs) {
    instance.uiPrefs = uiPrefs;
  }

  public static void injectUrlResolver(MailActivity instance, UrlOpenResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }

  public static void injectUserAgent(MailActivity instance, UserAgent userAgent) {
    instance.userAgent = userAgent;
  }
}
