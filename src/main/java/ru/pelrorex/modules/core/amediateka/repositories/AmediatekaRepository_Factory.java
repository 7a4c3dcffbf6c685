/*
 * Builds AmediatekaRepository from a CoreApi provider, which is asked once per get() call.
 */
package ru.pelrorex.modules.core.amediateka.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.legacy.api.services.CoreApi;

/**
 * Builds AmediatekaRepository from its providers; each get() makes a new instance, and any scoping
 * is left to the caller.
 */
public final class AmediatekaRepository_Factory implements Factory<AmediatekaRepository> {
  private final Provider<CoreApi> apiProvider;

  public AmediatekaRepository_Factory(Provider<CoreApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AmediatekaRepository get() {
    return newInstance(apiProvider.get());
  }

  public static AmediatekaRepository_Factory create(Provider<CoreApi> apiProvider) {
    // create only stores the provider; no repository exists until get().
    return new AmediatekaRepository_Factory(apiProvider);
  }

  public static AmediatekaRepository newInstance(CoreApi api) {
    // Builds straight from a ready api, skipping the provider.
    return new AmediatekaRepository(api);
  }
}
