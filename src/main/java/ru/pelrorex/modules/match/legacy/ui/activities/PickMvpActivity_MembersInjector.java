/*
 * Dagger members injector for PickMvpActivity. injectMembers passes the stored MvpVoteTask
 * provider to the static injectVoteTasks, which assigns it to the activity's voteTasks field. The
 * activity receives the Provider itself rather than a task, so getting a task is left to the
 * activity.
 */
package ru.pelrorex.modules.match.legacy.ui.activities;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.tasks.mvp.MvpVoteTask;

/**
 * Sets the injected fields of PickMvpActivity; the fields are not private so that this can reach them.
 */
public final class PickMvpActivity_MembersInjector implements MembersInjector<PickMvpActivity> {
  private final Provider<MvpVoteTask> voteTasksProvider;

  public PickMvpActivity_MembersInjector(Provider<MvpVoteTask> voteTasksProvider) {
    this.voteTasksProvider = voteTasksProvider;
  }

  public static MembersInjector<PickMvpActivity> create(Provider<MvpVoteTask> voteTasksProvider) {
    return new PickMvpActivity_MembersInjector(voteTasksProvider);
  }

  @Override
  public void injectMembers(PickMvpActivity instance) {
    injectVoteTasks(instance, voteTasksProvider);
  }

  public static void injectVoteTasks(PickMvpActivity instance, Provider<MvpVoteTask> voteTasks) {
    // A plain field assignment, which is why voteTasks must not be private.
    instance.voteTasks = voteTasks;
  }
}
