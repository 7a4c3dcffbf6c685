/*
 * Fills AppLinkActivity's appLinkHandler field from a Provider. injectMembers fetches one handler
 * from the provider per call and assigns it through the static injectAppLinkHandler, which can
 * also be called directly with a ready handler. The field must be non-private for this direct
 * assignment.
 */
package ru.pelrorex.modules.core.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.applinks.IAppLinkHandler;

public final class AppLinkActivity_MembersInjector
    implements MembersInjector<AppLinkActivity> {

  private final Provider<IAppLinkHandler> appLinkHandlerProvider;

  public AppLinkActivity_MembersInjector(Provider<IAppLinkHandler> appLinkHandlerProvider) {
    this.appLinkHandlerProvider = appLinkHandlerProvider;
  }

  public static MembersInjector<AppLinkActivity> create(Provider<IAppLinkHandler> appLinkHandlerProvider) {
    return new AppLinkActivity_MembersInjector(appLinkHandlerProvider);
  }

  @Override
  public void injectMembers(AppLinkActivity instance) {
    injectAppLinkHandler(instance, appLinkHandlerProvider.get());
  }

  public static void injectAppLinkHandler(
      AppLinkActivity instance, IAppLinkHandler appLinkHandler) {
    instance.appLinkHandler = appLinkHandler;
  }
}
