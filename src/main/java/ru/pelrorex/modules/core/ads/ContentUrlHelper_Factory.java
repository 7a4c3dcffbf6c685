/*
 * Wraps the ApplicationConfig provider so the graph can create ContentUrlHelper on demand, reading
 * the config only when get() is called.
 */
package ru.pelrorex.modules.core.ads;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;

/**
 * Builds ContentUrlHelper from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class ContentUrlHelper_Factory implements Factory<ContentUrlHelper> {
  private final Provider<ApplicationConfig> appConfigProvider;

  public ContentUrlHelper_Factory(Provider<ApplicationConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ContentUrlHelper get() {
    // The config is fetched anew on each call, so a provider that returns another config yields a
    // helper with that domain.
    return newInstance(appConfigProvider.get());
  }

  public static ContentUrlHelper_Factory create(Provider<ApplicationConfig> appConfigProvider) {
    return new ContentUrlHelper_Factory(appConfigProvider);
  }

  /**
   * Lets callers construct the helper without a provider.
   */
  public static ContentUrlHelper newInstance(ApplicationConfig appConfig) {
    return new ContentUrlHelper(appConfig);
  }
}
