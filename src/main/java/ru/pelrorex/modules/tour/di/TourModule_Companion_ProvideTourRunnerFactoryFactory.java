/*
 * Builds the tour IRunnerFactory from two inputs, ApplicationConfig and TourRemoteConfig. When get
 * is called, each input is drawn from its own provider and passed to the module's
 * Companion.provideTourRunnerFactory. The result is checked for null before it is returned.
 */
package ru.pelrorex.modules.tour.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.IRunnerFactory;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.tour.config.remoteconfig.TourRemoteConfig;

public final class TourModule_Companion_ProvideTourRunnerFactoryFactory implements Factory<IRunnerFactory> {
  private final Provider<ApplicationConfig> configProvider;

  private final Provider<TourRemoteConfig> tourRemoteConfigProvider;

  public TourModule_Companion_ProvideTourRunnerFactoryFactory(
      Provider<ApplicationConfig> configProvider,
      Provider<TourRemoteConfig> tourRemoteConfigProvider) {
    this.configProvider = configProvider;
    this.tourRemoteConfigProvider = tourRemoteConfigProvider;
  }

  @Override
  public IRunnerFactory get() {
    // get does no caching of its own: on every call it queries the config provider, then the
    // remote config provider, and then runs the module method again.
    return provideTourRunnerFactory(configProvider.get(), tourRemoteConfigProvider.get());
  }

  public static TourModule_Companion_ProvideTourRunnerFactoryFactory create(
      Provider<ApplicationConfig> configProvider,
      Provider<TourRemoteConfig> tourRemoteConfigProvider) {
    return new TourModule_Companion_ProvideTourRunnerFactoryFactory(configProvider, tourRemoteConfigProvider);
  }

  public static IRunnerFactory provideTourRunnerFactory(ApplicationConfig config,
      TourRemoteConfig tourRemoteConfig) {
    return Preconditions.checkNotNullFromProvides(TourModule.Companion.provideTourRunnerFactory(config, tourRemoteConfig));
  }
}
