/*
 * Creates TourAuthViewModel objects from two providers, an application config and a footer text
 * builder. get resolves both on every call and passes them to newInstance, which calls the view
 * model constructor, so each get call returns a new view model.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.tour.new_tour.ui.util.TourAuthFooterTextBuilder;

public final class TourAuthViewModel_Factory implements Factory<TourAuthViewModel> {
  private final Provider<ApplicationConfig> appConfigProvider;

  private final Provider<TourAuthFooterTextBuilder> footerTextBuilderProvider;

  public TourAuthViewModel_Factory(Provider<ApplicationConfig> appConfigProvider,
      Provider<TourAuthFooterTextBuilder> footerTextBuilderProvider) {
    this.appConfigProvider = appConfigProvider;
    this.footerTextBuilderProvider = footerTextBuilderProvider;
  }

  @Override
  public TourAuthViewModel get() {
    // Resolves the config before the builder, in the order of the constructor's parameters.
    return newInstance(appConfigProvider.get(), footerTextBuilderProvider.get());
  }

  public static TourAuthViewModel_Factory create(Provider<ApplicationConfig> appConfigProvider,
      Provider<TourAuthFooterTextBuilder> footerTextBuilderProvider) {
    return new TourAuthViewModel_Factory(appConfigProvider, footerTextBuilderProvider);
  }

  /**
   * Takes values that are already resolved, so this path skips the providers entirely.
   */
  public static TourAuthViewModel newInstance(ApplicationConfig appConfig,
      TourAuthFooterTextBuilder footerTextBuilder) {
    return new TourAuthViewModel(appConfig, footerTextBuilder);
  }
}
