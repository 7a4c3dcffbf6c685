/*
 * Sets the preferences and view model factory fields of a BookmakerValidationFragment once the
 * fragment exists. injectMembers takes one value from each provider and passes it to a static
 * setter, which assigns the field.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.user.AppPreferences;

public final class BookmakerValidationFragment_MembersInjector implements MembersInjector<BookmakerValidationFragment> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BookmakerValidationFragment_MembersInjector(Provider<AppPreferences> prefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.prefsProvider = prefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookmakerValidationFragment> create(
      Provider<AppPreferences> prefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BookmakerValidationFragment_MembersInjector(prefsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookmakerValidationFragment instance) {
    // Preferences are set before the view model factory. Both fields keep their default values
    // until injectMembers runs, so the fragment can rely on them only after injection.
    injectPrefs(instance, prefsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPrefs(BookmakerValidationFragment instance,
      AppPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectViewModelFactory(BookmakerValidationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
