/*
 * Dagger members injector that fills the two injected fields of TourActivityTournament from
 * providers; it assigns them directly, so the fields cannot be private.
 */
package ru.pelrorex.modules.tour.ui.tournament;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.user.SessionManager;

public final class TourActivityTournament_MembersInjector implements
    MembersInjector<TourActivityTournament> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public TourActivityTournament_MembersInjector(Provider<PushManager> pushManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails when get is called.
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TourActivityTournament> create(
      Provider<PushManager> pushManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    assert pushManagerProvider != null;
    return new TourActivityTournament_MembersInjector(pushManagerProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(TourActivityTournament instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read on every call, so whether instances are shared depends on the
    // binding's scope.
    instance.pushManager = pushManagerProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
  }

  /**
   * Sets a single field without touching the providers.
   */
  public static void injectPushManager(
      TourActivityTournament instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectSessionManager(
      TourActivityTournament instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
