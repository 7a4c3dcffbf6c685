/*
 * Fills the stats fragment's three fields. The team-statistics and team-matches tasks arrive as
 * providers for the fragment to resolve, while the matches delegate is resolved here once with
 * get(). injectMembers routes each value through a static inject method that writes the
 * package-visible field and can also be called alone.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.match;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchTeamsStatTask;
import ru.pelrorex.modules.match.legacy.tasks.match.TeamsMatchesTask;
import ru.pelrorex.modules.match.legacy.ui.delegates.TeamsMatchesDelegate;

/**
 * Sets the injected fields of MatchStatsFragment; the fields are not private so that this can reach them.
 */
public final class MatchStatsFragment_MembersInjector implements MembersInjector<MatchStatsFragment> {
  /**
   * Kept as a provider and handed over unresolved, so this injector never builds a statistics
   * task.
   */
  private final Provider<MatchTeamsStatTask> mTeamsStatTasksProvider;

  private final Provider<TeamsMatchesTask> mTeamsMatchesTasksProvider;

  private final Provider<TeamsMatchesDelegate> mMatchesDelegateProvider;

  public MatchStatsFragment_MembersInjector(Provider<MatchTeamsStatTask> mTeamsStatTasksProvider, Provider<TeamsMatchesTask> mTeamsMatchesTasksProvider, Provider<TeamsMatchesDelegate> mMatchesDelegateProvider) {
    this.mTeamsStatTasksProvider = mTeamsStatTasksProvider;
    this.mTeamsMatchesTasksProvider = mTeamsMatchesTasksProvider;
    this.mMatchesDelegateProvider = mMatchesDelegateProvider;
  }

  public static MembersInjector<MatchStatsFragment> create(Provider<MatchTeamsStatTask> mTeamsStatTasksProvider, Provider<TeamsMatchesTask> mTeamsMatchesTasksProvider, Provider<TeamsMatchesDelegate> mMatchesDelegateProvider) {
    return new MatchStatsFragment_MembersInjector(mTeamsStatTasksProvider, mTeamsMatchesTasksProvider, mMatchesDelegateProvider);
  }

  @Override
  public void injectMembers(MatchStatsFragment instance) {
    // Both task providers are passed on unresolved, so injection builds no task.
    injectMTeamsStatTasks(instance, mTeamsStatTasksProvider);
    injectMTeamsMatchesTasks(instance, mTeamsMatchesTasksProvider);
    // The only get() in this injector; the fragment receives one delegate instance.
    injectMMatchesDelegate(instance, mMatchesDelegateProvider.get());
  }

  /**
   * Static and taking any instance, so a test or another injector can set the field without going
   * through injectMembers.
   */
  public static void injectMTeamsStatTasks(MatchStatsFragment instance, Provider<MatchTeamsStatTask> mTeamsStatTasks) {
    instance.mTeamsStatTasks = mTeamsStatTasks;
  }

  public static void injectMTeamsMatchesTasks(MatchStatsFragment instance, Provider<TeamsMatchesTask> mTeamsMatchesTasks) {
    instance.mTeamsMatchesTasks = mTeamsMatchesTasks;
  }

  public static void injectMMatchesDelegate(MatchStatsFragment instance, TeamsMatchesDelegate mMatchesDelegate) {
    instance.mMatchesDelegate = mMatchesDelegate;
  }
}
