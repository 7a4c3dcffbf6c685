/*
 * Fills MvpActivityBase's injected fields from three providers. injectMembers calls the three
 * static setters in turn, and each setter can also be used on its own.
 */
package ru.pelrorex.modules.match.legacy.ui.activities;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.match.legacy.db.FactManager;
import ru.pelrorex.modules.match.legacy.tasks.MvpAllPlayersTask;

/**
 * Sets the injected fields of MvpActivityBase; the fields are not private so that this can reach them.
 */
public final class MvpActivityBase_MembersInjector implements MembersInjector<MvpActivityBase> {
  /**
   * Handed to the activity as a provider rather than a value, so the activity asks it for tasks
   * later instead of receiving one task at injection time.
   */
  private final Provider<MvpAllPlayersTask> playersTasksProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FactManager> factManagerProvider;

  public MvpActivityBase_MembersInjector(Provider<MvpAllPlayersTask> playersTasksProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FactManager> factManagerProvider) {
    this.playersTasksProvider = playersTasksProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.factManagerProvider = factManagerProvider;
  }

  public static MembersInjector<MvpActivityBase> create(Provider<MvpAllPlayersTask> playersTasksProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FactManager> factManagerProvider) {
    return new MvpActivityBase_MembersInjector(playersTasksProvider, imageLoaderProvider, factManagerProvider);
  }

  @Override
  public void injectMembers(MvpActivityBase instance) {
    // The players-task provider itself is assigned, while the image loader and fact manager are
    // resolved once here and stored as values.
    injectPlayersTasks(instance, playersTasksProvider);
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFactManager(instance, factManagerProvider.get());
  }

  public static void injectPlayersTasks(MvpActivityBase instance, Provider<MvpAllPlayersTask> playersTasks) {
    instance.playersTasks = playersTasks;
  }

  /**
   * Each setter only assigns; none checks for null or for a value already set.
   */
  public static void injectImageLoader(MvpActivityBase instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFactManager(MvpActivityBase instance, FactManager factManager) {
    instance.factManager = factManager;
  }
}
