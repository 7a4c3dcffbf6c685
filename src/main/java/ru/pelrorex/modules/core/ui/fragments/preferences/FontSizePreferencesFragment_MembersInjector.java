/*
 * A Dagger MembersInjector for FontSizePreferencesFragment. It fills the fragment's uiPrefs field
 * with the UIPreferences that the provider yields.
 */
package ru.pelrorex.modules.core.ui.fragments.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.user.UIPreferences;

/**
 * Sets the injected fields of FontSizePreferencesFragment directly, so those fields must stay
 * non-private and keep these names.
 */
public final class FontSizePreferencesFragment_MembersInjector implements MembersInjector<FontSizePreferencesFragment> {
  /**
   * Kept and asked again on every injection call.
   */
  private final Provider<UIPreferences> uiPrefsProvider;

  public FontSizePreferencesFragment_MembersInjector(Provider<UIPreferences> uiPrefsProvider) {
    this.uiPrefsProvider = uiPrefsProvider;
  }

  public static MembersInjector<FontSizePreferencesFragment> create(Provider<UIPreferences> uiPrefsProvider) {
    return new FontSizePreferencesFragment_MembersInjector(uiPrefsProvider);
  }

  @Override
  public void injectMembers(FontSizePreferencesFragment instance) {
    // One get() for each fragment that is injected.
    injectUiPrefs(instance, uiPrefsProvider.get());
  }

  /**
   * Static, so a caller that already holds the preferences can set them without a provider; it
   * overwrites the field.
   */
  public static void injectUiPrefs(FontSizePreferencesFragment instance, UIPreferences uiPrefs) {
    instance.uiPrefs = uiPrefs;
  }
}
