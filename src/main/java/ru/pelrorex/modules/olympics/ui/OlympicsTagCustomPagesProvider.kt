/*
 * Gives the Olympics tag two pages, medals then schedule, and maps an app link to one of them.
 * count, the order of titles, the order of fragments and the indexes from getPageIndex must all
 * agree: index 0 is medals and index 1 is schedule.
 */
package ru.pelrorex.modules.olympics.ui

import android.content.Context

import androidx.fragment.app.Fragment

import ru.pelrorex.modules.core.applinks.AppLink
import ru.pelrorex.modules.core.applinks.AppLinkHost
import ru.pelrorex.modules.match.ui.activities.TagCustomPagesProvider
import ru.pelrorex.modules.olympics.R
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsMedalsFragment
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsScheduleFragment

/**
 * The Olympics tag's own pages after its feed: the medal table and the schedule. A link to either
 * opens its page; any other link leaves the feed open.
 */
class OlympicsTagCustomPagesProvider(private val context: Context) : TagCustomPagesProvider {

    override val count: Int = 2

    /**
     * This is a getter, not a stored value, so each read looks up the strings again.
     */
    override val titles: Array<String>
        get() = arrayOf(
            context.getString(R.string.sidebar_olympics_medals),
            context.getString(R.string.sidebar_olympics_schedule)
        )

    override fun getPageIndex(appLink: AppLink): Int = when (appLink.host) {
        AppLinkHost.OLYMPICS_MEDALS -> 0
        AppLinkHost.OLYMPICS_SCHEDULE -> 1
        else -> -1
    }

    /**
     * Each read creates new fragments, so two reads never share instances.
     */
    override val fragments: Array<Fragment>
        get() = arrayOf(OlympicsMedalsFragment(), OlympicsScheduleFragment.newInstance())
}
