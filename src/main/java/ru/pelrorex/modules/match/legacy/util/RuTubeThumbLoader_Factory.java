/*
 * Dagger factory for RuTubeThumbLoader. It takes a RutubeApi from its provider each time an
 * instance is built.
 */
package ru.pelrorex.modules.match.legacy.util;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.api.RutubeApi;

/**
 * Dagger factory for RuTubeThumbLoader: each get() builds a new one from its providers.
 */
public final class RuTubeThumbLoader_Factory implements Factory<RuTubeThumbLoader> {
  private final Provider<RutubeApi> apiProvider;

  public RuTubeThumbLoader_Factory(Provider<RutubeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RuTubeThumbLoader get() {
    // Asks the provider on every call, so each loader gets whatever instance the provider returns
    // at that moment.
    return newInstance(apiProvider.get());
  }

  public static RuTubeThumbLoader_Factory create(Provider<RutubeApi> apiProvider) {
    return new RuTubeThumbLoader_Factory(apiProvider);
  }

  /**
   * Builds from the given api without using a provider.
   */
  public static RuTubeThumbLoader newInstance(RutubeApi api) {
    return new RuTubeThumbLoader(api);
  }
}
