/*
 * Supplies UserInfoTask instances for injection from a user API provider and a Gson provider.
 */
package ru.pelrorex.modules.core.tasks.auth;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.UserApi;

/**
 * Builds UserInfoTask from its providers; each get() makes a new instance, and any scoping is left
 * to the caller.
 */
public final class UserInfoTask_Factory implements Factory<UserInfoTask> {
  private final Provider<UserApi> apiProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers; neither dependency is created until get() is called.
   */
  public UserInfoTask_Factory(Provider<UserApi> apiProvider, Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserInfoTask get() {
    // Resolves both providers on every call, in the order the task's constructor takes them.
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  public static UserInfoTask_Factory create(Provider<UserApi> apiProvider,
      Provider<Gson> gsonProvider) {
    return new UserInfoTask_Factory(apiProvider, gsonProvider);
  }

  /**
   * Builds the task from objects already in hand.
   */
  public static UserInfoTask newInstance(UserApi api, Gson gson) {
    return new UserInfoTask(api, gson);
  }
}
