/*
 * Fills the four injected fields of a MatchVideosFragment from the providers it was built with.
 * The image loader and session manager are fetched with get() once per injectMembers call. The two
 * task fields receive the providers themselves, so the fragment calls get() later, each time it
 * needs a task. Each public static inject method sets one field and works without an instance of
 * this class.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.match;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.match.legacy.tasks.video.LikeVideoTask;
import ru.pelrorex.modules.match.legacy.tasks.video.LoadVideosTask;

/**
 * Sets the injected fields of MatchVideosFragment; the fields are not private so that this can reach them.
 */
public final class MatchVideosFragment_MembersInjector implements MembersInjector<MatchVideosFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<LikeVideoTask> mLikeVideoTasksProvider;

  private final Provider<LoadVideosTask> mLoadVideoTasksProvider;

  /**
   * Only stores the providers. Nothing is created until injectMembers runs.
   */
  public MatchVideosFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<SessionManager> mSessionManagerProvider, Provider<LikeVideoTask> mLikeVideoTasksProvider, Provider<LoadVideosTask> mLoadVideoTasksProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mLikeVideoTasksProvider = mLikeVideoTasksProvider;
    this.mLoadVideoTasksProvider = mLoadVideoTasksProvider;
  }

  public static MembersInjector<MatchVideosFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<SessionManager> mSessionManagerProvider, Provider<LikeVideoTask> mLikeVideoTasksProvider, Provider<LoadVideosTask> mLoadVideoTasksProvider) {
    return new MatchVideosFragment_MembersInjector(imageLoaderProvider, mSessionManagerProvider, mLikeVideoTasksProvider, mLoadVideoTasksProvider);
  }

  @Override
  public void injectMembers(MatchVideosFragment instance) {
    // get() runs at injection time, so these two fields keep whatever instance the provider
    // returned then until the fragment is injected again.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    // The task providers are passed through unresolved, and the fragment gets a task object only
    // when it calls get().
    injectMLikeVideoTasks(instance, mLikeVideoTasksProvider);
    injectMLoadVideoTasks(instance, mLoadVideoTasksProvider);
  }

  public static void injectImageLoader(MatchVideosFragment instance, ImageLoader imageLoader) {
    // A direct field write, which needs the fragment's field to be visible from this package.
    instance.imageLoader = imageLoader;
  }

  public static void injectMSessionManager(MatchVideosFragment instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMLikeVideoTasks(MatchVideosFragment instance, Provider<LikeVideoTask> mLikeVideoTasks) {
    instance.mLikeVideoTasks = mLikeVideoTasks;
  }

  public static void injectMLoadVideoTasks(MatchVideosFragment instance, Provider<LoadVideosTask> mLoadVideoTasks) {
    instance.mLoadVideoTasks = mLoadVideoTasks;
  }
}
