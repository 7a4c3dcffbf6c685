/*
 * Injects the app link handler into the old tour's auth page; injectMembers draws one from the
 * provider on each call and assigns it straight to the field.
 */
package ru.pelrorex.modules.tour.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.applinks.IAppLinkHandler;

/**
 * Sets the auth page's own app link handler; the base fragment's fields are set by the base
 * injector before it.
 */
public final class TourAuthFragment_MembersInjector implements MembersInjector<TourAuthFragment> {
  private final Provider<IAppLinkHandler> appLinkHandlerProvider;

  public TourAuthFragment_MembersInjector(Provider<IAppLinkHandler> appLinkHandlerProvider) {
    this.appLinkHandlerProvider = appLinkHandlerProvider;
  }

  /**
   * Stores the provider only.
   */
  public static MembersInjector<TourAuthFragment> create(Provider<IAppLinkHandler> appLinkHandlerProvider) {
    return new TourAuthFragment_MembersInjector(appLinkHandlerProvider);
  }

  @Override
  public void injectMembers(TourAuthFragment instance) {
    injectAppLinkHandler(instance, appLinkHandlerProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible to this package; calling it again replaces
   * the handler.
   */
  public static void injectAppLinkHandler(TourAuthFragment instance, IAppLinkHandler appLinkHandler) {
    instance.appLinkHandler = appLinkHandler;
  }
}
