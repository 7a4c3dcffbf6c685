/*
 * Every branch of handleAppLink ends in start, openSection, openCategorySection or openFallback,
 * and all of them start activities through launchContext. launchContext is the activity given to
 * register or, before any register and after unregister, the application context wrapped to add
 * FLAG_ACTIVITY_NEW_TASK. The main router's context decides whether a section goes into the live
 * main screen or opens in a ContainerActivity. mainIntent sets the flags that reuse or reorder an
 * existing main screen. The tour runner gets the router object, which starts activities the same
 * way and passes fragment requests to the main router.
 */
package ru.pelrorex.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.pelrorex.modules.bookmaker.bonus.ui.fragments.BookmakerBonusFragment
import ru.pelrorex.modules.bookmaker.bonus.ui.fragments.BookmakerValidationFragment
import ru.pelrorex.modules.comments.ui.activities.NewCommentActivity
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.applinks.AppLink
import ru.pelrorex.modules.core.applinks.AppLinkHost
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunnerFactory
import ru.pelrorex.modules.core.config.MainRouter
import ru.pelrorex.modules.core.ui.activities.BaseActivity
import ru.pelrorex.modules.core.ui.activities.ContainerActivity
import ru.pelrorex.modules.core.ui.activities.MainActivity
import ru.pelrorex.modules.core.ui.activities.UniversalSearchActivity
import ru.pelrorex.modules.core.ui.activities.preferences.BuySubscriptionActivity
import ru.pelrorex.modules.core.ui.fragments.auth.BanFragment
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.core.util.LinkUtils
import ru.pelrorex.modules.feed.cache.params.FeedParams
import ru.pelrorex.modules.feed.extended.ui.fragments.PollFragment
import ru.pelrorex.modules.feed.ui.activities.ContentActivity
import ru.pelrorex.modules.feed.ui.fragments.BlogFragment
import ru.pelrorex.modules.feed.ui.fragments.BlogsFragment
import ru.pelrorex.modules.feed.ui.fragments.NewsFragment
import ru.pelrorex.modules.match.legacy.ui.activities.MatchActivity
import ru.pelrorex.modules.match.legacy.ui.delegates.match.MatchTabsId
import ru.pelrorex.modules.match.ui.activities.PlayerActivity
import ru.pelrorex.modules.match.ui.activities.TagActivity
import ru.pelrorex.modules.match.ui.activities.TeamActivity
import ru.pelrorex.modules.match.ui.activities.TournamentActivity
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsMedalsFragment
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsScheduleFragment
import ru.pelrorex.modules.statuses.api.StatusType
import ru.pelrorex.modules.statuses.ui.activities.StatusActivity
import ru.pelrorex.modules.statuses.ui.activities.StatusesListActivity
import ru.pelrorex.modules.statuses.ui.fragments.StatusTabsFragment
import ru.pelrorex.modules.storage.model.categories.Category
import timber.log.Timber

/**
 * The app's link handler: opens the screen of a link's host from the activity registered last (or,
 * with none, from the application in a new task). Sections of the main screen (feeds, statuses,
 * bookmaker bonuses, olympics) go through the main router while the main screen lives, else they
 * open alone in a ContainerActivity. A link no screen takes opens its web address in the browser.
 */
