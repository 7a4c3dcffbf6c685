package ru.pelrorex.modules.core.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;

/**
 * Sets the two injected fields of Splash2Activity directly, so those fields must stay non-private.
 */
public final class Splash2Activity_MembersInjector implements MembersInjector<Splash2Activity> {

  public static void injectApplicationConfig(Splash2Activity instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }

  public static void injectViewModelFactory(Splash2Activity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
