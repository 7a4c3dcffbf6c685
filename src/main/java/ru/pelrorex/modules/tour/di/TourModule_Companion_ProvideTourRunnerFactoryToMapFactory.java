/*
 * Takes an IRunnerFactory from its provider and passes it through the module's
 * Companion.provideTourRunnerFactoryToMap, returning that method's result after a null check.
 */
package ru.pelrorex.modules.tour.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.IRunnerFactory;

/**
 * Map-contribution factory: hands the tour runner factory on as its map entry.
 */
public final class TourModule_Companion_ProvideTourRunnerFactoryToMapFactory implements Factory<IRunnerFactory> {
  private final Provider<IRunnerFactory> iRunnerFactoryProvider;

  public TourModule_Companion_ProvideTourRunnerFactoryToMapFactory(
      Provider<IRunnerFactory> iRunnerFactoryProvider) {
    this.iRunnerFactoryProvider = iRunnerFactoryProvider;
  }

  @Override
  public IRunnerFactory get() {
    // The provider is asked on every get, so this factory keeps no IRunnerFactory of its own;
    // whether repeated calls return the same instance depends on the binding that feeds the
    // provider.
    return provideTourRunnerFactoryToMap(iRunnerFactoryProvider.get());
  }

  public static TourModule_Companion_ProvideTourRunnerFactoryToMapFactory create(
      Provider<IRunnerFactory> iRunnerFactoryProvider) {
    return new TourModule_Companion_ProvideTourRunnerFactoryToMapFactory(iRunnerFactoryProvider);
  }

  public static IRunnerFactory provideTourRunnerFactoryToMap(IRunnerFactory runnerFactory) {
    return Preconditions.checkNotNullFromProvides(TourModule.Companion.provideTourRunnerFactoryToMap(runnerFactory));
  }
}
