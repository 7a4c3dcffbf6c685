/*
 * Supplies PopularItemsTask for dependency injection. create stores a tournament api provider and
 * a FlagHelper provider, and each get() asks both once and hands the values to newInstance. Every
 * get() produces a new task, so the category id set with withParams is never shared. Whether the
 * api and the helper are shared depends on the providers.
 */
package ru.pelrorex.modules.match.legacy.tasks.stats;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.util.FlagHelper;
import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi;

/**
 * Dagger factory for PopularItemsTask: each get() builds a new one from its providers.
 */
public final class PopularItemsTask_Factory implements Factory<PopularItemsTask> {
  private final Provider<LegacyTournamentApi> apiProvider;

  private final Provider<FlagHelper> flagHelperProvider;

  public PopularItemsTask_Factory(Provider<LegacyTournamentApi> apiProvider, Provider<FlagHelper> flagHelperProvider) {
    this.apiProvider = apiProvider;
    this.flagHelperProvider = flagHelperProvider;
  }

  @Override
  public PopularItemsTask get() {
    return newInstance(apiProvider.get(), flagHelperProvider.get());
  }

  public static PopularItemsTask_Factory create(Provider<LegacyTournamentApi> apiProvider, Provider<FlagHelper> flagHelperProvider) {
    return new PopularItemsTask_Factory(apiProvider, flagHelperProvider);
  }

  /**
   * Builds the task directly from an api and a flag helper.
   */
  public static PopularItemsTask newInstance(LegacyTournamentApi api, FlagHelper flagHelper) {
    return new PopularItemsTask(api, flagHelper);
  }
}
