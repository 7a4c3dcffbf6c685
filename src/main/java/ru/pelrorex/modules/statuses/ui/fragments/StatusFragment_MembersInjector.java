/*
 * Fills the fourteen injected fields of a StatusFragment from one Provider each. The constructor
 * only stores the providers. injectMembers calls get() on each provider once per call and hands
 * the result to a static setter that assigns the matching fragment field. The blacklist delegate
 * is the exception: its provider is wrapped by DoubleCheck.lazy, so no CommentsBlacklistDelegate
 * is created until the fragment first calls get() on the Lazy.
 */
package ru.pelrorex.modules.statuses.ui.fragments;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.pelrorex.modules.comments.api.sources.CommentsSource;
import ru.pelrorex.modules.comments.ui.delegates.CommentDelegate;
import ru.pelrorex.modules.comments.ui.delegates.CommentsBlacklistDelegate;
import ru.pelrorex.modules.comments.ui.delegates.CommentsReplyDelegate;
import ru.pelrorex.modules.comments.ui.util.CommentsBlacklistTracker;
import ru.pelrorex.modules.comments.ui.util.LocalCommentsManager;
import ru.pelrorex.modules.core.ui.delegates.RateDelegate;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.UrlOpenResolver;
import ru.pelrorex.modules.statuses.api.util.StatusLoadingState;
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager;
import ru.pelrorex.modules.statuses.sources.StatusesSource;
import ru.pelrorex.modules.statuses.ui.delegates.StatusFriendsDelegate;
import ru.pelrorex.modules.statuses.ui.delegates.StatusRepostDelegate;

import rx.subjects.BehaviorSubject;

public final class StatusFragment_MembersInjector implements MembersInjector<StatusFragment> {
  /**
   * Each provider is final and held for the life of this object, so repeated injectMembers calls
   * ask the same providers again.
   */
  private final Provider<StatusesSource> statusSourceProvider;
  private final Provider<CommentsSource> commentsSourceProvider;
  private final Provider<LocalCommentsManager> localCommentsManagerProvider;
  private final Provider<UrlOpenResolver> urlResolverProvider;
  private final Provider<RateDelegate> rateDelegateProvider;
  private final Provider<CommentsReplyDelegate> commentsReplyDelegateProvider;
  private final Provider<StatusRepostDelegate> repostDelegateProvider;
  private final Provider<StatusFriendsManager> friendsManagerProvider;
  private final Provider<StatusFriendsDelegate> friendsDelegateProvider;
  private final Provider<CommentDelegate> complainDelegateProvider;
  private final Provider<CommentsBlacklistDelegate> blacklistDelegateProvider;
  private final Provider<UIPreferences> uiPrefsProvider;
  private final Provider<CommentsBlacklistTracker> blacklistTrackerProvider;
  private final Provider<BehaviorSubject<StatusLoadingState>> statusStateProvider;

  /**
   * The parameter order matches the field order and is the order callers must pass the providers
   * in, because several parameters differ only by their generic type.
   */
  public StatusFragment_MembersInjector(
      Provider<StatusesSource> statusSourceProvider,
      Provider<CommentsSource> commentsSourceProvider,
      Provider<LocalCommentsManager> localCommentsManagerProvider,
      Provider<UrlOpenResolver> urlResolverProvider,
      Provider<RateDelegate> rateDelegateProvider,
      Provider<CommentsReplyDelegate> commentsReplyDelegateProvider,
      Provider<StatusRepostDelegate> repostDelegateProvider,
      Provider<StatusFriendsManager> friendsManagerProvider,
      Provider<StatusFriendsDelegate> friendsDelegateProvider,
      Provider<CommentDelegate> complainDelegateProvider,
      Provider<CommentsBlacklistDelegate> blacklistDelegateProvider,
      Provider<UIPreferences> uiPrefsProvider,
      Provider<CommentsBlacklistTracker> blacklistTrackerProvider,
      Provider<BehaviorSubject<StatusLoadingState>> statusStateProvider) {
    this.statusSourceProvider = statusSourceProvider;
    this.commentsSourceProvider = commentsSourceProvider;
    this.localCommentsManagerProvider = localCommentsManagerProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.rateDelegateProvider = rateDelegateProvider;
    this.commentsReplyDelegateProvider = commentsReplyDelegateProvider;
    this.repostDelegateProvider = repostDelegateProvider;
    this.friendsManagerProvider = friendsManagerProvider;
    this.friendsDelegateProvider = friendsDelegateProvider;
    this.complainDelegateProvider = complainDelegateProvider;
    this.blacklistDelegateProvider = blacklistDelegateProvider;
    this.uiPrefsProvider = uiPrefsProvider;
    this.blacklistTrackerProvider = blacklistTrackerProvider;
    this.statusStateProvider = statusStateProvider;
  }

