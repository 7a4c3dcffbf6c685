/*
 * Fills three injected fields of a TournamentGroupStageWCFragment. The image loader is fetched
 * with get() once per injectMembers call. The load-table and build-table providers are handed over
 * unresolved, so the fragment obtains task objects only when it runs them. Each public static
 * inject method sets one field and works without an instance of this class.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.tournament.wc;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.match.legacy.tasks.tournament.BuildTableTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.LoadTableTask;

/**
 * Sets the injected fields of TournamentGroupStageWCFragment; the fields are not private so that this can reach them.
 */
public final class TournamentGroupStageWCFragment_MembersInjector implements MembersInjector<TournamentGroupStageWCFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LoadTableTask> loadTableTasksProvider;

  private final Provider<BuildTableTask> buildTableTasksProvider;

  /**
   * Only stores the providers. No dependency is created here.
   */
  public TournamentGroupStageWCFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<LoadTableTask> loadTableTasksProvider, Provider<BuildTableTask> buildTableTasksProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.loadTableTasksProvider = loadTableTasksProvider;
    this.buildTableTasksProvider = buildTableTasksProvider;
  }

  public static MembersInjector<TournamentGroupStageWCFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<LoadTableTask> loadTableTasksProvider, Provider<BuildTableTask> buildTableTasksProvider) {
    return new TournamentGroupStageWCFragment_MembersInjector(imageLoaderProvider, loadTableTasksProvider, buildTableTasksProvider);
  }

  @Override
  public void injectMembers(TournamentGroupStageWCFragment instance) {
    // Only the image loader is resolved at injection. The two tasks are resolved later, by the
    // fragment.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLoadTableTasks(instance, loadTableTasksProvider);
    injectBuildTableTasks(instance, buildTableTasksProvider);
  }

  public static void injectImageLoader(TournamentGroupStageWCFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Stores the provider itself, so every get() the fragment makes returns whatever the binding
   * supplies at that time.
   */
  public static void injectLoadTableTasks(TournamentGroupStageWCFragment instance, Provider<LoadTableTask> loadTableTasks) {
    instance.loadTableTasks = loadTableTasks;
  }

  public static void injectBuildTableTasks(TournamentGroupStageWCFragment instance, Provider<BuildTableTask> buildTableTasks) {
    instance.buildTableTasks = buildTableTasks;
  }
}
