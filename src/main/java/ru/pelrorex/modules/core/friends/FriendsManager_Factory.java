/*
 * Lets the dependency graph build FriendsManager either through a factory that holds providers and
 * reads them in get(), or directly from ready dependencies through newInstance(); create() is just
 * a static way to make the factory.
 */
package ru.pelrorex.modules.core.friends;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.UserApi;
import ru.pelrorex.modules.core.auth.AuthManager;

/**
 * Builds FriendsManager from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class FriendsManager_Factory implements Factory<FriendsManager> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UserApi> apiProvider;

  public FriendsManager_Factory(Provider<AuthManager> authManagerProvider,
      Provider<UserApi> apiProvider) {
    this.authManagerProvider = authManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FriendsManager get() {
    // Both providers are read at call time, auth manager first, so each new manager gets whatever
    // instances those providers hand out at that moment.
    return newInstance(authManagerProvider.get(), apiProvider.get());
  }

  public static FriendsManager_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<UserApi> apiProvider) {
    return new FriendsManager_Factory(authManagerProvider, apiProvider);
  }

  public static FriendsManager newInstance(AuthManager authManager, UserApi api) {
    return new FriendsManager(authManager, api);
  }
}
