/*
 * Dagger members injector for TourVideoFragment: injectMembers takes a value from each provider
 * and writes sessionManager, then appLinkHandler, into the fragment. The static inject methods
 * assign the fields directly, so those fields must stay visible to this package.
 */
package ru.pelrorex.modules.tour.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.user.SessionManager;

public final class TourVideoFragment_MembersInjector implements MembersInjector<TourVideoFragment> {

  @Override
  public void injectMembers(TourVideoFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAppLinkHandler(instance, appLinkHandlerProvider.get());
  }

  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<IAppLinkHandler> appLinkHandlerProvider;

  private TourVideoFragment_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<IAppLinkHandler> appLinkHandlerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
  }

  /**
   * The constructor is private, so instances are created only through this factory.
   */
  public static MembersInjector<TourVideoFragment> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<IAppLinkHandler> appLinkHandlerProvider) {
    return new TourVideoFragment_MembersInjector(sessionManagerProvider, appLinkHandlerProvider);
  }

  @InjectedFieldSignature("ru.pelrorex.modules.tour.ui.fragments.TourVideoFragment.sessionManager")
  public static void injectSessionManager(TourVideoFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("ru.pelrorex.modules.tour.ui.fragments.TourVideoFragment.appLinkHandler")
  public static void injectAppLinkHandler(TourVideoFragment instance,
      IAppLinkHandler appLinkHandler) {
    instance.appLinkHandler = appLinkHandler;
  }
}
