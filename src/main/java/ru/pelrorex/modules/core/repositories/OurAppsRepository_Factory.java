/*
 * Supplies OurAppsRepository with the CoreApi from the api.services package, a locale holder and
 * the app config. get() reads the three providers each time it builds a repository, while
 * newInstance() takes ready values and skips the providers.
 */
package ru.pelrorex.modules.core.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.CoreApi;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;

/**
 * Builds OurAppsRepository from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class OurAppsRepository_Factory implements Factory<OurAppsRepository> {
  /**
   * The CoreApi here comes from the api.services package, not from the legacy one that other
   * factories receive.
   */
  private final Provider<CoreApi> apiProvider;

  private final Provider<ILocaleHolder> localeHolderProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  public OurAppsRepository_Factory(Provider<CoreApi> apiProvider,
      Provider<ILocaleHolder> localeHolderProvider, Provider<ApplicationConfig> appConfigProvider) {
    this.apiProvider = apiProvider;
    this.localeHolderProvider = localeHolderProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public OurAppsRepository get() {
    // The providers are read in constructor order on every call, so locale and config are taken as
    // they are at that moment, not when the factory was made.
    return newInstance(apiProvider.get(), localeHolderProvider.get(), appConfigProvider.get());
  }

  public static OurAppsRepository_Factory create(Provider<CoreApi> apiProvider,
      Provider<ILocaleHolder> localeHolderProvider, Provider<ApplicationConfig> appConfigProvider) {
    return new OurAppsRepository_Factory(apiProvider, localeHolderProvider, appConfigProvider);
  }

  public static OurAppsRepository newInstance(CoreApi api, ILocaleHolder localeHolder,
      ApplicationConfig appConfig) {
    return new OurAppsRepository(api, localeHolder, appConfig);
  }
}
