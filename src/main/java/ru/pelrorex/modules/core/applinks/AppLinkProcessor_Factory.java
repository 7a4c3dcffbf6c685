/*
 * Dagger factory that builds an AppLinkProcessor from the ApplicationConfig its provider gives.
 */
package ru.pelrorex.modules.core.applinks;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;

/**
 * Builds AppLinkProcessor from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class AppLinkProcessor_Factory implements Factory<AppLinkProcessor> {
  private final Provider<ApplicationConfig> appConfigProvider;

  public AppLinkProcessor_Factory(Provider<ApplicationConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AppLinkProcessor get() {
    // Asks the provider on every call, so each processor takes whichever config the provider
    // returns at that moment.
    return newInstance(appConfigProvider.get());
  }

  public static AppLinkProcessor_Factory create(Provider<ApplicationConfig> appConfigProvider) {
    return new AppLinkProcessor_Factory(appConfigProvider);
  }

  /**
   * Static entry for callers that already hold the config and need no provider.
   */
  public static AppLinkProcessor newInstance(ApplicationConfig appConfig) {
    return new AppLinkProcessor(appConfig);
  }
}
