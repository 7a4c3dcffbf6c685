/*
 * Provides a Section derived from a TeamEtalonConfig. get() resolves the config through the stored
 * Provider and passes it to the static method, which calls ExtendedFeedModule and rejects null.
 */
package ru.pelrorex.modules.feed.extended.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;
import ru.pelrorex.modules.core.entities.Section;

public final class ExtendedFeedModule_ProvideMainTeamFeedSectionFactory implements Factory<Section> {
  /**
   * Resolved per get(), so each provided Section reflects the config the provider returns at that
   * moment.
   */
  private final Provider<TeamEtalonConfig> configProvider;

  public ExtendedFeedModule_ProvideMainTeamFeedSectionFactory(
      Provider<TeamEtalonConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Section get() {
    return provideMainTeamFeedSection(configProvider.get());
  }

  public static ExtendedFeedModule_ProvideMainTeamFeedSectionFactory create(
      Provider<TeamEtalonConfig> configProvider) {
    // A new factory for each provider passed in.
    return new ExtendedFeedModule_ProvideMainTeamFeedSectionFactory(configProvider);
  }

  public static Section provideMainTeamFeedSection(TeamEtalonConfig config) {
    // Throws a NullPointerException if the module yields no Section for this config.
    return Preconditions.checkNotNullFromProvides(ExtendedFeedModule.INSTANCE.provideMainTeamFeedSection(config));
  }
}
