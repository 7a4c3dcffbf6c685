/*
 * Creates BookmakerBonusViewModel objects from three providers. get takes the current bonus
 * repository, geo repository and application config and passes them, in that order, to the view
 * model constructor through newInstance. The factory keeps no state beyond the providers given to
 * it, and create simply wraps the constructor.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.bookmaker.bonus.repository.BookmakerBonusRepository;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.repositories.GeoRepository;

public final class BookmakerBonusViewModel_Factory implements Factory<BookmakerBonusViewModel> {
  private final Provider<BookmakerBonusRepository> repositoryProvider;

  private final Provider<GeoRepository> geoRepositoryProvider;

  private final Provider<ApplicationConfig> applicationConfigProvider;

  public BookmakerBonusViewModel_Factory(Provider<BookmakerBonusRepository> repositoryProvider,
      Provider<GeoRepository> geoRepositoryProvider,
      Provider<ApplicationConfig> applicationConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.geoRepositoryProvider = geoRepositoryProvider;
    this.applicationConfigProvider = applicationConfigProvider;
  }

  @Override
  public BookmakerBonusViewModel get() {
    // Each call builds a new view model and pulls a value from each provider once. The argument
    // order must match the constructor's parameter order: repository, geo repository, then config.
    return newInstance(repositoryProvider.get(), geoRepositoryProvider.get(), applicationConfigProvider.get());
  }

  public static BookmakerBonusViewModel_Factory create(
      Provider<BookmakerBonusRepository> repositoryProvider,
      Provider<GeoRepository> geoRepositoryProvider,
      Provider<ApplicationConfig> applicationConfigProvider) {
    return new BookmakerBonusViewModel_Factory(repositoryProvider, geoRepositoryProvider, applicationConfigProvider);
  }

  public static BookmakerBonusViewModel newInstance(BookmakerBonusRepository repository,
      GeoRepository geoRepository, ApplicationConfig applicationConfig) {
    return new BookmakerBonusViewModel(repository, geoRepository, applicationConfig);
  }
}
