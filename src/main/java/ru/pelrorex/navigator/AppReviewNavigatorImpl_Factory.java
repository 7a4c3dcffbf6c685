/*
 * Supplies AppReviewNavigatorImpl to Dagger. Each get() reads the config from its provider at call
 * time, create wraps a provider in a new factory, and newInstance builds a navigator directly for
 * callers that already hold an ApplicationConfig.
 */
package ru.pelrorex.navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;

/**
 * Builds AppReviewNavigatorImpl from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class AppReviewNavigatorImpl_Factory implements Factory<AppReviewNavigatorImpl> {
  private final Provider<ApplicationConfig> configProvider;

  public AppReviewNavigatorImpl_Factory(Provider<ApplicationConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public AppReviewNavigatorImpl get() {
    return newInstance(configProvider.get());
  }

  public static AppReviewNavigatorImpl_Factory create(Provider<ApplicationConfig> configProvider) {
    return new AppReviewNavigatorImpl_Factory(configProvider);
  }

  public static AppReviewNavigatorImpl newInstance(ApplicationConfig config) {
    return new AppReviewNavigatorImpl(config);
  }
}
