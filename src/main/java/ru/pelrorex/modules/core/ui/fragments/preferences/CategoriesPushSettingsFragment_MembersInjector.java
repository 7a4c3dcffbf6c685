/*
 * A Dagger MembersInjector for CategoriesPushSettingsFragment. injectMembers takes one factory
 * from the provider and passes it to the static setter, which writes the fragment's
 * viewModelFactory field.
 */
package ru.pelrorex.modules.core.ui.fragments.preferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of CategoriesPushSettingsFragment directly, so those fields must stay
 * non-private and keep these names.
 */
public final class CategoriesPushSettingsFragment_MembersInjector implements MembersInjector<CategoriesPushSettingsFragment> {
  /**
   * Kept and read on every injectMembers call, not once at construction.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CategoriesPushSettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CategoriesPushSettingsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CategoriesPushSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CategoriesPushSettingsFragment instance) {
    // get() runs on each injection; whether fragments share one factory depends on the provider's
    // binding scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so it can be called with a factory already at hand, without a provider.
   */
  public static void injectViewModelFactory(CategoriesPushSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
