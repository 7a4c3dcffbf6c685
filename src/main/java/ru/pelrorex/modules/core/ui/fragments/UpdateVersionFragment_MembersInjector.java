/*
 * Puts the preferences into an UpdateVersionFragment through Dagger's MembersInjector contract.
 * Building the injector keeps only the provider. injectMembers calls get each time it runs and
 * passes the value to the static setter, which can also be used on its own.
 */
package ru.pelrorex.modules.core.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.user.AppPreferences;

/**
 * Sets the injected fields of UpdateVersionFragment directly, so those fields must stay non-private
 * and keep these names.
 */
public final class UpdateVersionFragment_MembersInjector implements MembersInjector<UpdateVersionFragment> {
  private final Provider<AppPreferences> prefsProvider;

  public UpdateVersionFragment_MembersInjector(Provider<AppPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<UpdateVersionFragment> create(Provider<AppPreferences> prefsProvider) {
    return new UpdateVersionFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(UpdateVersionFragment instance) {
    // A repeated call replaces prefs with a new get result.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(UpdateVersionFragment instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }
}
