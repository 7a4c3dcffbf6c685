/*
 * Declares the navigation actions a match snippet can trigger, each taking the host Activity plus
 * an id or an applink string.
 */
package ru.pelrorex.modules.feed.util.matchsnippet

import android.app.Activity

interface MatchSnippetNavigator {
    fun openStadium(activity: Activity, tagId: Long)
    fun openTournament(activity: Activity, matchId: Long)
    fun openMatch(activity: Activity, matchId: Long)
    fun openStatistics(activity: Activity, matchId: Long)
    fun openApplink(activity: Activity, appLinkStr: String)
}
