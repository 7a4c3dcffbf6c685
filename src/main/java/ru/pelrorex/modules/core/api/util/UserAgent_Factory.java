/*
 * Dagger factory that builds a UserAgent from the ApplicationConfig its provider gives.
 */
package ru.pelrorex.modules.core.api.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;

/**
 * Builds UserAgent from its providers; each get() makes a new instance, and any scoping is left to
 * the caller.
 */
public final class UserAgent_Factory implements Factory<UserAgent> {
  private final Provider<ApplicationConfig> configProvider;

  public UserAgent_Factory(Provider<ApplicationConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public UserAgent get() {
    // Asks the provider on every call, so each instance takes whichever config object the provider
    // returns then.
    return newInstance(configProvider.get());
  }

  public static UserAgent_Factory create(Provider<ApplicationConfig> configProvider) {
    return new UserAgent_Factory(configProvider);
  }

  /**
   * Static entry for callers that already hold the config.
   */
  public static UserAgent newInstance(ApplicationConfig config) {
    return new UserAgent(config);
  }
}
