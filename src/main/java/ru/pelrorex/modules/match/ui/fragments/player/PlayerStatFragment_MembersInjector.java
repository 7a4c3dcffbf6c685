/*
 * Gives a PlayerStatFragment its view model factory. The provider stored at construction is asked
 * for a value on each injectMembers call, and the static setter writes that value into the
 * fragment's field.
 */
package ru.pelrorex.modules.match.ui.fragments.player;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of PlayerStatFragment; the fields are not private so that this can reach them.
 */
public final class PlayerStatFragment_MembersInjector implements MembersInjector<PlayerStatFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PlayerStatFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlayerStatFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PlayerStatFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerStatFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so that a caller already holding a factory can set the field without a provider or an
   * injector instance.
   */
  public static void injectViewModelFactory(PlayerStatFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
