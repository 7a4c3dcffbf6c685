/*
 * Supplies a ViewPager with one page per tab, returning the fragment already held by that tab and
 * using its name as the page title.
 */
package ru.pelrorex.modules.match.ui.adapters.pager

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentCalendarFragment

class UberTournamentPagerAdapter(
        ctx: Context,
        private val tabs: List<UberTournamentTab>,
        fm: FragmentManager
) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int) = tabs[position].fragment

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int) = tabs[position].name

    class UberTournamentTab(val fragment: TournamentCalendarFragment, val name: String)
}
