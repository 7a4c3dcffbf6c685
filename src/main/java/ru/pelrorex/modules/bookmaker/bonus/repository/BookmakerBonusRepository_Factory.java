/*
 * Builds BookmakerBonusRepository instances for Dagger. The factory holds one Provider for each
 * constructor argument. On each get call it asks every provider for a value and passes the three
 * values to the repository constructor through newInstance. create is a static shortcut for the
 * constructor, and newInstance lets a caller that already holds the dependencies build a
 * repository directly.
 */
package ru.pelrorex.modules.bookmaker.bonus.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.bookmaker.bonus.api.BookmakerBonusApi;
import ru.pelrorex.modules.bookmaker.bonus.ui.items.builders.BookmakerBonusItemsBuilder;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;

public final class BookmakerBonusRepository_Factory implements Factory<BookmakerBonusRepository> {
  private final Provider<BookmakerBonusApi> apiProvider;

  private final Provider<BookmakerBonusItemsBuilder> builderProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  public BookmakerBonusRepository_Factory(Provider<BookmakerBonusApi> apiProvider,
      Provider<BookmakerBonusItemsBuilder> builderProvider,
      Provider<ApplicationConfig> appConfigProvider) {
    this.apiProvider = apiProvider;
    this.builderProvider = builderProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public BookmakerBonusRepository get() {
    // The providers are queried on every call and a new repository is made each time, so whether
    // the api, builder and config are shared across repositories depends on how those providers
    // are scoped.
    return newInstance(apiProvider.get(), builderProvider.get(), appConfigProvider.get());
  }

  public static BookmakerBonusRepository_Factory create(
      Provider<BookmakerBonusApi> apiProvider, Provider<BookmakerBonusItemsBuilder> builderProvider,
      Provider<ApplicationConfig> appConfigProvider) {
    return new BookmakerBonusRepository_Factory(apiProvider, builderProvider, appConfigProvider);
  }

  public static BookmakerBonusRepository newInstance(BookmakerBonusApi api,
      BookmakerBonusItemsBuilder builder, ApplicationConfig appConfig) {
    return new BookmakerBonusRepository(api, builder, appConfig);
  }
}
