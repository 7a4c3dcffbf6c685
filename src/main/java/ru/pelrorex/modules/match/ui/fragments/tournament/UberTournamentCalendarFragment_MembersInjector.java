/*
 * Hands an UberTournamentCalendarFragment its TournamentEtalonConfig. The one provider given at
 * construction is asked for a config on each injectMembers call, and the static setter stores it
 * in the fragment's config field.
 */
package ru.pelrorex.modules.match.ui.fragments.tournament;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;

/**
 * Sets the injected fields of UberTournamentCalendarFragment; the fields are not private so that this can reach them.
 */
public final class UberTournamentCalendarFragment_MembersInjector implements MembersInjector<UberTournamentCalendarFragment> {
  private final Provider<TournamentEtalonConfig> configProvider;

  public UberTournamentCalendarFragment_MembersInjector(Provider<TournamentEtalonConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<UberTournamentCalendarFragment> create(Provider<TournamentEtalonConfig> configProvider) {
    return new UberTournamentCalendarFragment_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(UberTournamentCalendarFragment instance) {
    injectConfig(instance, configProvider.get());
  }

  /**
   * This is the only field the injector sets; unlike the other fragments here, this one gets no
   * view model factory from it.
   */
  public static void injectConfig(UberTournamentCalendarFragment instance, TournamentEtalonConfig config) {
    instance.config = config;
  }
}
