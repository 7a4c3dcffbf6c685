/*
 * Gives a TournamentTableFragment its view model factory. The injector holds a single provider,
 * fetches from it on every injectMembers call and assigns the result through the static setter.
 * That setter writes the fragment's field directly and can be called on its own.
 */
package ru.pelrorex.modules.match.ui.fragments.tournament;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of TournamentTableFragment; the fields are not private so that this can reach them.
 */
public final class TournamentTableFragment_MembersInjector implements MembersInjector<TournamentTableFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TournamentTableFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<TournamentTableFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TournamentTableFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TournamentTableFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TournamentTableFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
