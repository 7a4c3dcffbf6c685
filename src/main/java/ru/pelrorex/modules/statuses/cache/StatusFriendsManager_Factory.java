/*
 * This is a Dagger factory. create wraps the two providers. Each get asks both providers for a
 * value and hands them to newInstance, which calls the constructor with the API first and the auth
 * manager second. The factory keeps no manager of its own, so two get calls build two managers
 * unless something above it reuses one. newInstance builds a manager directly from ready values,
 * without providers.
 */
package ru.pelrorex.modules.statuses.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.statuses.api.services.StatusApi;

/**
 * Builds StatusFriendsManager from its API and auth manager; the component scopes it.
 */
public final class StatusFriendsManager_Factory implements Factory<StatusFriendsManager> {
  private final Provider<StatusApi> apiProvider;

  private final Provider<AuthManager> authManagerProvider;

  public StatusFriendsManager_Factory(Provider<StatusApi> apiProvider,
      Provider<AuthManager> authManagerProvider) {
    this.apiProvider = apiProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public StatusFriendsManager get() {
    return newInstance(apiProvider.get(), authManagerProvider.get());
  }

  public static StatusFriendsManager_Factory create(Provider<StatusApi> apiProvider,
      Provider<AuthManager> authManagerProvider) {
    return new StatusFriendsManager_Factory(apiProvider, authManagerProvider);
  }

  public static StatusFriendsManager newInstance(StatusApi api, AuthManager authManager) {
    return new StatusFriendsManager(api, authManager);
  }
}
