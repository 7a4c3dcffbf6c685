/*
 * Fills the dependency fields of a CommentsFragment from eleven providers handed in at
 * construction. The constructor and create only store the providers, and nothing is resolved until
 * injectMembers runs on a fragment. injectMembers then sets the fields in a fixed order through
 * the public static inject methods. Most fields get one instance fetched at that moment. The
 * rate-task field keeps the provider itself, and the blacklist delegate field gets a Lazy wrapper.
 * Code that builds the fragment another way can call the static inject methods one by one to set
 * single fields.
 */
package ru.pelrorex.modules.comments.ui.fragments;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.pelrorex.modules.comments.api.sources.CommentsSource;
import ru.pelrorex.modules.comments.tasks.RateCommentTask;
import ru.pelrorex.modules.comments.ui.delegates.CommentDelegate;
import ru.pelrorex.modules.comments.ui.delegates.CommentsBlacklistDelegate;
import ru.pelrorex.modules.comments.ui.delegates.CommentsReplyDelegate;
import ru.pelrorex.modules.comments.ui.util.CommentsBlacklistTracker;
import ru.pelrorex.modules.comments.ui.util.LocalCommentsManager;
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;

public final class CommentsFragment_MembersInjector implements MembersInjector<CommentsFragment> {
  /**
   * Each provider is read only inside injectMembers, so changing how a dependency is delivered
   * means changing both its field here and the matching line there.
   */
  private final Provider<RateCommentTask> commentRateTasksProvider;
  private final Provider<CommentDelegate> complainDelegateProvider;
  private final Provider<CommentsReplyDelegate> commentsReplyDelegateProvider;
  private final Provider<LocalCommentsManager> localCommentsManagerProvider;
  private final Provider<CommentsSource> commentsSourceProvider;
  private final Provider<CategoriesManager> categoriesManagerProvider;
  private final Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider;
  private final Provider<UIPreferences> uiPreferencesProvider;
  private final Provider<CommentsBlacklistDelegate> blacklistDelegateProvider;
  private final Provider<CommentsBlacklistTracker> blacklistTrackerProvider;
  private final Provider<AppReviewManager> appReviewManagerProvider;

  /**
   * Only stores references, so no dependency is created here, and building the injector costs
   * nothing until injectMembers is called.
   */
  public CommentsFragment_MembersInjector(
      Provider<RateCommentTask> commentRateTasksProvider,
      Provider<CommentDelegate> complainDelegateProvider,
      Provider<CommentsReplyDelegate> commentsReplyDelegateProvider,
      Provider<LocalCommentsManager> localCommentsManagerProvider,
      Provider<CommentsSource> commentsSourceProvider,
      Provider<CategoriesManager> categoriesManagerProvider,
      Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider,
      Provider<UIPreferences> uiPreferencesProvider,
      Provider<CommentsBlacklistDelegate> blacklistDelegateProvider,
      Provider<CommentsBlacklistTracker> blacklistTrackerProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    this.commentRateTasksProvider = commentRateTasksProvider;
    this.complainDelegateProvider = complainDelegateProvider;
    this.commentsReplyDelegateProvider = commentsReplyDelegateProvider;
    this.localCommentsManagerProvider = localCommentsManagerProvider;
    this.commentsSourceProvider = commentsSourceProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.adRequestMapBuilderFactoryProvider = adRequestMapBuilderFactoryProvider;
    this.uiPreferencesProvider = uiPreferencesProvider;
    this.blacklistDelegateProvider = blacklistDelegateProvider;
    this.blacklistTrackerProvider = blacklistTrackerProvider;
    this.appReviewManagerProvider = appReviewManagerProvider;
  }

  @Override
  public void injectMembers(CommentsFragment instance) {
    // The Provider itself is stored, not an instance, so the fragment can call get() later,
    // whenever and as often as it needs a RateCommentTask.
    injectCommentRateTasks(instance, commentRateTasksProvider);
    // From here on each get() resolves its dependency once, during injection, in the order of
    // these lines, so the order decides which dependency is built first.
    injectComplainDelegate(instance, complainDelegateProvider.get());
    injectCommentsReplyDelegate(instance, commentsReplyDelegateProvider.get());
    injectLocalCommentsManager(instance, localCommentsManagerProvider.get());
    injectCommentsSource(instance, commentsSourceProvider.get());
    injectCategoriesManager(instance, categoriesManagerProvider.get());
    injectAdRequestMapBuilderFactory(instance, adRequestMapBuilderFactoryProvider.get());
    injectUiPreferences(instance, uiPreferencesProvider.get());
    // DoubleCheck.lazy defers creation: the delegate is not built during injection, and the first
    // Lazy.get() builds it, after which the same object is returned on every call.
    injectBlacklistDelegate(instance, DoubleCheck.lazy(blacklistDelegateProvider));
    injectBlacklistTracker(instance, blacklistTrackerProvider.get());
    injectAppReviewManager(instance, appReviewManagerProvider.get());
  }

