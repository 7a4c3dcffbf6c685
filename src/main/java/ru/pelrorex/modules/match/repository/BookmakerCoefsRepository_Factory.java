/*
 * Dagger factory for BookmakerCoefsRepository. get pulls a MatchApi and an ILocaleHolder from its
 * providers and passes them to newInstance, which calls the repository constructor. The static
 * create wraps the two providers in a factory.
 */
package ru.pelrorex.modules.match.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.match.api.MatchApi;

public final class BookmakerCoefsRepository_Factory implements Factory<BookmakerCoefsRepository> {
  private final Provider<MatchApi> apiProvider;

  private final Provider<ILocaleHolder> localeHolderProvider;

  public BookmakerCoefsRepository_Factory(Provider<MatchApi> apiProvider,
      Provider<ILocaleHolder> localeHolderProvider) {
    this.apiProvider = apiProvider;
    this.localeHolderProvider = localeHolderProvider;
  }

  @Override
  public BookmakerCoefsRepository get() {
    // Each call builds a new repository; this factory caches no instance.
    return newInstance(apiProvider.get(), localeHolderProvider.get());
  }

  public static BookmakerCoefsRepository_Factory create(Provider<MatchApi> apiProvider,
      Provider<ILocaleHolder> localeHolderProvider) {
    return new BookmakerCoefsRepository_Factory(apiProvider, localeHolderProvider);
  }

  public static BookmakerCoefsRepository newInstance(MatchApi api, ILocaleHolder localeHolder) {
    return new BookmakerCoefsRepository(api, localeHolder);
  }
}
