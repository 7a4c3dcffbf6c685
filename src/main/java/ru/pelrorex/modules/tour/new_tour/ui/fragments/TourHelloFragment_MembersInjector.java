/*
 * Injects one AuthManager into the hello page; injectMembers draws it from the provider and
 * assigns the field directly.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.auth.AuthManager;

/**
 * Sets the hello page's own auth manager field, which hides the base fragment's one.
 */
public final class TourHelloFragment_MembersInjector implements MembersInjector<TourHelloFragment> {
  private final Provider<AuthManager> authManagerProvider;

  public TourHelloFragment_MembersInjector(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<TourHelloFragment> create(Provider<AuthManager> authManagerProvider) {
    return new TourHelloFragment_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(TourHelloFragment instance) {
    // Calls get() once per injection, so a recreated fragment receives whatever the provider's
    // scope yields at that time.
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Writes the field without reading it first, so a second call simply replaces the value.
   */
  public static void injectAuthManager(TourHelloFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
