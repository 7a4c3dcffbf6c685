/*
 * Supplies an ISidebarRunnerFactory to Dagger by taking a SportEtalonConfig from the injected
 * provider and passing it to the FeedModule singleton's provides method. get() delegates to the
 * static provideEtalonSportNewsFeedSidebarRunnerFactory, which callers that already hold a config
 * can use directly.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class FeedModule_ProvideEtalonSportNewsFeedSidebarRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  /**
   * Read once per get() call; the factory keeps no config value of its own.
   */
  private final Provider<SportEtalonConfig> configProvider;

  public FeedModule_ProvideEtalonSportNewsFeedSidebarRunnerFactoryFactory(Provider<SportEtalonConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    return provideEtalonSportNewsFeedSidebarRunnerFactory(configProvider.get());
  }

  public static FeedModule_ProvideEtalonSportNewsFeedSidebarRunnerFactoryFactory create(
      Provider<SportEtalonConfig> configProvider) {
    return new FeedModule_ProvideEtalonSportNewsFeedSidebarRunnerFactoryFactory(configProvider);
  }

  public static ISidebarRunnerFactory provideEtalonSportNewsFeedSidebarRunnerFactory(
      SportEtalonConfig config) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, before the null can reach an injection site.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideEtalonSportNewsFeedSidebarRunnerFactory(config));
  }
}
