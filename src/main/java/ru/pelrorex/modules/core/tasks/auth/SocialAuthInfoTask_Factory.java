/*
 * Supplies SocialAuthInfoTask instances for injection from a user API provider.
 */
package ru.pelrorex.modules.core.tasks.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.UserApi;

/**
 * Builds SocialAuthInfoTask from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class SocialAuthInfoTask_Factory implements Factory<SocialAuthInfoTask> {
  private final Provider<UserApi> apiProvider;

  public SocialAuthInfoTask_Factory(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SocialAuthInfoTask get() {
    // Resolves the API on each call; the target stays at its default until withTarget is called.
    return newInstance(apiProvider.get());
  }

  public static SocialAuthInfoTask_Factory create(Provider<UserApi> apiProvider) {
    return new SocialAuthInfoTask_Factory(apiProvider);
  }

  /**
   * Builds the task from an API object already in hand.
   */
  public static SocialAuthInfoTask newInstance(UserApi api) {
    return new SocialAuthInfoTask(api);
  }
}
