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
  private final Provider<Map<String, IRunnerFactory>> initTourTeamsProvider;

  public TourTeamsActivity_MembersInjector(Provider<Map<String, IRunnerFactory>> initTourTeamsProvider) {
    this.initTourTeamsProvider = initTourTeamsProvider;
  }

  public static MembersInjector<TourTeamsActivity> create(Provider<Map<String, IRunnerFactory>> initTourTeamsProvider) {
    return new TourTeamsActivity_MembersInjector(initTourTeamsProvider);
  }

  @Override
  public void injectMembers(TourTeamsActivity instance) {
    injectInitTourTeams(instance, initTourTeamsProvider.get());
  }

  public static void injectInitTourTeams(TourTeamsActivity instance,
      Map<String, IRunnerFactory> initTourTeams) {
    instance.initTourTeams = initTourTeams;
  }
}
