package ru.pelrorex.di.components;

import javax.inject.Provider;
import ru.pelrorex.modules.comments.push.directreply.PushDirectReplyCommentHandler;
import ru.pelrorex.modules.comments.ui.activities.CommentsTreeActivity;
import ru.pelrorex.modules.comments.ui.activities.FeedCommentsActivity;
import ru.pelrorex.modules.comments.ui.activities.NewCommentActivity;
import ru.pelrorex.modules.comments.ui.fragments.CommentsFragment;
import ru.pelrorex.modules.comments.ui.fragments.NewCommentFragment;
import ru.pelrorex.modules.comments.ui.fragments.ReplyCommentFragment;
import ru.pelrorex.modules.comments.ui.holders.CommentAppReviewViewHolder;
import ru.pelrorex.modules.core.amediateka.activities.AmediatekaActivity;
import ru.pelrorex.modules.core.push.PushService;
import ru.pelrorex.modules.core.services.BaseBroadcastReceiver;
import ru.pelrorex.modules.core.ui.activities.AboutAppActivity;
import ru.pelrorex.modules.core.ui.activities.AppLinkActivity;
import ru.pelrorex.modules.core.ui.activities.BaseActivity;
import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.modules.core.ui.activities.DebugActivity;
import ru.pelrorex.modules.core.ui.activities.DebugDependenciesActivity;
import ru.pelrorex.modules.core.ui.activities.FeedbackActivity;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.core.ui.activities.TourTeamsActivity;
import ru.pelrorex.modules.core.ui.activities.UniversalSearchActivity;
import ru.pelrorex.modules.core.ui.activities.UrlImageActivity;
import ru.pelrorex.modules.core.ui.activities.WebPageActivity;
import ru.pelrorex.modules.core.ui.activities.auth.ProfileActivity;
import ru.pelrorex.modules.core.ui.activities.auth.SignUpFragment;
import ru.pelrorex.modules.core.ui.activities.preferences.BuySubscriptionActivity;
import ru.pelrorex.modules.core.ui.activities.web.UrlVideoActivity;
import ru.pelrorex.modules.core.ui.dialogs.AppReviewDialog;
import ru.pelrorex.modules.core.ui.dialogs.DebugBaseUrlDialogFragment;
import ru.pelrorex.modules.core.ui.dialogs.PasswordRestoreDialog;
import ru.pelrorex.modules.core.ui.dialogs.PushTokenDialog;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.fragments.BaseTagSearchFragment;
import ru.pelrorex.modules.core.ui.fragments.CategoriesFragment;
import ru.pelrorex.modules.core.ui.fragments.ChooseCategoriesFragment;
import ru.pelrorex.modules.core.ui.fragments.RateAndReleaseNotesFragment;
import ru.pelrorex.modules.core.ui.fragments.UpdateVersionFragment;
import ru.pelrorex.modules.core.ui.fragments.auth.BanFragment;
import ru.pelrorex.modules.core.ui.fragments.auth.LoginFragment;
import ru.pelrorex.modules.core.ui.fragments.auth.ProfileFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.CategoriesPushSettingsFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.FontPreferencesFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.FontSizePreferencesFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.MainPreferencesFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.OurAppsFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.PushSettingsFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.push.PushesPageBaseFragment;
import ru.pelrorex.modules.core.ui.util.gilde.GlideConfiguration;
import ru.pelrorex.modules.core.ui.util.web.HostChangeWebView;
import ru.pelrorex.modules.core.ui.view.AgeRestrictionTextView;
import ru.pelrorex.modules.core.util.HostChangeHelper;
import ru.pelrorex.modules.core.util.SocialAuthorizer;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.bookmarks.BookmarksSource;
import ru.pelrorex.modules.feed.extended.ui.fragments.IndexVideoGalleryPageFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.PersonalFeedContainerFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.PollFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.IndexFeedFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.IndexFeedWCFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.PersonalFeedFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.PersonalFeedTagSearchFragment;
import ru.pelrorex.modules.feed.source.BlogSource;
import ru.pelrorex.modules.feed.ui.activities.ContentActivity;
import ru.pelrorex.modules.feed.ui.fragments.ArticlesFragment;
import ru.pelrorex.modules.feed.ui.fragments.ArticlesListFragment;
import ru.pelrorex.modules.feed.ui.fragments.BlogFragment;
import ru.pelrorex.modules.feed.ui.fragments.BlogsFragment;
import ru.pelrorex.modules.feed.ui.fragments.BookmarksFragment;
import ru.pelrorex.modules.feed.ui.fragments.FeedContentFragment;
import ru.pelrorex.modules.feed.ui.fragments.NewsFragment;
import ru.pelrorex.modules.feed.ui.fragments.NewsListFragment;
import ru.pelrorex.modules.feed.ui.fragments.PostsListFragment;
import ru.pelrorex.modules.feed.ui.fragments.TagFeedFragment;
import ru.pelrorex.modules.match.favourites.presentation.variant1.FavouriteTagsActivity;
import ru.pelrorex.modules.match.legacy.ui.activities.MatchActivity;
import ru.pelrorex.modules.match.legacy.ui.activities.MvpActivityBase;
import ru.pelrorex.modules.match.legacy.ui.activities.PickMvpActivity;
import ru.pelrorex.modules.match.legacy.ui.fragments.MatchCenterFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.MatchCenterPageFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.base.ZeroDataFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.BaseMatchFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchSetUpFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchStatsFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchTournamentFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchVideosFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.statistics.StatisticsFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.tournament.LegacyTournamentCalendarFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.tournament.wc.TournamentGroupStageWCFragment;
import ru.pelrorex.modules.match.ui.activities.PlayerActivity;
import ru.pelrorex.modules.match.ui.activities.TagActivity;
import ru.pelrorex.modules.match.ui.activities.TeamActivity;
import ru.pelrorex.modules.match.ui.activities.TournamentActivity;
import ru.pelrorex.modules.match.ui.bottomsheet.MatchOnlineBottomSheetDialog;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchChatFragment;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchCoefsFragment;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchOnlineFragment;
import ru.pelrorex.modules.match.ui.fragments.player.PlayerCareerFragment;
import ru.pelrorex.modules.match.ui.fragments.player.PlayerStatFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamCalendarFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamFeedFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamLineUpFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamStatsFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamTableFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamTableHockeyFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentCalendarFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentFeedFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentGroupStageFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentStatFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentTableFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.UberTournamentCalendarFragment;
import ru.pelrorex.modules.statuses.ui.activities.NewStatusActivity;
import ru.pelrorex.modules.statuses.ui.activities.StatusActivity;
import ru.pelrorex.modules.statuses.ui.fragments.NewStatusFrament;
import ru.pelrorex.modules.statuses.ui.fragments.RightNowFragment;
import ru.pelrorex.modules.statuses.ui.fragments.StatusFragment;
import ru.pelrorex.modules.statuses.ui.fragments.StatusTabsFragment;
import ru.pelrorex.modules.statuses.ui.fragments.StatusesListFragment;

