/*
 * Fills seven fields of the set-up fragment in one injectMembers call. The five task fields
 * receive their Provider as is, so the fragment can create a new arrangement, line-up,
 * MVP-availability, MVP-players or player-pop-up task whenever it calls get. The voting delegate
 * and the image loader are resolved with get() once, here, and the fragment keeps them. Each field
 * has its own static inject method; injectMembers calls them one after another, and each can also
 * set a single field directly.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.match;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchArrangementTask;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchLineUpTask;
import ru.pelrorex.modules.match.legacy.tasks.mvp.MvpPlayersTask;
import ru.pelrorex.modules.match.legacy.tasks.mvp.MvpVotingAvailabilityTask;
import ru.pelrorex.modules.match.legacy.tasks.player.PlayerPopUpTask;
import ru.pelrorex.modules.match.legacy.ui.delegates.MvpVotingDelegate;

/**
 * Sets the injected fields of MatchSetUpFragment; the fields are not private so that this can reach them.
 */
public final class MatchSetUpFragment_MembersInjector implements MembersInjector<MatchSetUpFragment> {
  /**
   * The task providers are stored unresolved; building this injector creates no task.
   */
  private final Provider<MatchArrangementTask> mArrangementTasksProvider;

  private final Provider<MvpVotingAvailabilityTask> mMvpTasksProvider;

  private final Provider<PlayerPopUpTask> mPlayerPopUpTasksProvider;

  private final Provider<MvpPlayersTask> mMvpPlayersTasksProvider;

  private final Provider<MatchLineUpTask> mLineUpTasksProvider;

  /**
   * Delegate and image loader are the only providers this class calls get() on.
   */
  private final Provider<MvpVotingDelegate> mMvpVotingDelegateProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Every parameter has a distinct type, so passing them in the wrong order fails to compile.
   */
  public MatchSetUpFragment_MembersInjector(Provider<MatchArrangementTask> mArrangementTasksProvider, Provider<MvpVotingAvailabilityTask> mMvpTasksProvider, Provider<PlayerPopUpTask> mPlayerPopUpTasksProvider, Provider<MvpPlayersTask> mMvpPlayersTasksProvider, Provider<MatchLineUpTask> mLineUpTasksProvider, Provider<MvpVotingDelegate> mMvpVotingDelegateProvider, Provider<ImageLoader> mImageLoaderProvider) {
    this.mArrangementTasksProvider = mArrangementTasksProvider;
    this.mMvpTasksProvider = mMvpTasksProvider;
    this.mPlayerPopUpTasksProvider = mPlayerPopUpTasksProvider;
    this.mMvpPlayersTasksProvider = mMvpPlayersTasksProvider;
    this.mLineUpTasksProvider = mLineUpTasksProvider;
    this.mMvpVotingDelegateProvider = mMvpVotingDelegateProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<MatchSetUpFragment> create(Provider<MatchArrangementTask> mArrangementTasksProvider, Provider<MvpVotingAvailabilityTask> mMvpTasksProvider, Provider<PlayerPopUpTask> mPlayerPopUpTasksProvider, Provider<MvpPlayersTask> mMvpPlayersTasksProvider, Provider<MatchLineUpTask> mLineUpTasksProvider, Provider<MvpVotingDelegate> mMvpVotingDelegateProvider, Provider<ImageLoader> mImageLoaderProvider) {
    return new MatchSetUpFragment_MembersInjector(mArrangementTasksProvider, mMvpTasksProvider, mPlayerPopUpTasksProvider, mMvpPlayersTasksProvider, mLineUpTasksProvider, mMvpVotingDelegateProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(MatchSetUpFragment instance) {
    // The order here does not matter: each call writes one field and reads no other.
    injectMArrangementTasks(instance, mArrangementTasksProvider);
    injectMMvpTasks(instance, mMvpTasksProvider);
    injectMPlayerPopUpTasks(instance, mPlayerPopUpTasksProvider);
    injectMMvpPlayersTasks(instance, mMvpPlayersTasksProvider);
    injectMLineUpTasks(instance, mLineUpTasksProvider);
    // get() is called here, so the fragment keeps this one delegate until the field is reassigned.
    injectMMvpVotingDelegate(instance, mMvpVotingDelegateProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Stores the provider; the fragment decides when to call get.
   */
  public static void injectMArrangementTasks(MatchSetUpFragment instance, Provider<MatchArrangementTask> mArrangementTasks) {
    instance.mArrangementTasks = mArrangementTasks;
  }

  public static void injectMMvpTasks(MatchSetUpFragment instance, Provider<MvpVotingAvailabilityTask> mMvpTasks) {
    instance.mMvpTasks = mMvpTasks;
  }

  public static void injectMPlayerPopUpTasks(MatchSetUpFragment instance, Provider<PlayerPopUpTask> mPlayerPopUpTasks) {
    instance.mPlayerPopUpTasks = mPlayerPopUpTasks;
  }

  public static void injectMMvpPlayersTasks(MatchSetUpFragment instance, Provider<MvpPlayersTask> mMvpPlayersTasks) {
    instance.mMvpPlayersTasks = mMvpPlayersTasks;
  }

  public static void injectMLineUpTasks(MatchSetUpFragment instance, Provider<MatchLineUpTask> mLineUpTasks) {
    instance.mLineUpTasks = mLineUpTasks;
  }

  /**
   * Sets whichever delegate is passed, resolved in injectMembers or supplied directly.
   */
  public static void injectMMvpVotingDelegate(MatchSetUpFragment instance, MvpVotingDelegate mMvpVotingDelegate) {
    instance.mMvpVotingDelegate = mMvpVotingDelegate;
  }

  /**
   * Sets the image loader resolved in injectMembers, or any loader passed in directly.
   */
  public static void injectMImageLoader(MatchSetUpFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
