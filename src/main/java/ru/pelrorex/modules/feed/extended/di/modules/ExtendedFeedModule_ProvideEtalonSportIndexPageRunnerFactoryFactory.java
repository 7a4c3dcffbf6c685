/*
 * Builds an ISidebarRunnerFactory from a SportEtalonConfig. get() pulls a config from the stored
 * Provider and passes it to the static method, which calls ExtendedFeedModule and rejects a null
 * result.
 */
package ru.pelrorex.modules.feed.extended.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class ExtendedFeedModule_ProvideEtalonSportIndexPageRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  /**
   * This provider is read on every get(), so the config is resolved each time a runner factory is
   * provided, not when this factory is constructed.
   */
  private final Provider<SportEtalonConfig> configProvider;

  public ExtendedFeedModule_ProvideEtalonSportIndexPageRunnerFactoryFactory(Provider<SportEtalonConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    return provideEtalonSportIndexPageRunnerFactory(configProvider.get());
  }

  public static ExtendedFeedModule_ProvideEtalonSportIndexPageRunnerFactoryFactory create(
      Provider<SportEtalonConfig> configProvider) {
    // A new factory is made per call because each one holds its own provider, unlike the
    // no-argument factories that share one instance.
    return new ExtendedFeedModule_ProvideEtalonSportIndexPageRunnerFactoryFactory(configProvider);
  }

  public static ISidebarRunnerFactory provideEtalonSportIndexPageRunnerFactory(SportEtalonConfig config) {
    // Callers that already hold a config can use this directly, skipping the Provider. A null
    // result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ExtendedFeedModule.INSTANCE.provideEtalonSportIndexPageRunnerFactory(config));
  }
}