/**
 * Implements AppComponent by giving each public inject overload a private inject helper for that
 * one type. Adding a type to AppComponent needs a matching overload here, or the class stops
 * compiling.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read on each getHostChangeHelper call rather than cached in a field. Whether repeated calls
   * return the same object depends on how this provider is bound.
   */
  private Provider<HostChangeHelper> hostChangeHelperProvider;
  /**
   * Only getBlogSource reads this in the shown members. It is passed straight into the BlogSource
   * constructor.
   */
  private Provider<FeedApi> provideFeedApiProvider;
  /**
   * Delegates to the provider on every call. Callers should not assume two calls give the same
   * HostChangeHelper unless the binding makes it so.
   */
  @Override
  public HostChangeHelper getHostChangeHelper() {
    return hostChangeHelperProvider.get();
  }

  /**
   * Java picks an inject overload by the argument's static type at compile time. An object held as
   * BaseActivity lands here even if a more specific overload exists for its runtime class, so
   * callers wanting the subclass overload must pass the subclass type.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(DebugActivity debugActivity) {
    injectDebugActivity(debugActivity);
  }

  @Override
  public void inject(DebugDependenciesActivity debugDependenciesActivity) {
    injectDebugDependenciesActivity(debugDependenciesActivity);
  }

  @Override
  public void inject(Splash2Activity splashActivity) {
    injectSplash2Activity(splashActivity);
  }

  @Override
  public void inject(ProfileActivity profileActivity) {
    injectProfileActivity(profileActivity);
  }

  @Override
  public void inject(WebPageActivity webPageActivity) {
    injectWebPageActivity(webPageActivity);
  }

  @Override
  public void inject(AppLinkActivity appLinkActivity) {
    injectAppLinkActivity(appLinkActivity);
  }

  @Override
  public void inject(AboutAppActivity aboutAppActivity) {
    injectAboutAppActivity(aboutAppActivity);
  }

  @Override
  public void inject(UrlImageActivity urlImageActivity) {
    injectUrlImageActivity(urlImageActivity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  @Override
  public void inject(ContainerActivity activity) {
    injectContainerActivity(activity);
  }

  @Override
  public void inject(AmediatekaActivity activity) {
    injectAmediatekaActivity(activity);
  }

  @Override
  public void inject(BuySubscriptionActivity activity) {
    injectBuySubscriptionActivity(activity);
  }

  @Override
  public void inject(UniversalSearchActivity activity) {
    injectUniversalSearchActivity(activity);
  }

  @Override
  public void inject(TourTeamsActivity activity) {
    injectTourTeamsActivity(activity);
  }

  /**
   * Same rule as inject(BaseActivity). A fragment reference typed as BaseFragment gets only the
   * members this overload handles, even when its real class has its own overload.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(PushTokenDialog pushTokenDialog) {
    injectPushTokenDialog(pushTokenDialog);
  }

  @Override
  public void inject(SignUpFragment signUpFragment) {
    injectSignUpFragment(signUpFragment);
  }

  @Override
  public void inject(OurAppsFragment ourAppsFragment) {
    injectOurAppsFragment(ourAppsFragment);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @Override
  public void inject(CategoriesFragment categoriesFragment) {
    injectCategoriesFragment(categoriesFragment);
  }

  @Override
  public void inject(PasswordRestoreDialog passwordRestoreDialog) {
    injectPasswordRestoreDialog(passwordRestoreDialog);
  }

  /**
   * A subclass such as PersonalFeedTagSearchFragment has its own overload. It reaches this one
   * only when the reference is typed as BaseTagSearchFragment.
   */
  @Override
  public void inject(BaseTagSearchFragment baseTagSearchFragment) {
    injectBaseTagSearchFragment(baseTagSearchFragment);
  }

  @Override
  public void inject(UpdateVersionFragment updateVersionFragment) {
    injectUpdateVersionFragment(updateVersionFragment);
  }

  /**
   * The parameter name mentions in-feed pages, but any PushesPageBaseFragment is accepted here.
   */
  @Override
  public void inject(PushesPageBaseFragment pushesPageInFeedFragment) {
    injectPushesPageBaseFragment(pushesPageInFeedFragment);
  }

  @Override
  public void inject(MainPreferencesFragment mainPreferencesFragment) {
    injectMainPreferencesFragment(mainPreferencesFragment);
  }

  @Override
  public void inject(ChooseCategoriesFragment chooseCategoriesFragment) {
    injectChooseCategoriesFragment(chooseCategoriesFragment);
  }

  @Override
  public void inject(FontPreferencesFragment fontPreferencesFragment) {
    injectFontPreferencesFragment(fontPreferencesFragment);
  }

  @Override
  public void inject(FontSizePreferencesFragment fontSizePreferencesFragment) {
    injectFontSizePreferencesFragment(fontSizePreferencesFragment);
  }

  @Override
  public void inject(BanFragment banFragment) {
    injectBanFragment(banFragment);
  }

  @Override
  public void inject(RateAndReleaseNotesFragment rateAndNoteFragment) {
    injectRateAndReleaseNotesFragment(rateAndNoteFragment);
  }

  @Override
  public void inject(DebugBaseUrlDialogFragment fragment) {
    injectDebugBaseUrlDialogFragment(fragment);
  }

  @Override
  public void inject(PushSettingsFragment pushSettingsFragment) {
    injectPushSettingsFragment(pushSettingsFragment);
  }

  @Override
  public void inject(CategoriesPushSettingsFragment categoriesPushSettingsFragment) {
    injectCategoriesPushSettingsFragment(categoriesPushSettingsFragment);
  }

  @Override
  public void inject(AppReviewDialog appReviewDialog) {
    injectAppReviewDialog(appReviewDialog);
  }

  /**
   * The service is injected after the platform creates it. Call this before any injected field is
   * read.
   */
  @Override
  public void inject(PushService pushService) {
    injectPushService(pushService);
  }

  /**
   * The authorizer is injected in place as well, so it must come through here before use.
   */
  @Override
  public void inject(SocialAuthorizer socialAuthorizer) {
    injectSocialAuthorizer(socialAuthorizer);
  }

  /**
   * Receivers share this single base-type overload, so a subclass gets only what
   * BaseBroadcastReceiver declares for injection.
   */
  @Override
  public void inject(BaseBroadcastReceiver baseBroadcastReceiver) {
    injectBaseBroadcastReceiver(baseBroadcastReceiver);
  }

  /**
   * A view injected in place. It needs this component to be reachable wherever the view is
   * inflated.
   */
  @Override
  public void inject(AgeRestrictionTextView ageRestrictionTextView) {
    injectAgeRestrictionTextView(ageRestrictionTextView);
  }

  /**
   * The Glide configuration is injected in place. Its injected fields are empty until this runs.
   */
  @Override
  public void inject(GlideConfiguration glideConfiguration) {
    injectGlideConfiguration(glideConfiguration);
  }

  /**
   * Receives its dependencies in place, like AgeRestrictionTextView.
   */
  @Override
  public void inject(HostChangeWebView hostChangeWebView) {
    injectHostChangeWebView(hostChangeWebView);
  }

  @Override
  public void inject(TeamStatsFragment teamStatsFragment) {
    injectTeamStatsFragment(teamStatsFragment);
  }

  @Override
  public void inject(TeamLineUpFragment teamLineUpFragment) {
    injectTeamLineUpFragment(teamLineUpFragment);
  }

  @Override
  public void inject(TeamFeedFragment teamFeedFragment) {
    injectTeamFeedFragment(teamFeedFragment);
  }

  @Override
  public void inject(TeamCalendarFragment teamCalendarFragment) {
    injectTeamCalendarFragment(teamCalendarFragment);
  }

  @Override
  public void inject(MatchCenterFragment matchCenterFragment) {
    injectMatchCenterFragment(matchCenterFragment);
  }

  @Override
  public void inject(MatchChatFragment matchChatFragment) {
    injectMatchChatFragment(matchChatFragment);
  }

  @Override
  public void inject(MatchCoefsFragment matchCoefsFragment) {
    injectMatchCoefsFragment(matchCoefsFragment);
  }

  /**
   * The parameter name says favourite team tables, but every TeamTableFragment takes this path.
   */
  @Override
  public void inject(TeamTableFragment favTeamTableFragment) {
    injectTeamTableFragment(favTeamTableFragment);
  }

  /**
   * The hockey table has its own overload. A TeamTableHockeyFragment passed as TeamTableFragment
   * would go to the plain table overload instead.
   */
  @Override
  public void inject(TeamTableHockeyFragment favTeamTableHockeyFragment) {
    injectTeamTableHockeyFragment(favTeamTableHockeyFragment);
  }

  @Override
  public void inject(TournamentStatFragment tournamentStatFragment) {
    injectTournamentStatFragment(tournamentStatFragment);
  }

  @Override
  public void inject(TournamentCalendarFragment tournamentCalendarFragment) {
    injectTournamentCalendarFragment(tournamentCalendarFragment);
  }

  @Override
  public void inject(TournamentTableFragment tournamentTableFragment) {
    injectTournamentTableFragment(tournamentTableFragment);
  }

  @Override
  public void inject(TournamentGroupStageFragment tournamentGroupStageFragment) {
    injectTournamentGroupStageFragment(tournamentGroupStageFragment);
  }

  @Override
  public void inject(PlayerStatFragment playerStatFragment) {
    injectPlayerStatFragment(playerStatFragment);
  }

  @Override
  public void inject(PlayerCareerFragment playerCareerFragment) {
    injectPlayerCareerFragment(playerCareerFragment);
  }

  @Override
  public void inject(UberTournamentCalendarFragment uberTournamentCalendarFragment) {
    injectUberTournamentCalendarFragment(uberTournamentCalendarFragment);
  }

  @Override
  public void inject(TournamentFeedFragment tournamentFeedFragment) {
    injectTournamentFeedFragment(tournamentFeedFragment);
  }

  @Override
  public void inject(TagActivity tagActivity) {
    injectTagActivity(tagActivity);
  }

  @Override
  public void inject(TeamActivity teamActivity) {
    injectTeamActivity(teamActivity);
  }

  @Override
  public void inject(PlayerActivity playerActivity) {
    injectPlayerActivity(playerActivity);
  }

  @Override
  public void inject(TournamentActivity tournamentActivity) {
    injectTournamentActivity(tournamentActivity);
  }

  @Override
  public void inject(FavouriteTagsActivity favouriteTagsActivity) {
    injectFavouriteTagsActivity(favouriteTagsActivity);
  }

  @Override
  public void inject(MatchActivity matchActivity) {
    injectMatchActivity(matchActivity);
  }

  /**
   * MvpActivityBase has its own overload. A PickMvpActivity passed with its declared type goes to
   * the PickMvpActivity overload instead.
   */
  @Override
  public void inject(MvpActivityBase mvpActivityBase) {
    injectMvpActivityBase(mvpActivityBase);
  }

  @Override
  public void inject(PickMvpActivity pickMvpActivity) {
    injectPickMvpActivity(pickMvpActivity);
  }

  @Override
  public void inject(ZeroDataFragment zeroDataFragment) {
    injectZeroDataFragment(zeroDataFragment);
  }

  /**
   * Match fragments passed as BaseMatchFragment come here and skip the overloads for
   * MatchSetUpFragment, MatchVideosFragment and the others.
   */
  @Override
  public void inject(BaseMatchFragment baseMatchFragment) {
    injectBaseMatchFragment(baseMatchFragment);
  }

  /**
   * Two classes share the simple name MatchChatFragment, so this overload takes the fully
   * qualified legacy type and routes to injectMatchChatFragment2, not injectMatchChatFragment.
   * Renaming or merging either class means re-checking that each one still reaches its own inject
   * helper.
   */
  @Override
  public void inject(ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchChatFragment matchChatFragment) {
    injectMatchChatFragment2(matchChatFragment);
  }

  @Override
  public void inject(MatchSetUpFragment matchSetUpFragment) {
    injectMatchSetUpFragment(matchSetUpFragment);
  }

  @Override
  public void inject(MatchVideosFragment matchVideosFragment) {
    injectMatchVideosFragment(matchVideosFragment);
  }

  @Override
  public void inject(MatchStatsFragment favStatsFragment) {
    injectMatchStatsFragment(favStatsFragment);
  }

  @Override
  public void inject(StatisticsFragment statisticsFragment) {
    injectStatisticsFragment(statisticsFragment);
  }

  @Override
  public void inject(MatchOnlineFragment matchOnlineFragment) {
    injectMatchOnlineFragment(matchOnlineFragment);
  }

  @Override
  public void inject(MatchCenterPageFragment matchCenterPageFragment) {
    injectMatchCenterPageFragment(matchCenterPageFragment);
  }

  @Override
  public void inject(MatchTournamentFragment matchTournamentFragment) {
    injectMatchTournamentFragment(matchTournamentFragment);
  }

  /**
   * Kept apart from TournamentCalendarFragment and UberTournamentCalendarFragment. Each calendar
   * type has its own helper.
   */
  @Override
  public void inject(LegacyTournamentCalendarFragment legacyTournamentCalendarFragment) {
    injectLegacyTournamentCalendarFragment(legacyTournamentCalendarFragment);
  }

  /**
   * This group-stage fragment is separate from TournamentGroupStageFragment and has its own
   * overload.
   */
  @Override
  public void inject(TournamentGroupStageWCFragment tournamentGroupStageWCFragment) {
    injectTournamentGroupStageWCFragment(tournamentGroupStageWCFragment);
  }

  @Override
  public void inject(MatchOnlineBottomSheetDialog matchOnlineBottomSheetDialog) {
    injectMatchOnlineBottomSheetDialog(matchOnlineBottomSheetDialog);
  }

  @Override
  public void inject(FeedCommentsActivity feedCommentsActivity) {
    injectFeedCommentsActivity(feedCommentsActivity);
  }

  @Override
  public void inject(NewCommentActivity newCommentActivity) {
    injectNewCommentActivity(newCommentActivity);
  }

  @Override
  public void inject(CommentsTreeActivity commentsTreeActivity) {
    injectCommentsTreeActivity(commentsTreeActivity);
  }

  @Override
  public void inject(CommentsFragment commentsFragment) {
    injectCommentsFragment(commentsFragment);
  }

  @Override
  public void inject(NewCommentFragment newCommentFragment) {
    injectNewCommentFragment(newCommentFragment);
  }

  @Override
  public void inject(ReplyCommentFragment replyCommentFragment) {
    injectReplyCommentFragment(replyCommentFragment);
  }

  /**
   * The push reply handler is injected in place, so its fields are set only after this call.
   */
  @Override
  public void inject(PushDirectReplyCommentHandler pushDirectReplyCommentHandler) {
    injectPushDirectReplyCommentHandler(pushDirectReplyCommentHandler);
  }

  /**
   * A view holder injected in place. It must be injected before binding reads its fields.
   */
  @Override
  public void inject(CommentAppReviewViewHolder commentAppReviewViewHolder) {
    injectCommentAppReviewViewHolder(commentAppReviewViewHolder);
  }

  @Override
  public void inject(StatusActivity statusActivity) {
    injectStatusActivity(statusActivity);
  }

  @Override
  public void inject(NewStatusActivity newStatusActivity) {
    injectNewStatusActivity(newStatusActivity);
  }

  @Override
  public void inject(StatusFragment statusFragment) {
    injectStatusFragment(statusFragment);
  }

  @Override
  public void inject(RightNowFragment rightNowFragment) {
    injectRightNowFragment(rightNowFragment);
  }

  /**
   * The class name is spelled NewStatusFrament, and the helper uses the same spelling.
   */
  @Override
  public void inject(NewStatusFrament newStatusFrament) {
    injectNewStatusFrament(newStatusFrament);
  }

  @Override
  public void inject(StatusTabsFragment statusTabsFragment) {
    injectStatusTabsFragment(statusTabsFragment);
  }

  @Override
  public void inject(StatusesListFragment statusesListFragment) {
    injectStatusesListFragment(statusesListFragment);
  }

  /**
   * Every call builds a fresh BlogSource around whatever provideFeedApiProvider returns at that
   * moment. Callers that need one shared source must keep the returned instance themselves.
   */
  @Override
  public BlogSource getBlogSource() {
    return new BlogSource(provideFeedApiProvider.get());
  }

  @Override
  public void inject(ContentActivity contentActivity) {
    injectContentActivity(contentActivity);
  }

  @Override
  public void inject(UrlVideoActivity urlVideoActivity) {
    injectUrlVideoActivity(urlVideoActivity);
  }

  @Override
  public void inject(NewsFragment newsFragment) {
    injectNewsFragment(newsFragment);
  }

  @Override
  public void inject(BlogFragment blogFragment) {
    injectBlogFragment(blogFragment);
  }

  @Override
  public void inject(TagFeedFragment tagFeedFragment) {
    injectTagFeedFragment(tagFeedFragment);
  }

  @Override
  public void inject(BlogsFragment blogsFragment) {
    injectBlogsFragment(blogsFragment);
  }

  @Override
  public void inject(ArticlesFragment articlesFragment) {
    injectArticlesFragment(articlesFragment);
  }

  @Override
  public void inject(NewsListFragment newsListFragment) {
    injectNewsListFragment(newsListFragment);
  }

  @Override
  public void inject(PostsListFragment postsListFragment) {
    injectPostsListFragment(postsListFragment);
  }

  @Override
  public void inject(BookmarksFragment bookmarksFragment) {
    injectBookmarksFragment(bookmarksFragment);
  }

  @Override
  public void inject(FeedContentFragment feedContentFragment) {
    injectFeedContentFragment(feedContentFragment);
  }

  @Override
  public void inject(ArticlesListFragment articlesListFragment) {
    injectArticlesListFragment(articlesListFragment);
  }

  /**
   * The bookmarks source is injected in place, unlike BlogSource, which getBlogSource constructs.
   */
  @Override
  public void inject(BookmarksSource bookmarksSource) {
    injectBookmarksSource(bookmarksSource);
  }

  @Override
  public void inject(PollFragment pollFragment) {
    injectPollFragment(pollFragment);
  }

  /**
   * IndexFeedWCFragment and PersonalFeedFragment have their own overloads. Pass them with their
   * declared types to reach those overloads.
   */
  @Override
  public void inject(IndexFeedFragment ifFeedFragment) {
    injectIndexFeedFragment(ifFeedFragment);
  }

  @Override
  public void inject(IndexFeedWCFragment indexFeedWCFragment) {
    injectIndexFeedWCFragment(indexFeedWCFragment);
  }

  @Override
  public void inject(PersonalFeedFragment personalFeedFragment) {
    injectPersonalFeedFragment(personalFeedFragment);
  }

  /**
   * Shares the tag-search base with BaseTagSearchFragment but has its own overload.
   */
  @Override
  public void inject(PersonalFeedTagSearchFragment fragment) {
    injectPersonalFeedTagSearchFragment(fragment);
  }

  @Override
  public void inject(IndexVideoGalleryPageFragment indexVideoGalleryPageFragment) {
    injectIndexVideoGalleryPageFragment(indexVideoGalleryPageFragment);
  }

  @Override
  public void inject(PersonalFeedContainerFragment fragment) {
    injectPersonalFeedContainerFragment(fragment);
  }
}
