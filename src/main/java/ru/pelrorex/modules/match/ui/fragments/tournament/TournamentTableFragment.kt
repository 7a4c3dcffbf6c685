/*
 * Shows a tournament table screen that either hosts a pager of playoff stages or embeds a
 * group-stage child fragment. When it has no tournament info but has a positive tag id, it asks
 * TournamentViewModel to load the info and observes its state. On the ready state, renderState
 * stores the seasons, the info and the playoff flag, then reruns initialLoad, which now takes the
 * setup branch. Loading and error states switch between the progress view and the zero-data view.
 * The arguments come from one of two factories.
 */
package ru.pelrorex.modules.match.ui.fragments.tournament

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import javax.inject.Inject

import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.viewmodels.Loading
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.util.extensions.BundleDelegate
import ru.pelrorex.modules.core.util.extensions.ensureArgs
import ru.pelrorex.modules.feed.analytics.TagScreens
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.BaseSeason
import ru.pelrorex.modules.match.databinding.FragmentTournamentTableBinding
import ru.pelrorex.modules.match.di.components.MatchComponent
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentInfo
import ru.pelrorex.modules.match.legacy.ui.adapters.tournament.TournamentStagesPagerAdapter
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentViewModel
import ru.pelrorex.modules.utils.ui.ViewUtils

class TournamentTableFragment : BaseFragment(R.layout.fragment_tournament_table) {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val binding: FragmentTournamentTableBinding by viewBinding(FragmentTournamentTableBinding::bind)
    private val dataViewModel: TournamentViewModel by viewModels { viewModelFactory }

    /**
     * Each argument property below is read and written through BundleDelegate with
     * Fragment::ensureArgs. renderState writes three of them after loading, so later reads, such
     * as screenName, see the loaded values.
     */
    private var showPlayoff by BundleDelegate<Boolean>(null, null, Fragment::ensureArgs)
    private var tournamentId by BundleDelegate<Long>(null, 0L, Fragment::ensureArgs)
    private var tournamentTagId by BundleDelegate<Long>(null, 0L, Fragment::ensureArgs)
    private var tournamentInfo by BundleDelegate<TournamentInfo?>(null, null, Fragment::ensureArgs)
    private var seasons by BundleDelegate<List<BaseSeason>?>(null, null, Fragment::ensureArgs)
    private var fromSidebar by BundleDelegate<Boolean>(null, null, Fragment::ensureArgs)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialLoad()
    }

    override fun onResume() {
        super.onResume()
        // Only screens opened from the sidebar are tracked. Because screenName is computed here, a
        // resume after loading uses the loaded tag id.
        if (fromSidebar) analytics.trackScreenStart(screenName)
    }

    private fun initialLoad() {
        // For example, newInstance(5, 12, true) leaves the info null with tag id 12, so it loads.
        // The info factory supplies the info, so it skips straight to setup.
        if (tournamentInfo == null && tournamentTagId > 0) {
            dataViewModel.onEvent(TournamentViewModel.LoadTournamentInfo(tournamentTagId, true))
            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
            // The second initialLoad call from renderState takes the else branch, so it registers
            // no second observer.
            dataViewModel.state.observe(viewLifecycleOwner)
            { renderState(it) }
        } else {
            addDividerToTabs()
            if (showPlayoff) {
                binding.pager.visibility = View.VISIBLE
                val adapter = TournamentStagesPagerAdapter(
                    childFragmentManager,
                    activity,
                    tournamentInfo,
                    seasons
                )
                adapter.notifyDataSetChanged()
                binding.pager.adapter = adapter
                // The tabs take their entries from the pager adapter.
                binding.tabs.setupWithViewPager(binding.pager)
                binding.progress.visibility = View.GONE
            } else {
                binding.pager.visibility = View.GONE
                val fragmentTransaction = childFragmentManager.beginTransaction()
                // replace swaps out any child already in fragmentContainer rather than stacking a
                // new one. A null seasons list is passed as an empty list.
                fragmentTransaction.replace(
                    R.id.fragmentContainer,
                    TournamentGroupStageFragment.newInstance(
                        tournamentInfo!!, seasons
                            ?: emptyList()
                    ), "tag"
                )
                fragmentTransaction.commit()
                binding.zeroData.visibility = View.GONE
                binding.progress.visibility = View.GONE
            }
        }
    }

    private fun addDividerToTabs() {
        // This relies on the first child of the tab layout being a LinearLayout strip. Any other
        // view type makes the cast throw.
        val tabStrip = binding.tabs.getChildAt(0) as LinearLayout
        tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

        val verticalDivider = GradientDrawable()
        verticalDivider.setColor(
            ResourcesCompat.getColor(
                resources,
                R.color.tabs_divider_grey,
                this.requireActivity().theme
            )
        )
        // The divider is 1×1 px, and the padding values below are raw pixels, not dp.
        verticalDivider.setSize(1, 1)
        tabStrip.dividerPadding = 10
        tabStrip.setPadding(0, 10, 0, 10)
        tabStrip.dividerDrawable = verticalDivider
    }

    private fun renderState(state: UIState) {
        when (state) {
            is Loading -> renderLoading()
            is TournamentViewModel.Error -> renderZeroData()
            is TournamentViewModel.TournamentInfoReady -> {
                seasons = state.seasons
                tournamentInfo = state.info
                // A missing info or content counts as no playoff, which selects the group-stage
                // branch.
                showPlayoff = tournamentInfo?.content?.isShowPlayoff ?: false
                initialLoad()
            }
            else -> {}
        }
    }

    private fun renderZeroData() {
        ViewUtils.hideShow(binding.progress, binding.zeroData)
    }

    private fun renderLoading() {
        ViewUtils.showHide(binding.progress, binding.zeroData)
    }

    override fun inject(injector: Injector) {
        (injector.component() as MatchComponent).inject(this)
    }

    override fun getTitleRes(): Int = R.string.sidebar_team_table

    val screenName: String
        get() {
            // The loaded info's tag id wins over the passed id. For example, info with tagId 7
            // gives 7, and no info falls back to tournamentId.
            val tagId = tournamentInfo?.tagId ?: tournamentId
            return TagScreens.getScreenName(TagScreens.Type.TOURNAMENT, "table", tagId, fromSidebar)
        }

    override fun isContentScreen(): Boolean = true

    companion object {
        @JvmStatic
        fun newInstance(tournamentId: Long, tournamentTagId: Long, fromSidebar: Boolean) =
            TournamentTableFragment().apply {
                // This factory starts without the playoff pager. The tournament info, with its
                // playoff flag, is loaded later by tag id.
                showPlayoff = false
                this.tournamentId = tournamentId
                this.tournamentTagId = tournamentTagId
                this.fromSidebar = fromSidebar
            }

        /**
         * This factory sets no tournamentTagId, so it keeps its default of 0. Since the info is
         * already present, no load is ever requested.
         */
        fun newInstance(
            tournamentInfo: TournamentInfo,
            seasons: List<BaseSeason>,
            fromSidebar: Boolean
        ) = TournamentTableFragment().apply {
            showPlayoff = tournamentInfo.content.isShowPlayoff
            this.tournamentInfo = tournamentInfo
            this.seasons = seasons
            this.fromSidebar = fromSidebar
        }
    }
}
