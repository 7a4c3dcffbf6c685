/*
 * Dagger members injector that writes the four @Inject fields of StatisticsFragment. The
 * constructor stores one Provider per field, and injectMembers hands each to a static setter in a
 * fixed order: both task providers first, then FactManager and SportEtalonConfig.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.statistics;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.match.legacy.db.FactManager;
import ru.pelrorex.modules.match.legacy.tasks.stats.PopularItemsTask;
import ru.pelrorex.modules.match.legacy.tasks.stats.StatsItemsTask;

public final class StatisticsFragment_MembersInjector implements MembersInjector<StatisticsFragment> {
  private final Provider<SportEtalonConfig> sportEtalonConfigProvider;

  public StatisticsFragment_MembersInjector(Provider<PopularItemsTask> popularItemsTasksProvider,
      Provider<StatsItemsTask> itemsTasksProvider, Provider<FactManager> factManagerProvider,
      Provider<SportEtalonConfig> sportEtalonConfigProvider) {
    this.popularItemsTasksProvider = popularItemsTasksProvider;
    this.itemsTasksProvider = itemsTasksProvider;
    this.factManagerProvider = factManagerProvider;
    this.sportEtalonConfigProvider = sportEtalonConfigProvider;
  }

  @Override
  public void injectMembers(StatisticsFragment instance) {
    // The task providers are passed through unresolved so the fragment can call get() on each
    // load, while FactManager and SportEtalonConfig are resolved once, here.
    injectPopularItemsTasks(instance, popularItemsTasksProvider);
    injectItemsTasks(instance, itemsTasksProvider);
    injectFactManager(instance, factManagerProvider.get());
    injectSportEtalonConfig(instance, sportEtalonConfigProvider.get());
  }

  private final Provider<PopularItemsTask> popularItemsTasksProvider;

  private final Provider<StatsItemsTask> itemsTasksProvider;

  private final Provider<FactManager> factManagerProvider;

  /**
   * The static setters assign the fragment's package-private fields directly, which is why this
   * class sits in the same package.
   */
  public static void injectPopularItemsTasks(StatisticsFragment instance,
      Provider<PopularItemsTask> popularItemsTasks) {
    instance.popularItemsTasks = popularItemsTasks;
  }

  public static void injectItemsTasks(StatisticsFragment instance,
      Provider<StatsItemsTask> itemsTasks) {
    instance.itemsTasks = itemsTasks;
  }

  public static void injectFactManager(StatisticsFragment instance, FactManager factManager) {
    instance.factManager = factManager;
  }

  public static void injectSportEtalonConfig(StatisticsFragment instance,
      SportEtalonConfig sportEtalonConfig) {
    instance.sportEtalonConfig = sportEtalonConfig;
  }
}
