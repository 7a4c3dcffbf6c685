/*
 * Fills Splash2Activity's two injected fields, applicationConfig and viewModelFactory, in that
 * order. Both providers are stored when the injector is built, and each call to injectMembers asks
 * both for a value and writes it into its field through a static helper. The fields are
 * package-private, so the helpers assign them directly.
 */
package ru.pelrorex.modules.core.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;

public final class Splash2Activity_MembersInjector implements MembersInjector<Splash2Activity> {

  private final Provider<ApplicationConfig> applicationConfigProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Splash2Activity_MembersInjector(Provider<ApplicationConfig> applicationConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.applicationConfigProvider = applicationConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Splash2Activity> create(Provider<ApplicationConfig> applicationConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new Splash2Activity_MembersInjector(applicationConfigProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Splash2Activity instance) {
    // Both providers are asked for a value on every injection, not once when the injector is
    // built.
    injectApplicationConfig(instance, applicationConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectApplicationConfig(Splash2Activity instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }

  public static void injectViewModelFactory(Splash2Activity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