  /**
   * Static factory with the same parameters as the constructor. All eleven parameter types differ,
   * so passing arguments in the wrong order fails to compile rather than wiring the wrong
   * provider.
   */
  public static MembersInjector<CommentsFragment> create(
      Provider<RateCommentTask> commentRateTasksProvider,
      Provider<CommentDelegate> complainDelegateProvider,
      Provider<CommentsReplyDelegate> commentsReplyDelegateProvider,
      Provider<LocalCommentsManager> localCommentsManagerProvider,
      Provider<CommentsSource> commentsSourceProvider,
      Provider<CategoriesManager> categoriesManagerProvider,
      Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider,
      Provider<UIPreferences> uiPreferencesProvider,
      Provider<CommentsBlacklistDelegate> blacklistDelegateProvider,
      Provider<CommentsBlacklistTracker> blacklistTrackerProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    return new CommentsFragment_MembersInjector(commentRateTasksProvider, complainDelegateProvider, commentsReplyDelegateProvider, localCommentsManagerProvider, commentsSourceProvider, categoriesManagerProvider, adRequestMapBuilderFactoryProvider, uiPreferencesProvider, blacklistDelegateProvider, blacklistTrackerProvider, appReviewManagerProvider);
  }

  /**
   * Each inject method writes straight into a field of CommentsFragment, so those fields must stay
   * non-private and visible from this package. These methods also let one field be set without
   * running the whole injectMembers pass.
   */
  public static void injectCommentRateTasks(CommentsFragment instance,
      Provider<RateCommentTask> _commentRateTasks) {
    instance.commentRateTasks = _commentRateTasks;
  }

  public static void injectComplainDelegate(CommentsFragment instance,
      CommentDelegate _complainDelegate) {
    instance.complainDelegate = _complainDelegate;
  }

  public static void injectCommentsReplyDelegate(CommentsFragment instance,
      CommentsReplyDelegate _commentsReplyDelegate) {
    instance.commentsReplyDelegate = _commentsReplyDelegate;
  }

  public static void injectLocalCommentsManager(CommentsFragment instance,
      LocalCommentsManager _localCommentsManager) {
    instance.localCommentsManager = _localCommentsManager;
  }

  public static void injectCommentsSource(CommentsFragment instance,
      CommentsSource _commentsSource) {
    instance.commentsSource = _commentsSource;
  }

  public static void injectCategoriesManager(CommentsFragment instance,
      CategoriesManager _categoriesManager) {
    instance.categoriesManager = _categoriesManager;
  }

  public static void injectAdRequestMapBuilderFactory(CommentsFragment instance,
      AdRequestMapBuilder.Factory _adRequestMapBuilderFactory) {
    instance.adRequestMapBuilderFactory = _adRequestMapBuilderFactory;
  }

  public static void injectUiPreferences(CommentsFragment instance,
      UIPreferences _uiPreferences) {
    instance.uiPreferences = _uiPreferences;
  }

  /**
   * Takes a Lazy rather than a delegate, matching what injectMembers passes, so the fragment field
   * must be declared as Lazy<CommentsBlacklistDelegate>.
   */
  public static void injectBlacklistDelegate(CommentsFragment instance,
      Lazy<CommentsBlacklistDelegate> _blacklistDelegate) {
    instance.blacklistDelegate = _blacklistDelegate;
  }

  public static void injectBlacklistTracker(CommentsFragment instance,
      CommentsBlacklistTracker _blacklistTracker) {
    instance.blacklistTracker = _blacklistTracker;
  }

  public static void injectAppReviewManager(CommentsFragment instance,
      AppReviewManager _appReviewManager) {
    instance.appReviewManager = _appReviewManager;
  }
}
