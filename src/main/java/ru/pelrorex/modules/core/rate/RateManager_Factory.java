/*
 * Supplies RateManager with the legacy CoreApi, either through a held provider in get() or
 * directly through newInstance(); get() fetches the API from the provider anew for every manager
 * it builds.
 */
package ru.pelrorex.modules.core.rate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.legacy.api.services.CoreApi;

/**
 * Builds RateManager from its providers; each get() makes a new instance, and any scoping is left
 * to the caller.
 */
public final class RateManager_Factory implements Factory<RateManager> {
  private final Provider<CoreApi> apiProvider;

  public RateManager_Factory(Provider<CoreApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RateManager get() {
    return newInstance(apiProvider.get());
  }

  public static RateManager_Factory create(Provider<CoreApi> apiProvider) {
    return new RateManager_Factory(apiProvider);
  }

  public static RateManager newInstance(CoreApi api) {
    return new RateManager(api);
  }
}
