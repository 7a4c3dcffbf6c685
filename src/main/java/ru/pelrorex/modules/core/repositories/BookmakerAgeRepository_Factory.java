/*
 * Supplies BookmakerAgeRepository with the bookmaker config API, either through a held provider in
 * get() or from a ready API through newInstance(); create() only wraps the provider in a new
 * factory.
 */
package ru.pelrorex.modules.core.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.BookmakerConfigApi;

/**
 * Builds BookmakerAgeRepository from its providers; each get() makes a new instance, and any
 * scoping is left to the caller.
 */
public final class BookmakerAgeRepository_Factory implements Factory<BookmakerAgeRepository> {
  private final Provider<BookmakerConfigApi> apiProvider;

  public BookmakerAgeRepository_Factory(Provider<BookmakerConfigApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BookmakerAgeRepository get() {
    // The API is fetched from the provider on every call, so each repository gets whatever
    // instance the provider yields at that moment.
    return newInstance(apiProvider.get());
  }

  public static BookmakerAgeRepository_Factory create(Provider<BookmakerConfigApi> apiProvider) {
    return new BookmakerAgeRepository_Factory(apiProvider);
  }

  public static BookmakerAgeRepository newInstance(BookmakerConfigApi api) {
    return new BookmakerAgeRepository(api);
  }
}
