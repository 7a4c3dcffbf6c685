/*
 * Builds a ServerConfig for the Dagger graph by letting CoreModule combine a
 * BookmakerAgeRepository and a GeoRepository. The factory holds Providers rather than the
 * repositories, so both are resolved only when get() runs and again on each call. It keeps no
 * ServerConfig of its own.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.ServerConfig;
import ru.pelrorex.modules.core.repositories.BookmakerAgeRepository;
import ru.pelrorex.modules.core.repositories.GeoRepository;

public final class CoreModule_ProvideServerConfigFactory implements Factory<ServerConfig> {
  private final CoreModule module;

  private final Provider<BookmakerAgeRepository> bookmakerAgeRepositoryProvider;

  private final Provider<GeoRepository> geoRepositoryProvider;

  public CoreModule_ProvideServerConfigFactory(CoreModule module,
      Provider<BookmakerAgeRepository> bookmakerAgeRepositoryProvider,
      Provider<GeoRepository> geoRepositoryProvider) {
    this.module = module;
    this.bookmakerAgeRepositoryProvider = bookmakerAgeRepositoryProvider;
    this.geoRepositoryProvider = geoRepositoryProvider;
  }

  @Override
  public ServerConfig get() {
    // Java evaluates arguments left to right, so the age repository is fetched before the geo
    // repository; if fetching the first throws, the second is never requested.
    return provideServerConfig(module, bookmakerAgeRepositoryProvider.get(), geoRepositoryProvider.get());
  }

  public static CoreModule_ProvideServerConfigFactory create(CoreModule module,
      Provider<BookmakerAgeRepository> bookmakerAgeRepositoryProvider,
      Provider<GeoRepository> geoRepositoryProvider) {
    return new CoreModule_ProvideServerConfigFactory(module, bookmakerAgeRepositoryProvider, geoRepositoryProvider);
  }

  public static ServerConfig provideServerConfig(CoreModule instance,
      BookmakerAgeRepository bookmakerAgeRepository, GeoRepository geoRepository) {
    // A null ServerConfig from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideServerConfig(bookmakerAgeRepository, geoRepository));
  }
}
