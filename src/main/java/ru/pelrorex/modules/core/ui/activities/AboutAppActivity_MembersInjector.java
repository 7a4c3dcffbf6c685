package ru.pelrorex.modules.core.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;

/**
 * Sets the injected fields of AboutAppActivity directly, so those fields must stay non-private and
 * keep these names.
 */
public final class AboutAppActivity_MembersInjector implements MembersInjector<AboutAppActivity> {
  private final Provider<ApplicationConfig> appConfigProvider;

  public AboutAppActivity_MembersInjector(Provider<ApplicationConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<AboutAppActivity> create(Provider<ApplicationConfig> appConfigProvider) {
    return new AboutAppActivity_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(AboutAppActivity instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAppConfig(AboutAppActivity instance, ApplicationConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
