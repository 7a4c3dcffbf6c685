/*
 * A Dagger MembersInjector for FontPreferencesFragment that fills its uiPrefs field with a
 * UIPreferences from the provider.
 */
package ru.pelrorex.modules.core.ui.fragments.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.user.UIPreferences;

/**
 * Sets the injected fields of FontPreferencesFragment directly, so those fields must stay
 * non-private and keep these names.
 */
public final class FontPreferencesFragment_MembersInjector implements MembersInjector<FontPreferencesFragment> {
  /**
   * Read on each injection; the instance it yields depends on how UIPreferences is bound.
   */
  private final Provider<UIPreferences> uiPrefsProvider;

  public FontPreferencesFragment_MembersInjector(Provider<UIPreferences> uiPrefsProvider) {
    this.uiPrefsProvider = uiPrefsProvider;
  }

  public static MembersInjector<FontPreferencesFragment> create(Provider<UIPreferences> uiPrefsProvider) {
    return new FontPreferencesFragment_MembersInjector(uiPrefsProvider);
  }

  @Override
  public void injectMembers(FontPreferencesFragment instance) {
    // One get() per injected fragment.
    injectUiPrefs(instance, uiPrefsProvider.get());
  }

  /**
   * Static setter that can be used without a provider; it overwrites any earlier value.
   */
  public static void injectUiPrefs(FontPreferencesFragment instance, UIPreferences uiPrefs) {
    instance.uiPrefs = uiPrefs;
  }
}
