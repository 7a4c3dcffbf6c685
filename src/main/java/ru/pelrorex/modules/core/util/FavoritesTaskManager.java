/*
 * Submits favorite add, remove and load-by-type operations to a shared TaskExecutor. Each method
 * asks the matching injected Provider for a task and passes its arguments through withParams. It
 * then wraps the task in a one-element ITask array and returns the int that the executor gives
 * back for that submission.
 */
package ru.pelrorex.modules.core.util;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.pelrorex.modules.core.tasks.ITask;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.tasks.favorite.AddToFavoritesTask;
import ru.pelrorex.modules.core.tasks.favorite.LoadFavoritesByTypeTask;
import ru.pelrorex.modules.core.tasks.favorite.RemoveFromFavoritesTask;
import ru.pelrorex.modules.storage.model.match.Favorite;

public class FavoritesTaskManager {
	private final TaskExecutor executor;
	private final Provider<AddToFavoritesTask> addTasks;
	private final Provider<LoadFavoritesByTypeTask> loadTasks;
	/**
	 * These are Providers rather than tasks, so each call obtains its task at call time instead of
	 * reusing one captured at construction.
	 */
	private final Provider<RemoveFromFavoritesTask> removeTasks;

	@Inject
	public FavoritesTaskManager(
			TaskExecutor executor,
			Provider<AddToFavoritesTask> addTasks,
			Provider<LoadFavoritesByTypeTask> loadTasks,
			Provider<RemoveFromFavoritesTask> removeTasks) {
		this.executor = executor;
		this.addTasks = addTasks;
		this.loadTasks = loadTasks;
		this.removeTasks = removeTasks;
	}

	public int add(Favorite favorite) {
		AddToFavoritesTask task = addTasks.get();
		// Parameters are set before execute, so the executor receives a task that is already
		// configured.
		task.withParams(favorite);
		return executor.execute(new ITask[] {task});
	}

	public int remove(Favorite favorite) {
		RemoveFromFavoritesTask task = removeTasks.get();
		task.withParams(favorite);
		return executor.execute(new ITask[] {task});
	}

	/**
	 * Arguments reach the task unchanged; minBound is a boxed Long and is forwarded as is.
	 */
	public int loadByType(int type, long updateTime, Long minBound) {
		LoadFavoritesByTypeTask task = loadTasks.get();
		task.withParams(type, updateTime, minBound);
		return executor.execute(new ITask[] {task});
	}
}
