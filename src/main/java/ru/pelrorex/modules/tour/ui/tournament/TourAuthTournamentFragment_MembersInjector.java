/*
 * Dagger members injector that sets the session manager and app link handler fields of
 * TourAuthTournamentFragment from providers.
 */
package ru.pelrorex.modules.tour.ui.tournament;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.user.SessionManager;

public final class TourAuthTournamentFragment_MembersInjector implements MembersInjector<TourAuthTournamentFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<IAppLinkHandler> appLinkHandlerProvider;

  public TourAuthTournamentFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<IAppLinkHandler> appLinkHandlerProvider) {
    // Effective only when Java assertions are enabled; create passes its arguments through without
    // further checks.
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert appLinkHandlerProvider != null;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
  }

  public static MembersInjector<TourAuthTournamentFragment> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<IAppLinkHandler> appLinkHandlerProvider) {
    return new TourAuthTournamentFragment_MembersInjector(sessionManagerProvider,
        appLinkHandlerProvider);
  }

  @Override
  public void injectMembers(TourAuthTournamentFragment instance) {
    // Rejects a null target before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether fragments share one instance depends on how
    // each binding is scoped.
    instance.sessionManager = sessionManagerProvider.get();
    instance.appLinkHandler = appLinkHandlerProvider.get();
  }

  /**
   * Static setters write one field each and bypass the providers entirely.
   */
  public static void injectSessionManager(
      TourAuthTournamentFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAppLinkHandler(
      TourAuthTournamentFragment instance, IAppLinkHandler appLinkHandler) {
    instance.appLinkHandler = appLinkHandler;
  }
}
