/*
 * Supplies an ISidebarRunnerFactory built from a TeamEtalonConfig rather than the sport config
 * used by the sidebar factory above. get() reads the config from its provider and passes it to
 * FeedModule.INSTANCE.provideNewFeedRunnerFactory.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class FeedModule_ProvideNewFeedRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  /**
   * This provider is the only input; it is queried afresh on every get() call.
   */
  private final Provider<TeamEtalonConfig> teamEtalonConfigProvider;

  public FeedModule_ProvideNewFeedRunnerFactoryFactory(
      Provider<TeamEtalonConfig> teamEtalonConfigProvider) {
    this.teamEtalonConfigProvider = teamEtalonConfigProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    return provideNewFeedRunnerFactory(teamEtalonConfigProvider.get());
  }

  public static FeedModule_ProvideNewFeedRunnerFactoryFactory create(
      Provider<TeamEtalonConfig> teamEtalonConfigProvider) {
    return new FeedModule_ProvideNewFeedRunnerFactoryFactory(teamEtalonConfigProvider);
  }

  public static ISidebarRunnerFactory provideNewFeedRunnerFactory(TeamEtalonConfig teamEtalonConfig) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing the null on to the caller.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideNewFeedRunnerFactory(teamEtalonConfig));
  }
}
