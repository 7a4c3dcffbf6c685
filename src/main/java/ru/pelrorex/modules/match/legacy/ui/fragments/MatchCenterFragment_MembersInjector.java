/*
 * Implements Dagger's MembersInjector for MatchCenterFragment. injectMembers asks the provider for
 * one SportEtalonConfig and writes it into the fragment through the static
 * injectSportEtalonConfig, which can also be called on its own to set the field directly.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.config.app.SportEtalonConfig;

/**
 * Sets the injected fields of MatchCenterFragment; the fields are not private so that this can reach them.
 */
public final class MatchCenterFragment_MembersInjector implements MembersInjector<MatchCenterFragment> {
  private final Provider<SportEtalonConfig> sportEtalonConfigProvider;

  public MatchCenterFragment_MembersInjector(Provider<SportEtalonConfig> sportEtalonConfigProvider) {
    this.sportEtalonConfigProvider = sportEtalonConfigProvider;
  }

  public static MembersInjector<MatchCenterFragment> create(Provider<SportEtalonConfig> sportEtalonConfigProvider) {
    return new MatchCenterFragment_MembersInjector(sportEtalonConfigProvider);
  }

  @Override
  public void injectMembers(MatchCenterFragment instance) {
    // get() runs on every injection; whether the same config instance comes back is decided by the
    // provider's binding.
    injectSportEtalonConfig(instance, sportEtalonConfigProvider.get());
  }

  public static void injectSportEtalonConfig(MatchCenterFragment instance, SportEtalonConfig sportEtalonConfig) {
    instance.sportEtalonConfig = sportEtalonConfig;
  }
}
