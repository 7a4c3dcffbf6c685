/*
 * Supplies SearchRepository with the tag search API, the user API and the app config. get() reads
 * all three providers per repository, while newInstance() takes ready values and bypasses the
 * providers.
 */
package ru.pelrorex.modules.core.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.TagSearchApi;
import ru.pelrorex.modules.core.api.services.UserApi;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;

/**
 * Builds SearchRepository from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  /**
   * The tag search API is the repository's main API; the user API comes through a separate
   * provider.
   */
  private final Provider<TagSearchApi> apiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  public SearchRepository_Factory(Provider<TagSearchApi> apiProvider,
      Provider<UserApi> userApiProvider, Provider<ApplicationConfig> appConfigProvider) {
    this.apiProvider = apiProvider;
    this.userApiProvider = userApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SearchRepository get() {
    // The providers are read in constructor order on every call, so each repository gets whatever
    // the three providers yield at that moment.
    return newInstance(apiProvider.get(), userApiProvider.get(), appConfigProvider.get());
  }

  public static SearchRepository_Factory create(Provider<TagSearchApi> apiProvider,
      Provider<UserApi> userApiProvider, Provider<ApplicationConfig> appConfigProvider) {
    return new SearchRepository_Factory(apiProvider, userApiProvider, appConfigProvider);
  }

  public static SearchRepository newInstance(TagSearchApi api, UserApi userApi,
      ApplicationConfig appConfig) {
    return new SearchRepository(api, userApi, appConfig);
  }
}
