/*
 * Supplies LoginFbTask instances for injection from a Context provider and a user API provider.
 */
package ru.pelrorex.modules.core.tasks.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.UserApi;

/**
 * Builds LoginFbTask from its providers; each get() makes a new instance, and any scoping is left
 * to the caller.
 */
public final class LoginFbTask_Factory implements Factory<LoginFbTask> {
  private final Provider<Context> contextProvider;

  private final Provider<UserApi> apiProvider;

  public LoginFbTask_Factory(Provider<Context> contextProvider, Provider<UserApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginFbTask get() {
    // Both providers are resolved on every call. The token is not set here, so callers still need
    // withParams before running the task.
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static LoginFbTask_Factory create(Provider<Context> contextProvider,
      Provider<UserApi> apiProvider) {
    return new LoginFbTask_Factory(contextProvider, apiProvider);
  }

  /**
   * Lets callers build the task from values they already hold, without providers.
   */
  public static LoginFbTask newInstance(Context context, UserApi api) {
    return new LoginFbTask(context, api);
  }
}
