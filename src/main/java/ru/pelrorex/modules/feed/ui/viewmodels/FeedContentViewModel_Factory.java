/*
 * Builds FeedContentViewModel instances for Dagger from nineteen javax.inject providers, one per
 * constructor argument. The constructor and create() only store the providers, so nothing is
 * resolved until get() is called. get() resolves fourteen providers immediately and wraps five in
 * DoubleCheck lazies: polls, match snippet, recommender repository, posts editor repository and
 * blacklist delegate. It then forwards everything through newInstance() to the ViewModel
 * constructor. Each get() yields a new ViewModel; whether its dependencies are shared is decided
 * by the providers handed in.
 */
package ru.pelrorex.modules.feed.ui.viewmodels;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.comments.interactors.CommentInteractor;
import ru.pelrorex.modules.comments.ui.delegates.CommentsBlacklistDelegate;
import ru.pelrorex.modules.comments.ui.util.CommentsBlacklistTracker;
import ru.pelrorex.modules.comments.ui.util.LocalCommentsManager;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.api.helper.RecommenderHelper;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;
import ru.pelrorex.modules.feed.ads.whowin.WhoWinDelegate;
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker;
import ru.pelrorex.modules.feed.cache.FeedDetailsSource;
import ru.pelrorex.modules.feed.delegates.MatchSnippetDelegate;
import ru.pelrorex.modules.feed.delegates.PollsDelegate;
import ru.pelrorex.modules.feed.repositories.recommender.RecommenderRepository;
import ru.pelrorex.modules.feed.ui.builders.FeedContentItemsBuilder;
import ru.pelrorex.modules.postseditor.data.repository.PostsEditorRepository;

public final class FeedContentViewModel_Factory implements Factory<FeedContentViewModel> {
  /**
   * Every field holds a provider rather than a dependency, so each get() asks the provider again;
   * whether that returns a fresh or shared object is up to the provider, not this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  private final Provider<DataSourceProvider> dataSourceProvider;

  private final Provider<FeedDetailsSource> detailSourceProvider;

  private final Provider<FeedContentItemsBuilder> contentItemsBuilderProvider;

  private final Provider<LocalCommentsManager> localCommentsManagerProvider;

  private final Provider<CommentInteractor> commentInteractorProvider;

  /**
   * Passed to the ViewModel as a Lazy rather than resolved, so this delegate is only created if
   * the ViewModel calls get() on it.
   */
  private final Provider<PollsDelegate> pollsDelegateProvider;

  /**
   * Also deferred through a Lazy in get(), like the polls delegate.
   */
  private final Provider<MatchSnippetDelegate> matchSnippetDelegateProvider;

  /**
   * Deferred through a Lazy as well; the recommender helper below, by contrast, is resolved
   * eagerly.
   */
  private final Provider<RecommenderRepository> recommenderRepositoryProvider;

  private final Provider<RecommenderHelper> recommenderHelperProvider;

  /**
   * Supplies a WhoWinDelegate.Factory rather than a delegate, and that factory is resolved eagerly
   * in get().
   */
  private final Provider<WhoWinDelegate.Factory> whoWinDelegateFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TeaserViewTracker> teaserViewTrackerProvider;

  private final Provider<CommentsBlacklistTracker> blacklistTrackerProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * This and the blacklist delegate provider below are the last two of the five dependencies that
   * get() defers through Lazy wrappers.
   */
  private final Provider<PostsEditorRepository> postsEditorRepositoryProvider;

  private final Provider<CommentsBlacklistDelegate> blacklistDelegateProvider;

  private final Provider<AppReviewManager> appReviewManagerProvider;

  /**
   * Only stores the nineteen providers in parameter order; calling none of them here means no
   * dependency is built before a ViewModel is requested.
   */
  public FeedContentViewModel_Factory(
      Provider<Context> contextProvider, Provider<ApplicationConfig> appConfigProvider,
      Provider<DataSourceProvider> dataSourceProvider,
      Provider<FeedDetailsSource> detailSourceProvider,
      Provider<FeedContentItemsBuilder> contentItemsBuilderProvider,
      Provider<LocalCommentsManager> localCommentsManagerProvider,
      Provider<CommentInteractor> commentInteractorProvider,
      Provider<PollsDelegate> pollsDelegateProvider,
      Provider<MatchSnippetDelegate> matchSnippetDelegateProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<RecommenderHelper> recommenderHelperProvider,
      Provider<WhoWinDelegate.Factory> whoWinDelegateFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TeaserViewTracker> teaserViewTrackerProvider,
      Provider<CommentsBlacklistTracker> blacklistTrackerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PostsEditorRepository> postsEditorRepositoryProvider,
      Provider<CommentsBlacklistDelegate> blacklistDelegateProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    // The assignments copy references without null checks, so a null provider only fails once
    // get() runs.
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.detailSourceProvider = detailSourceProvider;
    this.contentItemsBuilderProvider = contentItemsBuilderProvider;
    this.localCommentsManagerProvider = localCommentsManagerProvider;
    this.commentInteractorProvider = commentInteractorProvider;
    this.pollsDelegateProvider = pollsDelegateProvider;
    this.matchSnippetDelegateProvider = matchSnippetDelegateProvider;
    this.recommenderRepositoryProvider = recommenderRepositoryProvider;
    this.recommenderHelperProvider = recommenderHelperProvider;
    this.whoWinDelegateFactoryProvider = whoWinDelegateFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.teaserViewTrackerProvider = teaserViewTrackerProvider;
    this.blacklistTrackerProvider = blacklistTrackerProvider;
    this.authManagerProvider = authManagerProvider;
    this.postsEditorRepositoryProvider = postsEditorRepositoryProvider;
    this.blacklistDelegateProvider = blacklistDelegateProvider;
    this.appReviewManagerProvider = appReviewManagerProvider;
  }

