/*
 * Dagger factory that builds a RestorePasswordSource around the UserApi its provider gives.
 */
package ru.pelrorex.modules.core.api.sources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.UserApi;

/**
 * Builds RestorePasswordSource from its providers; each get() makes a new instance, and any scoping
 * is left to the caller.
 */
public final class RestorePasswordSource_Factory implements Factory<RestorePasswordSource> {
  private final Provider<UserApi> apiProvider;

  public RestorePasswordSource_Factory(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RestorePasswordSource get() {
    // Asks the provider afresh on each call, so two instances may hold the same or different
    // UserApi objects, as the provider decides.
    return newInstance(apiProvider.get());
  }

  public static RestorePasswordSource_Factory create(Provider<UserApi> apiProvider) {
    return new RestorePasswordSource_Factory(apiProvider);
  }

  /**
   * Static entry for callers that already hold a UserApi.
   */
  public static RestorePasswordSource newInstance(UserApi api) {
    return new RestorePasswordSource(api);
  }
}
