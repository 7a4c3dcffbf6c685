/*
 * Builds one Dagger object graph from the listed modules and exposes it in two ways: inject
 * overloads that fill the injectable members of activities, fragments, dialogs, view models and
 * other objects created outside the graph, and getters that return graph objects such as the blog
 * source, favorites sync manager, app link handler and push preferences. The interface also
 * extends the feature component interfaces, so the single implementation Dagger generates answers
 * every call those interfaces declare. No builder or factory is nested in this interface, so
 * Dagger generates its default builder. Dagger checks the whole graph at compile time, so a
 * binding missing for any one entry point stops the entire component from building. An object sees
 * its injected members only after its inject overload has run on it.
 */
package ru.pelrorex.di.components;

import dagger.Component;

import ru.pelrorex.SportsApplication;
import ru.pelrorex.analytics.LocaleChangeReceiver;
import ru.pelrorex.cache.TournamentsManager;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.InitializationModule;
import ru.pelrorex.etalon_sport.ui.fragments.SidebarTournamentsFragment;
import ru.pelrorex.modules.bookmaker.bonus.di.components.BookmakerBonusComponent;
import ru.pelrorex.modules.bookmaker.bonus.di.modules.BookmakerBonusModule;
import ru.pelrorex.modules.bookmaker.bonus.di.modules.BookmakerBonusViewModelModule;
import ru.pelrorex.modules.bookmaker.bonus.ui.fragments.BookmakerBonusFragment;
import ru.pelrorex.modules.bookmaker.bonus.ui.fragments.BookmakerValidationFragment;
import ru.pelrorex.modules.bookmaker.bonus.ui.views.bottomsheet.BookmakerBottomSheetDialog;
import ru.pelrorex.modules.comments.di.components.CommentsComponent;
import ru.pelrorex.modules.comments.di.modules.CommentsModule;
import ru.pelrorex.modules.comments.di.modules.CommentsViewModelModule;
import ru.pelrorex.modules.comments.legacy.di.modules.LegacyCommentsModule;
import ru.pelrorex.modules.comments.push.directreply.PushDirectReplyCommentHandler;
import ru.pelrorex.modules.comments.ui.activities.CommentsTreeActivity;
import ru.pelrorex.modules.comments.ui.activities.FeedCommentsActivity;
import ru.pelrorex.modules.comments.ui.activities.NewCommentActivity;
import ru.pelrorex.modules.comments.ui.fragments.CommentsFragment;
import ru.pelrorex.modules.comments.ui.fragments.NewCommentFragment;
import ru.pelrorex.modules.comments.ui.fragments.ReplyCommentFragment;
import ru.pelrorex.modules.comments.ui.holders.CommentAppReviewViewHolder;
import ru.pelrorex.modules.common.di.components.AutoBiathlonComponent;
import ru.pelrorex.modules.common.di.modules.AutoBiathlonModule;
import ru.pelrorex.modules.common.di.modules.AutoBiathlonViewModelModule;
import ru.pelrorex.modules.common.ui.fragments.CalendarFragment;
import ru.pelrorex.modules.common.ui.fragments.TournamentTableFragment;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.di.ABTestModule;
import ru.pelrorex.modules.core.di.ConfigurationModule;
import ru.pelrorex.modules.core.di.CoreApiModule;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreViewModelModule;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.favorites.FavoritesSyncManager;
import ru.pelrorex.modules.core.legacy.di.LegacyCoreModule;
import ru.pelrorex.modules.core.push.PushPreferences;
import ru.pelrorex.modules.core.ui.activities.MainActivity;
import ru.pelrorex.modules.core.ui.sidebar.SidebarDelegate;
import ru.pelrorex.modules.feed.di.components.FeedComponent;
import ru.pelrorex.modules.feed.di.modules.FeedModule;
import ru.pelrorex.modules.feed.di.modules.FeedViewModelModule;
import ru.pelrorex.modules.feed.extended.di.components.ExtendedFeedComponent;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedViewModelModule;
import ru.pelrorex.modules.feed.source.BlogSource;
import ru.pelrorex.modules.match.di.components.MatchComponent;
import ru.pelrorex.modules.match.di.modules.MatchModule;
import ru.pelrorex.modules.match.di.modules.MatchViewModelModule;
import ru.pelrorex.modules.match.favourites.presentation.variant1.FavouriteTagsActivity;
import ru.pelrorex.modules.match.legacy.di.components.LegacyMatchComponent;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule;
import ru.pelrorex.modules.match.legacy.ui.fragments.MatchCenterFragment;
import ru.pelrorex.modules.match.ui.activities.PlayerActivity;
import ru.pelrorex.modules.match.ui.activities.TagActivity;
import ru.pelrorex.modules.match.ui.activities.TeamActivity;
import ru.pelrorex.modules.match.ui.activities.TournamentActivity;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchChatFragment;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchCoefsFragment;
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
import ru.pelrorex.modules.match.ui.fragments.tournament.UberTournamentCalendarFragment;
import ru.pelrorex.modules.match.ui.viewmodels.matchonline.BookmakerViewModel;
import ru.pelrorex.modules.olympics.di.OlympicsComponent;
import ru.pelrorex.modules.olympics.di.modules.OlympicsModule;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsMedalsFragment;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsScheduleSubpageFragment;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsTeamFragment;
import ru.pelrorex.modules.olympics.ui.fragments.RioSchedulePageFragment;
import ru.pelrorex.modules.playoff.di.PlayoffComponent;
import ru.pelrorex.modules.playoff.di.PlayoffModule;
import ru.pelrorex.modules.playoff.ui.PlayoffActivity;
import ru.pelrorex.modules.playoff.ui.activities.MatchSeriesActivity;
import ru.pelrorex.modules.playoff.ui.fragments.PlayoffFragment;
import ru.pelrorex.modules.playoff.ui.fragments.PlayoffStageFragment;
import ru.pelrorex.modules.podcasts.di.PodcastsComponent;
import ru.pelrorex.modules.podcasts.di.PodcastsModule;
import ru.pelrorex.modules.podcasts.di.PodcastsViewModelModule;
import ru.pelrorex.modules.podcasts.ui.fragments.PodcastsFragment;
import ru.pelrorex.modules.podcasts.ui.fragments.PodcastsListFragment;
import ru.pelrorex.modules.postseditor.di.PostsEditorComponent;
import ru.pelrorex.modules.postseditor.di.PostsEditorModule;
import ru.pelrorex.modules.postseditor.ui.activity.PostEditorActivity;
import ru.pelrorex.modules.postseditor.ui.fragments.NewPostOptionsBottomSheetDialog;
import ru.pelrorex.modules.postseditor.ui.fragments.PostsDraftsFragment;
import ru.pelrorex.modules.profile.di.ProfileComponent;
import ru.pelrorex.modules.profile.di.ProfileModule;
import ru.pelrorex.modules.profile.di.ProfileViewModelModule;
import ru.pelrorex.modules.profile.presentation.activities.MailActivity;
import ru.pelrorex.modules.profile.presentation.fragments.AuthNotificationFragment;
import ru.pelrorex.modules.profile.presentation.fragments.NotificationContainerFragment;
import ru.pelrorex.modules.profile.presentation.fragments.NotificationListFragment;
import ru.pelrorex.modules.statuses.di.components.StatusesComponent;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule;
import ru.pelrorex.modules.statuses.ui.activities.NewStatusActivity;
import ru.pelrorex.modules.statuses.ui.activities.StatusActivity;
import ru.pelrorex.modules.statuses.ui.fragments.NewStatusFrament;
import ru.pelrorex.modules.statuses.ui.fragments.RightNowFragment;
import ru.pelrorex.modules.statuses.ui.fragments.StatusFragment;
import ru.pelrorex.modules.statuses.ui.fragments.StatusTabsFragment;
import ru.pelrorex.modules.statuses.ui.fragments.StatusesListFragment;
import ru.pelrorex.modules.tour.di.TourComponent;
import ru.pelrorex.modules.tour.di.TourModule;
import ru.pelrorex.modules.tour.new_tour.ui.activities.NewTourActivity;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourFavoritesFragment;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourFavoritesSearchFragment;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourHelloFragment;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourNewAuthFragment;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourNewPushFragment;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourPushHelpDialogFragment;
import ru.pelrorex.modules.tour.ui.activities.TourActivity;
import ru.pelrorex.modules.tour.ui.activities.TourVideoAuthActivity;
import ru.pelrorex.modules.tour.ui.fragments.TourAuthFragment;
import ru.pelrorex.modules.tour.ui.fragments.TourPushFragment;
import ru.pelrorex.modules.tour.ui.fragments.TourSearchFragment;
import ru.pelrorex.modules.tour.ui.fragments.TourVideoFragment;
import ru.pelrorex.modules.tour.ui.fragments.dialogs.TourVersionDialogFragment;
import ru.pelrorex.modules.tour.ui.tournament.TourActivityTournament;
import ru.pelrorex.modules.tour.ui.tournament.TourAuthTournamentFragment;
import ru.pelrorex.modules.tour.ui.tournament.TourPushTournamentFragment;
import ru.pelrorex.modules.tour.ui.tournament.TourTeamsFragment;
import ru.pelrorex.update.MigrationManager;