  @Override
  public void injectMembers(StatusFragment instance) {
    injectStatusSource(instance, statusSourceProvider.get());
    injectCommentsSource(instance, commentsSourceProvider.get());
    injectLocalCommentsManager(instance, localCommentsManagerProvider.get());
    injectUrlResolver(instance, urlResolverProvider.get());
    injectRateDelegate(instance, rateDelegateProvider.get());
    injectCommentsReplyDelegate(instance, commentsReplyDelegateProvider.get());
    injectRepostDelegate(instance, repostDelegateProvider.get());
    injectFriendsManager(instance, friendsManagerProvider.get());
    injectFriendsDelegate(instance, friendsDelegateProvider.get());
    injectComplainDelegate(instance, complainDelegateProvider.get());
    // DoubleCheck.lazy calls the provider at most once, on the first get(), and returns that same
    // instance on later get() calls. That keeps the delegate out of screens that never use the
    // blacklist actions.
    injectBlacklistDelegate(instance, DoubleCheck.lazy(blacklistDelegateProvider));
    injectUiPrefs(instance, uiPrefsProvider.get());
    injectBlacklistTracker(instance, blacklistTrackerProvider.get());
    injectStatusState(instance, statusStateProvider.get());
  }

  public static void injectStatusSource(StatusFragment instance, StatusesSource statusSource) {
    instance.statusSource = statusSource;
  }

  public static void injectCommentsSource(StatusFragment instance, CommentsSource commentsSource) {
    instance.commentsSource = commentsSource;
  }

  public static void injectLocalCommentsManager(StatusFragment instance,
      LocalCommentsManager localCommentsManager) {
    instance.localCommentsManager = localCommentsManager;
  }

  public static void injectUrlResolver(StatusFragment instance, UrlOpenResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }

  public static void injectRateDelegate(StatusFragment instance, RateDelegate rateDelegate) {
    instance.rateDelegate = rateDelegate;
  }

  public static void injectCommentsReplyDelegate(StatusFragment instance,
      CommentsReplyDelegate commentsReplyDelegate) {
    instance.commentsReplyDelegate = commentsReplyDelegate;
  }

  public static void injectRepostDelegate(StatusFragment instance,
      StatusRepostDelegate repostDelegate) {
    instance.repostDelegate = repostDelegate;
  }

  public static void injectFriendsManager(StatusFragment instance,
      StatusFriendsManager friendsManager) {
    instance.friendsManager = friendsManager;
  }

  public static void injectFriendsDelegate(StatusFragment instance,
      StatusFriendsDelegate friendsDelegate) {
    instance.friendsDelegate = friendsDelegate;
  }

  public static void injectComplainDelegate(StatusFragment instance,
      CommentDelegate complainDelegate) {
    instance.complainDelegate = complainDelegate;
  }

  public static void injectBlacklistDelegate(StatusFragment instance,
      Lazy<CommentsBlacklistDelegate> blacklistDelegate) {
    instance.blacklistDelegate = blacklistDelegate;
  }

  public static void injectUiPrefs(StatusFragment instance, UIPreferences uiPrefs) {
    instance.uiPrefs = uiPrefs;
  }

  public static void injectBlacklistTracker(StatusFragment instance,
      CommentsBlacklistTracker blacklistTracker) {
    instance.blacklistTracker = blacklistTracker;
  }

  public static void injectStatusState(StatusFragment instance,
      BehaviorSubject<StatusLoadingState> statusState) {
    // The subject is the shared object that the fragment pushes loading states into. Whoever
    // provides it sees the states from every load this fragment runs.
    instance.statusState = statusState;
  }
}
