/*
 * Carries out match snippet navigation: MatchActivity for a match id, either on its default tab or
 * on the TOURNAMENT or STATS tab, TagActivity for a stadium, and the injected app link handler for
 * link strings.
 */
package ru.pelrorex.navigator

import android.app.Activity
import javax.inject.Inject
import ru.pelrorex.modules.core.applinks.AppLink
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.feed.util.matchsnippet.MatchSnippetNavigator
import ru.pelrorex.modules.match.legacy.ui.activities.MatchActivity
import ru.pelrorex.modules.match.legacy.ui.delegates.match.MatchTabsId
import ru.pelrorex.modules.match.ui.activities.TagActivity

class MatchSnippetNavigatorImpl @Inject constructor(
    private val appLinkHandler: IAppLinkHandler
) : MatchSnippetNavigator {

    override fun openMatch(activity: Activity, matchId: Long) {
        MatchActivity.start(activity, matchId)
    }

    override fun openTournament(activity: Activity, matchId: Long) {
        MatchActivity.start(activity, matchId, MatchTabsId.TOURNAMENT)
    }

    override fun openStatistics(activity: Activity, matchId: Long) {
        MatchActivity.start(activity, matchId, MatchTabsId.STATS)
    }

    /**
     * The stadium opens as a tag, so the id given here is a tag id, not a match id.
     */
    override fun openStadium(activity: Activity, tagId: Long) {
        TagActivity.start(activity, tagId)
    }

    override fun openApplink(activity: Activity, appLinkStr: String) {
        val link = AppLink(appLinkStr, null)
        // Every link from this navigator gets the football category before handling, whatever the
        // string holds.
        link.withCategoryId(Categories.FOOTBALL.id)
        appLinkHandler.handleAppLink(link)
    }
}
