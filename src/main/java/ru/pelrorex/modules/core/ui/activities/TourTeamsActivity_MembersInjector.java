/*
 * Dagger member injector for TourTeamsActivity: injectMembers pulls a value from the provider and
 * stores it on the instance. The static inject method does the same assignment without an injector
 * instance.
 */
package ru.pelrorex.modules.core.ui.activities;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.IRunnerFactory;

/**
 * Sets the injected fields of TourTeamsActivity directly, so those fields must stay non-private and
 * keep these names.
 */
public final class TourTeamsActivity_MembersInjector implements MembersInjector<TourTeamsActivity> {
  private final Provider<Map<String, IRunnerFactory>> runnerFactoryMapProvider;

  public TourTeamsActivity_MembersInjector(Provider<Map<String, IRunnerFactory>> runnerFactoryMapProvider) {
    this.runnerFactoryMapProvider = runnerFactoryMapProvider;
  }

  public static MembersInjector<TourTeamsActivity> create(Provider<Map<String, IRunnerFactory>> runnerFactoryMapProvider) {
    return new TourTeamsActivity_MembersInjector(runnerFactoryMapProvider);
  }

  @Override
  public void injectMembers(TourTeamsActivity instance) {
    // The provider is asked on every call, so whether activities share one map depends on how it
    // is bound.
    injectRunnerFactoryMap(instance, runnerFactoryMapProvider.get());
  }

  public static void injectRunnerFactoryMap(TourTeamsActivity instance,
      Map<String, IRunnerFactory> runnerFactoryMap) {
    instance.runnerFactoryMap = runnerFactoryMap;
  }
}
