package ru.pelrorex.modules.tour.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.config.IRunnerFactory;

/**
 * Map-contribution factory with no create method.
 */
public final class TourModule_Companion_ProvideTourRunnerFactoryToMapFactory implements Factory<IRunnerFactory> {
  @Override
  public IRunnerFactory get() {
    // get always passes null as the runner factory, so the module method receives null from this
    // path.
    return provideTourRunnerFactoryToMap(null);
  }

  public static IRunnerFactory provideTourRunnerFactoryToMap(IRunnerFactory runnerFactory) {
    return Preconditions.checkNotNullFromProvides(TourModule.Companion.provideTourRunnerFactoryToMap(runnerFactory));
  }
}
