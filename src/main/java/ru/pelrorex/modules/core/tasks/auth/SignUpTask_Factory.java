/*
 * Supplies SignUpTask instances for injection from a user API provider.
 */
package ru.pelrorex.modules.core.tasks.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.UserApi;

/**
 * Builds SignUpTask from its providers; each get() makes a new instance, and any scoping is left to
 * the caller.
 */
public final class SignUpTask_Factory implements Factory<SignUpTask> {
  private final Provider<UserApi> apiProvider;

  public SignUpTask_Factory(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SignUpTask get() {
    // The API is resolved on each call; the sign-up fields stay unset until withParams is called.
    return newInstance(apiProvider.get());
  }

  public static SignUpTask_Factory create(Provider<UserApi> apiProvider) {
    return new SignUpTask_Factory(apiProvider);
  }

  /**
   * Builds the task directly from an API object already in hand.
   */
  public static SignUpTask newInstance(UserApi api) {
    return new SignUpTask(api);
  }
}
