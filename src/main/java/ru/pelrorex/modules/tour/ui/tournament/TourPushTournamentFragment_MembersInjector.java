/*
 * Dagger members injector for TourPushTournamentFragment: it keeps one provider per injected
 * dependency, and injectMembers asks each provider for a value and writes it into the fragment.
 * The static inject methods do the bare field writes, so a component can fill the fragment with
 * values it already holds, without an injector instance.
 */
package ru.pelrorex.modules.tour.ui.tournament;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.push.PushPreferences;

/**
 * Sets the tournament push page's own push manager field and the push preferences.
 */
public final class TourPushTournamentFragment_MembersInjector implements MembersInjector<TourPushTournamentFragment> {
  /**
   * The providers are asked only in injectMembers, once per call, never at construction.
   */
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<PushPreferences> pushPreferencesProvider;

  public TourPushTournamentFragment_MembersInjector(Provider<PushManager> pushManagerProvider, Provider<PushPreferences> pushPreferencesProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
  }

  public static MembersInjector<TourPushTournamentFragment> create(Provider<PushManager> pushManagerProvider, Provider<PushPreferences> pushPreferencesProvider) {
    return new TourPushTournamentFragment_MembersInjector(pushManagerProvider, pushPreferencesProvider);
  }

  @Override
  public void injectMembers(TourPushTournamentFragment instance) {
    injectPushManager(instance, pushManagerProvider.get());
    injectPushPreferences(instance, pushPreferencesProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package.
   */
  public static void injectPushManager(TourPushTournamentFragment instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectPushPreferences(TourPushTournamentFragment instance, PushPreferences pushPreferences) {
    instance.pushPreferences = pushPreferences;
  }
}