class AppLinkHandler(
    private val ctx: Context,
    private val prefs: AppPreferences,
    private val runnerFactory: IRunnerFactory,
    private val mainRouter: MainRouter
) : IAppLinkHandler {

    /**
     * Only one activity is held: a later register replaces an earlier one, and unregister clears
     * whichever is held.
     */
    private var activity: Activity? = null

    /** The application context, starting every activity in a new task. */
    private val newTaskContext: Context = object : ContextWrapper(ctx) {
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an activity, and both startActivity overloads add it.
        override fun startActivity(intent: Intent) {
            super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        override fun startActivity(intent: Intent, options: Bundle?) {
            super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options)
        }
    }

    /** Runners (the tour) start from the registered activity; fragments go to the main screen. */
    private val router = object : IRouter {
        // This is read on every call, so the router follows any register or unregister made after
        // it was created.
        override fun getContext(): Context = launchContext

        override fun startActivity(intent: Intent) = start(intent)

        // Fragments are handed to the main router directly, without the isMainScreenShown check
        // that openSection makes.
        override fun showFragment(fragment: Fragment) = mainRouter.showFragment(fragment)

        override fun showDialogFragment(dialogFragment: DialogFragment, tag: String) =
            mainRouter.showDialogFragment(dialogFragment, tag)

        override fun showSection(category: Category) = mainRouter.showSection(category)

        override fun showToolbar() = mainRouter.showToolbar()
    }

    /**
     * This is a getter, not a stored value, so each start picks the activity registered at that
     * moment.
     */
    private val launchContext: Context
        get() = activity ?: newTaskContext

    override fun register(activity: Activity) {
        this.activity = activity
    }

    override fun unregister() {
        activity = null
    }

    override fun handleAppLink(appLinkUri: String?, fallbackUrl: String?) {
        handleAppLink(AppLink(appLinkUri, fallbackUrl))
    }

    override fun handleAppLink(appLink: AppLink) {
        val fromPush = appLink.isFromPush
        val id = appLink.id
        // Each host is matched once. Hosts listed together share a branch, and any host not listed
        // goes to openFallback.
        when (appLink.host) {
            // The three content kinds differ only in the data-source key and document type handed
            // to openContent.
            AppLinkHost.NEWS -> openContent(appLink, "news_single_source", DocType.NEWS)
            AppLinkHost.ARTICLE -> openContent(appLink, "articles_single_source", DocType.MATERIAL)
            AppLinkHost.BLOG_POST -> openContent(appLink, "post_single_source", DocType.BLOG_POST)
            AppLinkHost.POLL -> start(ContainerActivity.createIntent(launchContext, PollFragment.newInstance(id)))
            AppLinkHost.BLOG_POSTS -> start(
                ContainerActivity.createIntent(launchContext, BlogFragment.newInstance(id, appLink.params.getString("blog_name")))
            )

            // The whole AppLink is passed along, so the tag screen receives the link itself as
            // well as the id and the push flag.
            AppLinkHost.TAG,
            AppLinkHost.TAG_FEED -> start(TagActivity.createIntent(launchContext, id, fromPush, appLink))

            // Tabs in the order the screens build them: feed, stats, career.
            AppLinkHost.PLAYER -> start(PlayerActivity.createIntent(launchContext, id, 0, fromPush))
            AppLinkHost.PLAYER_STAT -> start(PlayerActivity.createIntent(launchContext, id, 1, fromPush))
            AppLinkHost.PLAYER_CAREER -> start(PlayerActivity.createIntent(launchContext, id, 2, fromPush))

            // Feed, line-up, calendar, stats.
            AppLinkHost.TEAM -> start(TeamActivity.createIntent(launchContext, id, 0, fromPush))
            AppLinkHost.TEAM_LINEUP -> start(TeamActivity.createIntent(launchContext, id, 1, fromPush))
            AppLinkHost.TEAM_CALENDAR -> start(TeamActivity.createIntent(launchContext, id, 2, fromPush))
            AppLinkHost.TEAM_STAT -> start(TeamActivity.createIntent(launchContext, id, 3, fromPush))

            // Links carry the tournament's tag id. Feed, table, calendar, stats.
            AppLinkHost.TOURNAMENT -> start(TournamentActivity.createIntent(launchContext, id, true, 0, fromPush))
            // No host here opens tab 1, the table, so tournament links reach only the feed,
            // calendar and stats tabs.
            AppLinkHost.TOURNAMENT_CALENDAR -> start(TournamentActivity.createIntent(launchContext, id, true, 2, fromPush))
            AppLinkHost.TOURNAMENT_STAT -> start(TournamentActivity.createIntent(launchContext, id, true, 3, fromPush))

            // buildIntent takes no push flag, so the flag is marked on the built intent, and only
            // for links that came from a push.
            AppLinkHost.MATCH -> start(MatchActivity.buildIntent(launchContext, id, MatchTabsId.ONLINE).apply {
                if (fromPush) BaseActivity.setFromPush(this)
            })

            // Both hosts open the status screen with the link's id.
            AppLinkHost.STATUS,
            AppLinkHost.STATUS_COMMENT -> start(StatusActivity.createIntent(launchContext, id, fromPush))
            // The list type travels as the StatusType name string.
            AppLinkHost.STATUSES_MY -> start(StatusesListActivity.createIntent(launchContext, StatusType.MY.name))
            AppLinkHost.STATUSES_TOP -> start(StatusesListActivity.createIntent(launchContext, StatusType.TOP.name))
            AppLinkHost.STATUSES_NEW -> start(StatusesListActivity.createIntent(launchContext, StatusType.NEW.name))
            // As in the news and blog branches, the boolean is true for the fragment shown inside
            // the main screen and false for the one opened alone.
            AppLinkHost.STATUSES -> openSection(
                { StatusTabsFragment.newInstance(0, true) },
                { StatusTabsFragment.newInstance(0, false) }
            )

            AppLinkHost.COMMENTS_REPLY ->
                start(NewCommentActivity.createIntentForReply(launchContext, id, appLink.docTypeId.toInt()))

            // MAIN_ACTIVITY opens the main screen without its feed and the next two hosts open it
            // with the feed. All three take the reorder choice from the link.
            AppLinkHost.MAIN_ACTIVITY -> start(mainIntent(false, appLink.hasReorderToFrontFlag()))
            AppLinkHost.MAIN_FEED,
            AppLinkHost.MAIN_PAGE -> start(mainIntent(true, appLink.hasReorderToFrontFlag()))
            // The three news hosts share one feed, and a link without category_id gets category 0.
            AppLinkHost.NEWS_FEED,
            AppLinkHost.TRIBUNA_NEWS,
            AppLinkHost.TRIBUNA_TOP_NEWS -> {
                val categoryId = categoryId(appLink)
                openSection({ NewsFragment.newInstance(categoryId, true) }, { NewsFragment.newInstance(categoryId, false) })
            }
            AppLinkHost.TRIBUNA_BLOG_POSTS -> {
                val categoryId = categoryId(appLink)
                openSection({ BlogsFragment.newInstance(categoryId, true) }, { BlogsFragment.newInstance(categoryId, false) })
            }
            // The host only selects this branch; which sport opens comes from the link's
            // category_id, not from the host name.
            AppLinkHost.TRIBUNA_FOOTBALL,
            AppLinkHost.TRIBUNA_FOOTBALL_BY,
            AppLinkHost.TRIBUNA_FOOTBALL_UA,
            AppLinkHost.TRIBUNA_BASKETBALL,
            AppLinkHost.TRIBUNA_HOCKEY,
            AppLinkHost.TRIBUNA_BOXING -> openCategorySection(categoryId(appLink))

            AppLinkHost.TAG_SEARCH_ACTIVITY -> start(UniversalSearchActivity.createIntent(launchContext))
            // A new runner is built for each link and run with the router, so its screens start
            // from launchContext.
            AppLinkHost.TOUR -> runnerFactory.build().run(router)
            // The link's params become the ban fragment's arguments unchanged.
            AppLinkHost.BAN -> start(ContainerActivity.createIntent(launchContext, BanFragment().apply { arguments = appLink.params }))
            // The age check comes first until it has been passed once.
            AppLinkHost.BETTING -> openSection({ bookmakerFragment() }, { bookmakerFragment() })
            // The Olympics pages show the same fragment in both places; openSection only decides
            // where it goes.
            AppLinkHost.OLYMPICS_MEDALS -> openSection({ OlympicsMedalsFragment() }, { OlympicsMedalsFragment() })
            AppLinkHost.OLYMPICS_SCHEDULE -> openSection({ OlympicsScheduleFragment.newInstance() }, { OlympicsScheduleFragment.newInstance() })
            AppLinkHost.SUBSCRIPTION -> start(Intent(launchContext, BuySubscriptionActivity::class.java))

            else -> openFallback(appLink)
        }
    }

    private fun openContent(appLink: AppLink, dataSourceKey: String, docType: DocType) {
        val params = FeedParams().apply {
            setId(appLink.id)
            setDocType(docType)
            // A post opened from a feed item brings its post id and blog.
            setPostId(appLink.params.getLong("params_post_id", 0))
            setBlogName(appLink.params.getString("blog_name"))
        }
        start(ContentActivity.createIntent(launchContext, dataSourceKey, params, false, appLink.isFromPush))
    }

    /**
     * This is read on every call, so the choice changes as soon as the stored age check changes.
     */
    private fun bookmakerFragment(): Fragment =
        if (prefs.isBookmakerAgeValid) BookmakerBonusFragment.newInstance() else BookmakerValidationFragment.newInstance()

    private fun categoryId(appLink: AppLink): Long = appLink.params.getLong("category_id", 0)

    /**
     * While the main screen lives, the fragment becomes its section (and the main screen comes to
     * the front); otherwise the screen fragment opens alone in a ContainerActivity.
     */
    private fun openSection(sectionFragment: () -> Fragment, screenFragment: () -> Fragment) {
        // bringMainToFront comes first so that the main screen is the one on top when the section
        // is put into it.
        if (isMainScreenShown()) {
            bringMainToFront()
            mainRouter.showFragment(sectionFragment())
        } else {
            start(ContainerActivity.createIntent(launchContext, screenFragment()))
        }
    }

    /** The sections of a sport, on the main screen (opened with its default item when not shown). */
    private fun openCategorySection(categoryId: Long) {
        val known = Categories.byId(categoryId)
        // An unknown category or a missing main screen both end in the main screen opening on its
        // feed with the screens above it cleared, and the category is not shown.
        if (known == null || !isMainScreenShown()) {
            start(mainIntent(true, false))
            return
        }
        // A known category with a name resource is built by Categories.create, which is given the
        // context; with nameRes 0, only the id is copied into a bare Category.
        val category = if (known.nameRes != 0) Categories.create(ctx, known) else Category().apply { setId(known.id) }
        bringMainToFront()
        mainRouter.showSection(category)
    }

    /** The main router's context is the main screen while it is registered, else the application. */
    private fun isMainScreenShown(): Boolean = mainRouter.context is Activity

    /**
     * Nothing is started when the registered activity is the main screen. With any other activity,
     * or with none registered, the main intent with CLEAR_TOP and SINGLE_TOP is started from
     * launchContext.
     */
    private fun bringMainToFront() {
        if (activity !is MainActivity) {
            start(mainIntent(false, false))
        }
    }

    private fun mainIntent(openFeed: Boolean, reorderToFront: Boolean): Intent =
        MainActivity.createIntent(launchContext, openFeed).apply {
            if (reorderToFront) {
                // REORDER_TO_FRONT moves an existing main screen to the top and leaves the screens
                // that were above it in place.
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            } else {
                // An open main screen is reused (onNewIntent) and the screens above it close.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }

    private fun openFallback(appLink: AppLink) {
        val url = appLink.fallbackUrl
        // With no fallback address the link is dropped after a warning and nothing opens.
        if (url.isNullOrEmpty()) {
            Timber.w("Can not handle applink %s of host %s", appLink.appLinkUrl, appLink.host)
            return
        }
        LinkUtils.openInBrowser(launchContext, url)
    }

    /**
     * This is where intents leave the handler, apart from the browser call and the main router,
     * and launchContext is resolved on each call.
     */
    private fun start(intent: Intent) {
        launchContext.startActivity(intent)
    }
}