  @Override
  public FeedContentViewModel get() {
    // Resolves dependencies in constructor order and calls newInstance. DoubleCheck.lazy wraps a
    // provider so that its get() runs at most once, on first use, and the value is cached. Because
    // new wrappers are made on every call, two ViewModels from this factory keep separate caches.
    // A provider that throws fails this whole call if it is eager, but a lazy one fails only when
    // the ViewModel first touches that dependency.
    return newInstance(contextProvider.get(), appConfigProvider.get(), dataSourceProvider.get(), detailSourceProvider.get(), contentItemsBuilderProvider.get(), localCommentsManagerProvider.get(), commentInteractorProvider.get(), DoubleCheck.lazy(pollsDelegateProvider), DoubleCheck.lazy(matchSnippetDelegateProvider), DoubleCheck.lazy(recommenderRepositoryProvider), recommenderHelperProvider.get(), whoWinDelegateFactoryProvider.get(), analyticsProvider.get(), teaserViewTrackerProvider.get(), blacklistTrackerProvider.get(), authManagerProvider.get(), DoubleCheck.lazy(postsEditorRepositoryProvider), DoubleCheck.lazy(blacklistDelegateProvider), appReviewManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on every call and,
   * like the constructor, resolves nothing.
   */
  public static FeedContentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationConfig> appConfigProvider,
      Provider<DataSourceProvider> dataSourceProvider,
      Provider<FeedDetailsSource> detailSourceProvider,
      Provider<FeedContentItemsBuilder> contentItemsBuilderProvider,
      Provider<LocalCommentsManager> localCommentsManagerProvider,
      Provider<CommentInteractor> commentInteractorProvider,
      Provider<PollsDelegate> pollsDelegateProvider,
      Provider<MatchSnippetDelegate> matchSnippetDelegateProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<RecommenderHelper> recommenderHelperProvider,
      Provider<WhoWinDelegate.Factory> whoWinDelegateFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<TeaserViewTracker> teaserViewTrackerProvider,
      Provider<CommentsBlacklistTracker> blacklistTrackerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PostsEditorRepository> postsEditorRepositoryProvider,
      Provider<CommentsBlacklistDelegate> blacklistDelegateProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    return new FeedContentViewModel_Factory(contextProvider, appConfigProvider, dataSourceProvider, detailSourceProvider, contentItemsBuilderProvider, localCommentsManagerProvider, commentInteractorProvider, pollsDelegateProvider, matchSnippetDelegateProvider, recommenderRepositoryProvider, recommenderHelperProvider, whoWinDelegateFactoryProvider, analyticsProvider, teaserViewTrackerProvider, blacklistTrackerProvider, authManagerProvider, postsEditorRepositoryProvider, blacklistDelegateProvider, appReviewManagerProvider);
  }

  /**
   * Builds the ViewModel from already-resolved values, with the five deferred dependencies given
   * as Lazy; get() goes through here, so both ways of construction use the same constructor call.
   */
  public static FeedContentViewModel newInstance(Context context, ApplicationConfig appConfig,
      DataSourceProvider dataSourceProvider, FeedDetailsSource detailSource,
      FeedContentItemsBuilder contentItemsBuilder, LocalCommentsManager localCommentsManager,
      CommentInteractor commentInteractor, Lazy<PollsDelegate> pollsDelegate,
      Lazy<MatchSnippetDelegate> matchSnippetDelegate,
      Lazy<RecommenderRepository> recommenderRepository, RecommenderHelper recommenderHelper,
      WhoWinDelegate.Factory whoWinDelegateFactory, Analytics analytics,
      TeaserViewTracker teaserViewTracker, CommentsBlacklistTracker blacklistTracker,
      AuthManager authManager, Lazy<PostsEditorRepository> postsEditorRepository,
      Lazy<CommentsBlacklistDelegate> blacklistDelegate, AppReviewManager appReviewManager) {
    // Arguments are passed positionally in the same order newInstance receives them.
    return new FeedContentViewModel(context, appConfig, dataSourceProvider, detailSource, contentItemsBuilder, localCommentsManager, commentInteractor, pollsDelegate, matchSnippetDelegate, recommenderRepository, recommenderHelper, whoWinDelegateFactory, analytics, teaserViewTracker, blacklistTracker, authManager, postsEditorRepository, blacklistDelegate, appReviewManager);
  }
}
