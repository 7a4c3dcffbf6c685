/*
 * Supplies LoginRepository with the user API, either through a held provider in get() or directly
 * through newInstance(); create() only wraps the provider in a new factory.
 */
package ru.pelrorex.modules.core.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.UserApi;

/**
 * Builds LoginRepository from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<UserApi> apiProvider;

  public LoginRepository_Factory(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginRepository get() {
    // The API is read from the provider on each call, so any sharing depends on that provider.
    return newInstance(apiProvider.get());
  }

  public static LoginRepository_Factory create(Provider<UserApi> apiProvider) {
    return new LoginRepository_Factory(apiProvider);
  }

  public static LoginRepository newInstance(UserApi api) {
    return new LoginRepository(api);
  }
}
