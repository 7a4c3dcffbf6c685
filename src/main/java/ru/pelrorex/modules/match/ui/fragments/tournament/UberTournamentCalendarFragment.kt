/*
 * Shows two tournament calendars as swipeable tabs and remembers which tab the user picked.
 * onCreate builds the pager adapter from the injected config and gets the starting tab index, and
 * onCreateView then wires the pager and tab strip to them. Selecting a tab shows the toolbar and
 * stores the position under the same key that onCreate passes when restoring. Fragments run
 * onCreate before onCreateView, so the adapter and index are ready when the view is built.
 */
package ru.pelrorex.modules.match.ui.fragments.tournament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.feed.util.FeedHelper
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.di.components.MatchComponent
import ru.pelrorex.modules.match.ui.adapters.pager.UberTournamentPagerAdapter
import ru.pelrorex.modules.match.ui.adapters.pager.UberTournamentPagerAdapter.UberTournamentTab

class UberTournamentCalendarFragment : BaseFragment() {

    @Inject lateinit var config: TournamentEtalonConfig

    private lateinit var tabs: TabLayout
    private lateinit var pager: ViewPager
    /**
     * Set in onCreate; reading it earlier throws because it is lateinit.
     */
    private lateinit var adapter: UberTournamentPagerAdapter

    /**
     * Starts at 0, is replaced in onCreate, and is updated on every tab selection, so a recreated
     * view reopens the last chosen page.
     */
    private var selectedTab: Int = 0

    override fun getTitleRes(): Int = R.string.sidebar_matches

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_pager_with_tabs, parent, false)

        pager = root.findViewById(R.id.pager)
        tabs = root.findViewById(R.id.tabs)

        toolbarActivity.allowToolbarScroll()
        toolbarActivity.restrictElevation()

        // Uses the current orientation, so the tab layout follows the screen rotation the view is
        // created in.
        redrawTabs(tabs, resources.configuration.orientation)

        pager.adapter = adapter
        // Must come after the adapter is set, because the pager can only move to a page its
        // adapter provides.
        pager.currentItem = selectedTab

        tabs.setupWithViewPager(pager)
        tabs.addOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(pager) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The base listener switches the pager to the tapped tab, so it must not be
                // skipped.
                super.onTabSelected(tab)

                toolbarActivity.showToolbar()

                selectedTab = tab.position
                preferences.adapter.put("SELECTED_TAB_PREFERENCE_KEY_UBER_TOURNAMENT", selectedTab)
            }
        })

        return root
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        val ctx = requireContext()

        // Both tabs use the same tournament id and differ only in tag id and title, so tab 0 is
        // the regular tournament and tab 1 the uber one.
        val models: List<UberTournamentTab> =
            listOf(
                UberTournamentTab(
                    TournamentCalendarFragment.newInstance(
                        config.tournamentId,
                        config.tournamentTagId,
                        false
                    ),
                    config.tournamentName
                ),
                UberTournamentTab(
                    TournamentCalendarFragment.newInstance(
                        config.tournamentId,
                        config.uberTournamentTagId,
                        false
                    ),
                    config.uberTournamentName
                ),
            )

        adapter = UberTournamentPagerAdapter(ctx, models, childFragmentManager)
        // Passes the preference key written in onTabSelected, the adapter, and 0 as the fallback
        // index.
        selectedTab =
            FeedHelper.restoreSelectedTabIndex(
                compatActivity,
                "SELECTED_TAB_PREFERENCE_KEY_UBER_TOURNAMENT",
                adapter,
                0
            )
    }

    override fun inject(injector: Injector) {
        injector.component<MatchComponent>().inject(this)
    }

    companion object {

        fun newInstance(): UberTournamentCalendarFragment = UberTournamentCalendarFragment()
    }
}
