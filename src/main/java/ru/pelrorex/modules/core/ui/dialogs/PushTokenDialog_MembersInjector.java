/*
 * Puts the push preferences into a PushTokenDialog through Dagger's MembersInjector contract. Only
 * the provider is kept when the injector is built. injectMembers calls get at each injection and
 * passes the result to the static setter, which callers can also use directly.
 */
package ru.pelrorex.modules.core.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.push.PushPreferences;

/**
 * Sets the injected fields of PushTokenDialog directly, so those fields must stay non-private and
 * keep these names.
 */
public final class PushTokenDialog_MembersInjector implements MembersInjector<PushTokenDialog> {
  private final Provider<PushPreferences> pushPreferencesProvider;

  public PushTokenDialog_MembersInjector(Provider<PushPreferences> pushPreferencesProvider) {
    this.pushPreferencesProvider = pushPreferencesProvider;
  }

  public static MembersInjector<PushTokenDialog> create(Provider<PushPreferences> pushPreferencesProvider) {
    return new PushTokenDialog_MembersInjector(pushPreferencesProvider);
  }

  @Override
  public void injectMembers(PushTokenDialog instance) {
    // A second call replaces the field with a new get result.
    injectPushPreferences(instance, pushPreferencesProvider.get());
  }

  public static void injectPushPreferences(PushTokenDialog instance,
      PushPreferences pushPreferences) {
    instance.pushPreferences = pushPreferences;
  }
}
