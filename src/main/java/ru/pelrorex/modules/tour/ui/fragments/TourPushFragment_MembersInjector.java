/*
 * Gives the old tour's push page its push preferences, push manager and flags tracker.
 * injectMembers writes them straight into the fragment's fields, in that order. All three must be
 * in place before the page reads them. The static inject methods let a caller set any one of them
 * with a value of its own.
 */
package ru.pelrorex.modules.tour.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.PushFlagsTracker;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.push.PushPreferences;

/**
 * Sets the push page's preferences, its own push manager field and the flags tracker. Each
 * value is asked of its provider per injection.
 */
public final class TourPushFragment_MembersInjector implements MembersInjector<TourPushFragment> {
  private final Provider<PushPreferences> pushPreferencesProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<PushFlagsTracker> pushFlagsTrackerProvider;

  public TourPushFragment_MembersInjector(Provider<PushPreferences> pushPreferencesProvider, Provider<PushManager> pushManagerProvider, Provider<PushFlagsTracker> pushFlagsTrackerProvider) {
    this.pushPreferencesProvider = pushPreferencesProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.pushFlagsTrackerProvider = pushFlagsTrackerProvider;
  }

  /**
   * Only keeps the providers; no value is created until injectMembers runs.
   */
  public static MembersInjector<TourPushFragment> create(Provider<PushPreferences> pushPreferencesProvider, Provider<PushManager> pushManagerProvider, Provider<PushFlagsTracker> pushFlagsTrackerProvider) {
    return new TourPushFragment_MembersInjector(pushPreferencesProvider, pushManagerProvider, pushFlagsTrackerProvider);
  }

  @Override
  public void injectMembers(TourPushFragment instance) {
    // If one of these get() calls throws, the fields after it stay unset.
    injectPushPreferences(instance, pushPreferencesProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
    injectPushFlagsTracker(instance, pushFlagsTrackerProvider.get());
  }

  public static void injectPushPreferences(TourPushFragment instance, PushPreferences pushPreferences) {
    instance.pushPreferences = pushPreferences;
  }

  /**
   * Assigns the field directly, so it must not be private; a second call replaces the manager.
   */
  public static void injectPushManager(TourPushFragment instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectPushFlagsTracker(TourPushFragment instance, PushFlagsTracker pushFlagsTracker) {
    instance.pushFlagsTracker = pushFlagsTracker;
  }
}
