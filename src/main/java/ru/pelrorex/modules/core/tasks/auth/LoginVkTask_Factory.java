/*
 * Supplies LoginVkTask instances for injection from a Context provider and a user API provider.
 */
package ru.pelrorex.modules.core.tasks.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.UserApi;

/**
 * Builds LoginVkTask from its providers; each get() makes a new instance, and any scoping is left
 * to the caller.
 */
public final class LoginVkTask_Factory implements Factory<LoginVkTask> {
  private final Provider<Context> contextProvider;

  private final Provider<UserApi> apiProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   */
  public LoginVkTask_Factory(Provider<Context> contextProvider, Provider<UserApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginVkTask get() {
    // Resolves both providers on each call. The VK token is left unset, so withParams must follow
    // before the task runs.
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static LoginVkTask_Factory create(Provider<Context> contextProvider,
      Provider<UserApi> apiProvider) {
    return new LoginVkTask_Factory(contextProvider, apiProvider);
  }

  public static LoginVkTask newInstance(Context context, UserApi api) {
    return new LoginVkTask(context, api);
  }
}
