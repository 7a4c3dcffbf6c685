/*
 * Supplies the tour teams IRunnerFactory with no inputs: each get calls the module's
 * Companion.provideTourTeamsRunnerFactory and rejects a null result.
 */
package ru.pelrorex.modules.tour.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.config.IRunnerFactory;

public final class TourModule_Companion_ProvideTourTeamsRunnerFactoryFactory implements Factory<IRunnerFactory> {
  @Override
  public IRunnerFactory get() {
    return provideTourTeamsRunnerFactory();
  }

  public static IRunnerFactory provideTourTeamsRunnerFactory() {
    return Preconditions.checkNotNullFromProvides(TourModule.Companion.provideTourTeamsRunnerFactory());
  }
}
