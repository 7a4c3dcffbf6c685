/*
 * Sets the viewModelFactory field on a NewTourActivity after the activity exists, because Android
 * creates activities itself and the injector cannot call their constructors. injectMembers reads
 * the provider and passes the result to the static injectViewModelFactory, which writes the field.
 */
package ru.pelrorex.modules.tour.new_tour.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTourActivity_MembersInjector implements MembersInjector<NewTourActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewTourActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(NewTourActivity instance) {
    // Reads the provider at every injection, so the activity gets whatever factory the provider
    // returns right then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<NewTourActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewTourActivity_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(NewTourActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
