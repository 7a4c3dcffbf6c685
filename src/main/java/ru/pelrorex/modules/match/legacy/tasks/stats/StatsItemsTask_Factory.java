/*
 * Supplies StatsItemsTask instances to the injection graph. It holds four providers, and every
 * get() pulls one value from each and passes them in a fixed order to newInstance, which calls the
 * task's constructor.
 */
package ru.pelrorex.modules.match.legacy.tasks.stats;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.util.FlagHelper;
import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi;

/**
 * Dagger factory for StatsItemsTask: each get() builds a new one from its providers.
 */
public final class StatsItemsTask_Factory implements Factory<StatsItemsTask> {
  private final Provider<LegacyTournamentApi> apiProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  private final Provider<FlagHelper> flagHelperProvider;

  public StatsItemsTask_Factory(Provider<LegacyTournamentApi> apiProvider, Provider<Resources> resourcesProvider, Provider<ApplicationConfig> appConfigProvider, Provider<FlagHelper> flagHelperProvider) {
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
    this.appConfigProvider = appConfigProvider;
    this.flagHelperProvider = flagHelperProvider;
  }

  @Override
  public StatsItemsTask get() {
    // Each provider is queried on every call. Whether the api, resources, config or flag helper
    // are shared between tasks therefore depends on how those providers are scoped, not on this
    // class.
    return newInstance(apiProvider.get(), resourcesProvider.get(), appConfigProvider.get(), flagHelperProvider.get());
  }

  public static StatsItemsTask_Factory create(Provider<LegacyTournamentApi> apiProvider, Provider<Resources> resourcesProvider, Provider<ApplicationConfig> appConfigProvider, Provider<FlagHelper> flagHelperProvider) {
    return new StatsItemsTask_Factory(apiProvider, resourcesProvider, appConfigProvider, flagHelperProvider);
  }

  /**
   * Static, so a task can be built from ready values without a factory; the argument order must
   * match the StatsItemsTask constructor.
   */
  public static StatsItemsTask newInstance(LegacyTournamentApi api, Resources resources, ApplicationConfig appConfig, FlagHelper flagHelper) {
    return new StatsItemsTask(api, resources, appConfig, flagHelper);
  }
}
