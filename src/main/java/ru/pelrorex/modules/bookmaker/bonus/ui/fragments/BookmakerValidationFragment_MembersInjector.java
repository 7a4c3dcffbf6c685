package ru.pelrorex.modules.bookmaker.bonus.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import ru.pelrorex.modules.core.user.AppPreferences;

/**
 * Sets the Dagger-provided fields on a BookmakerValidationFragment. Its prefs and viewModelFactory
 * fields must stay non-private.
 */
public final class BookmakerValidationFragment_MembersInjector implements MembersInjector<BookmakerValidationFragment> {
  @Override
  public void injectMembers(BookmakerValidationFragment instance) {
    injectPrefs(instance, instance.prefs);
    injectViewModelFactory(instance, instance.viewModelFactory);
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
