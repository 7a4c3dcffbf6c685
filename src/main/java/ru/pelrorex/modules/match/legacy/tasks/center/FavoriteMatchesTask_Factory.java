/*
 * Builds FavoriteMatchesTask instances for dependency injection from five providers. get resolves
 * the favorites manager, match builder, task executor and event manager at call time, then hands
 * them to the constructor through newInstance; create only wraps the providers in a new factory.
 */
package ru.pelrorex.modules.match.legacy.tasks.center;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchBuilder;

public final class FavoriteMatchesTask_Factory implements Factory<FavoriteMatchesTask> {
  private final Provider<FavoritesManager> favManagerProvider;

  private final Provider<MatchBuilder> builderProvider;

  private final Provider<TaskExecutor> executorProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<FavoriteMatchesSubtask> subtasksProvider;

  public FavoriteMatchesTask_Factory(Provider<FavoritesManager> favManagerProvider, Provider<MatchBuilder> builderProvider, Provider<TaskExecutor> executorProvider, Provider<EventManager> eventManagerProvider, Provider<FavoriteMatchesSubtask> subtasksProvider) {
    this.favManagerProvider = favManagerProvider;
    this.builderProvider = builderProvider;
    this.executorProvider = executorProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.subtasksProvider = subtasksProvider;
  }

  @Override
  public FavoriteMatchesTask get() {
    // Four dependencies are resolved here, but the subtask provider is passed on as it is, so the
    // task can request subtask instances later instead of receiving one fixed object.
    return newInstance(favManagerProvider.get(), builderProvider.get(), executorProvider.get(), eventManagerProvider.get(), subtasksProvider);
  }

  public static FavoriteMatchesTask_Factory create(Provider<FavoritesManager> favManagerProvider, Provider<MatchBuilder> builderProvider, Provider<TaskExecutor> executorProvider, Provider<EventManager> eventManagerProvider, Provider<FavoriteMatchesSubtask> subtasksProvider) {
    return new FavoriteMatchesTask_Factory(favManagerProvider, builderProvider, executorProvider, eventManagerProvider, subtasksProvider);
  }

  /**
   * Takes a Provider rather than a FavoriteMatchesSubtask for the last argument, matching what get
   * passes in.
   */
  public static FavoriteMatchesTask newInstance(FavoritesManager favManager,
      MatchBuilder builder, TaskExecutor executor, EventManager eventManager,
      Provider<FavoriteMatchesSubtask> subtasks) {
    return new FavoriteMatchesTask(favManager, builder, executor, eventManager, subtasks);
  }
}
