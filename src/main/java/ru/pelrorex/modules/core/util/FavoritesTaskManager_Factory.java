/*
 * Wires FavoritesTaskManager to its executor and task sources: create stores four providers, get
 * resolves the executor and forwards the rest, and newInstance calls the constructor.
 */
package ru.pelrorex.modules.core.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.tasks.favorite.AddToFavoritesTask;
import ru.pelrorex.modules.core.tasks.favorite.LoadFavoritesByTypeTask;
import ru.pelrorex.modules.core.tasks.favorite.RemoveFromFavoritesTask;

/**
 * Builds FavoritesTaskManager; the three task providers themselves are handed over, so each call
 * takes a fresh task.
 */
public final class FavoritesTaskManager_Factory implements Factory<FavoritesTaskManager> {
  /**
   * Resolved once per get, so each manager made gets whatever executor the provider returns at
   * that moment.
   */
  private final Provider<TaskExecutor> executorProvider;

  private final Provider<AddToFavoritesTask> addTasksProvider;

  private final Provider<LoadFavoritesByTypeTask> loadTasksProvider;

  private final Provider<RemoveFromFavoritesTask> removeTasksProvider;

  public FavoritesTaskManager_Factory(Provider<TaskExecutor> executorProvider,
      Provider<AddToFavoritesTask> addTasksProvider,
      Provider<LoadFavoritesByTypeTask> loadTasksProvider,
      Provider<RemoveFromFavoritesTask> removeTasksProvider) {
    this.executorProvider = executorProvider;
    this.addTasksProvider = addTasksProvider;
    this.loadTasksProvider = loadTasksProvider;
    this.removeTasksProvider = removeTasksProvider;
  }

  @Override
  public FavoritesTaskManager get() {
    // Only the executor is resolved here. A failure inside a task provider surfaces later, when a
    // task is requested, not when the manager is made.
    return newInstance(executorProvider.get(), addTasksProvider, loadTasksProvider,
        removeTasksProvider);
  }

  public static FavoritesTaskManager_Factory create(Provider<TaskExecutor> executorProvider,
      Provider<AddToFavoritesTask> addTasksProvider,
      Provider<LoadFavoritesByTypeTask> loadTasksProvider,
      Provider<RemoveFromFavoritesTask> removeTasksProvider) {
    return new FavoritesTaskManager_Factory(executorProvider, addTasksProvider, loadTasksProvider,
        removeTasksProvider);
  }

  /**
   * Three of the parameters are Providers rather than values, so a direct caller must pass task
   * sources, not single tasks.
   */
  public static FavoritesTaskManager newInstance(TaskExecutor executor,
      Provider<AddToFavoritesTask> addTasks, Provider<LoadFavoritesByTypeTask> loadTasks,
      Provider<RemoveFromFavoritesTask> removeTasks) {
    return new FavoritesTaskManager(executor, addTasks, loadTasks, removeTasks);
  }
}