/**
 * @see AppModule
 */
@Component(
        modules = {
                AppModule.class,
                InitializationModule.class,
                CoreModule.class,
                ABTestModule.class,
                LegacyCoreModule.class,
                TourModule.class,
                FeedModule.class,
                FeedViewModelModule.class,
                MatchModule.class,
                MatchViewModelModule.class,
                PlayoffModule.class,
                ProfileModule.class,
                CoreApiModule.class,
                StatusesModule.class,
                CommentsModule.class,
                LegacyCommentsModule.class,
                LegacyMatchModule.class,
                ExtendedFeedModule.class,
                ConfigurationModule.class,
                AutoBiathlonModule.class,
                CoreViewModelModule.class,
                BookmakerBonusModule.class,
                ProfileViewModelModule.class,
                CommentsViewModelModule.class,
                ExtendedFeedViewModelModule.class,
                AutoBiathlonViewModelModule.class,
                BookmakerBonusViewModelModule.class,
                PodcastsModule.class,
                PodcastsViewModelModule.class,
                PostsEditorModule.class,
                OlympicsModule.class,
        }
)
public interface AppComponent extends CoreComponent, MatchComponent, LegacyMatchComponent, CommentsComponent,
        StatusesComponent, FeedComponent, ExtendedFeedComponent, TourComponent, PlayoffComponent, ProfileComponent,
        AutoBiathlonComponent, BookmakerBonusComponent, PodcastsComponent, PostsEditorComponent, OlympicsComponent {

    /* App */

    void inject(SportsApplication app);

    // No @Override is written here, so the compiler does not check whether a parent interface also
    // declares this method. Code that holds the component as an AppComponent can always reach it.
    void inject(LocaleChangeReceiver app);

    // The call fills the instance passed in and does not create or register it. The caller must
    // pass an already constructed manager and read its injected members only after this returns.
    void inject(TournamentsManager app);

    // Dagger injects by the declared parameter type. A subclass of SidebarTournamentsFragment
    // passed here receives only the members of this class and its supertypes, not @Inject members
    // the subclass adds itself.
    void inject(SidebarTournamentsFragment fragment);

    /* Core */

    @Override
    void inject(MainActivity activity);

    // A method marked @Override restates a method of one of the extended interfaces. Dagger writes
    // one body for it, so feature code holding its own component type and code holding
    // AppComponent reach the same implementation.
    @Override
    void inject(SidebarDelegate delegate);

    /* Player */

    @Override
    void inject(PlayerActivity activity);

    // If any member injected into this fragment needs a type that no listed module or
    // constructor-injected class provides, compilation of the whole component fails, not just this
    // method.
    @Override
    void inject(PlayerCareerFragment fragment);

    @Override
    void inject(PlayerStatFragment fragment);

    /* Team */

    @Override
    void inject(TeamActivity activity);

    // The overload is picked by the argument's compile-time type at the call site. Calling
    // inject(this) inside TeamCalendarFragment selects this method, while an argument typed only
    // as a shared Fragment supertype matches none of these overloads and does not compile.
    @Override
    void inject(TeamCalendarFragment fragment);

    @Override
    void inject(TeamFeedFragment fragment);

    @Override
    void inject(TeamLineUpFragment fragment);

    @Override
    void inject(TeamStatsFragment fragment);

    @Override
    void inject(TeamTableFragment fragment);

    @Override
    void inject(TeamTableHockeyFragment fragment);

    /* Tournament */

    @Override
    void inject(TournamentActivity activity);

    // The tournament methods from here down to the playoff entries follow the same rule: each
    // injects exactly the class named in its parameter. An activity and its fragments therefore
    // need separate calls, one per object.
    @Override
    void inject(TournamentCalendarFragment fragment);

    @Override
    void inject(TournamentFeedFragment fragment);

    @Override
    void inject(TournamentGroupStageFragment fragment);

    @Override
    void inject(TournamentStatFragment fragment);

    // The full package is written because the simple name TournamentTableFragment is already
    // imported for the common fragment further down. The two overloads are distinct methods, and
    // each injects only the members of its own class.
    @Override
    void inject(ru.pelrorex.modules.match.ui.fragments.tournament.TournamentTableFragment fragment);

    @Override
    void inject(UberTournamentCalendarFragment fragment);

    @Override
    void inject(TourActivityTournament activity);

    // Unlike most of its neighbours, this method carries no @Override. It is still part of this
    // component and can be reached through an AppComponent reference.
    void inject(PlayoffActivity activity);

    @Override
    void inject(PlayoffFragment fragment);

    @Override
    void inject(MatchSeriesActivity fragment);

    // Playoff stage fragments are injected separately from the PlayoffFragment overload above.
    // Injecting the parent fragment does not reach fragments it hosts.
    @Override
    void inject(PlayoffStageFragment fragment);

    /* Tags */

    @Override
    void inject(TagActivity activity);

    @Override
    void inject(FavouriteTagsActivity fragment);

    // This match center fragment comes from the legacy match package, which is one of the reasons
    // LegacyMatchComponent and LegacyMatchModule are part of this graph.
    @Override
    void inject(MatchCenterFragment fragment);

    /* Match Online */

    @Override
    void inject(MatchCoefsFragment fragment);

    @Override
    void inject(MatchChatFragment fragment);

    // This fills the injectable members of a view model instance that already exists. Code that
    // reads those members before this call sees Java defaults, such as null for references.
    void inject(BookmakerViewModel viewModel);

    /* Bookmaker Bonus */

    @Override
    void inject(BookmakerBonusFragment fragment);

    @Override
    void inject(BookmakerValidationFragment fragment);

    // A bottom sheet dialog is injected like a fragment. The call must happen on every new
    // instance, because injected members belong to the object, not to its class.
    @Override
    void inject(BookmakerBottomSheetDialog dialog);

    /* Olympics */

    @Override
    void inject(OlympicsMedalsFragment fragment);

    @Override
    void inject(OlympicsScheduleSubpageFragment fragment);

    @Override
    void inject(OlympicsTeamFragment fragment);

    // Olympics fragments rely on bindings from OlympicsModule, which is listed among this
    // component's modules. Removing that module from the list would break compilation of these
    // overloads.
    @Override
    void inject(RioSchedulePageFragment fragment);

    /* Podcasts */

    @Override
    void inject(PodcastsFragment fragment);

    // The podcasts overloads need PodcastsModule and PodcastsViewModelModule to stay in the module
    // list, since both feed this one graph.
    @Override
    void inject(PodcastsListFragment fragment);

    /* Statuses */

    @Override
    void inject(RightNowFragment fragment);

    @Override
    void inject(StatusFragment fragment);

    @Override
    void inject(StatusesListFragment fragment);

    // This one carries no @Override, while the StatusActivity overload below does. Both still
    // resolve to the same generated component, so the difference affects only compiler checking.
    void inject(NewStatusActivity activity);

    @Override
    void inject(StatusActivity activity);

    @Override
    void inject(StatusTabsFragment fragment);

    @Override
    void inject(NewStatusFrament fragment);

    /* Tour */

    @Override
    void inject(TourActivity activity);

    // Declared without @Override, like the status activity method above. Removing it from here
    // could break callers that reach it through AppComponent.
    void inject(TourVideoAuthActivity activity);

    @Override
    void inject(TourTeamsFragment fragment);

    @Override
    void inject(TourNewPushFragment fragment);

    @Override
    void inject(TourNewAuthFragment fragment);

    @Override
    void inject(NewTourActivity activity);

    @Override
    void inject(TourHelloFragment fragment);

    @Override
    void inject(TourPushFragment fragment);

    // A dialog fragment is recreated by the framework as a new object, so the fresh instance must
    // be injected again before its injected members are used.
    @Override
    void inject(TourPushHelpDialogFragment fragment);

    @Override
    void inject(TourAuthFragment fragment);

    @Override
    void inject(TourSearchFragment fragment);

    @Override
    void inject(TourFavoritesFragment fragment);

    @Override
    void inject(TourFavoritesSearchFragment fragment);

    @Override
    void inject(TourVideoFragment fragment);

    // The tour fragments listed together each get their own overload. Adding a new tour screen
    // needs a new inject method here or in a parent interface before it can request injection.
    @Override
    void inject(TourVersionDialogFragment fragment);

    @Override
    void inject(TourAuthTournamentFragment fragment);

    @Override
    void inject(TourPushTournamentFragment fragment);

    /* Other */

    @Override
    void inject(CalendarFragment fragment);

    // This overload takes the imported common TournamentTableFragment. Passing the match
    // tournament fragment resolves to the fully qualified overload above, because Java chooses by
    // static argument type.
    @Override
    void inject(TournamentTableFragment fragment);

    /* Comments */

    @Override
    void inject(CommentsFragment fragment);

    @Override
    void inject(NewCommentActivity activity);

    @Override
    void inject(CommentsTreeActivity activity);

    @Override
    void inject(FeedCommentsActivity activity);

    @Override
    void inject(NewCommentFragment fragment);

    @Override
    void inject(ReplyCommentFragment fragment);

    // The view holder is built by code outside the graph. That code must call this before the
    // holder uses any injected member.
    @Override
    void inject(CommentAppReviewViewHolder viewHolder);

    // Like every inject method here, this returns void and changes only the object it is given. A
    // new handler instance needs its own call.
    @Override
    void inject(PushDirectReplyCommentHandler handler);

    /* Source */

    @Override
    BlogSource getBlogSource();

    /* Sync */

    FavoritesSyncManager getFavoritesSynchronizationManager();

    /* Etalon Services */

    IAppLinkHandler getApplinkHandler();

    /* Push */
    PushPreferences getPushPreferences();

    /* Profile */

    @Override
    void inject(MailActivity activity);

    // The migration manager's injected members are set only by this call, so code running
    // migrations has to inject the manager first.
    void inject(MigrationManager manager);

    @Override
    void inject(AuthNotificationFragment authNotificationFragment);

    // Notification container and list fragments are injected separately. The container's injection
    // does not propagate to list fragments it shows.
    @Override
    void inject(NotificationContainerFragment fragment);

    @Override
    void inject(NotificationListFragment fragment);

    @Override
    void inject(PostEditorActivity postEditorActivity);

    @Override
    void inject(PostsDraftsFragment postsDraftsFragment);

    // The three post editor entries at the end override methods of an extended interface and draw
    // their bindings from PostsEditorModule in the module list.
    @Override
    void inject(NewPostOptionsBottomSheetDialog newPostOptionsBottomSheetDialog);
}
