/*
 * Shows a player's match statistics, filtered by a season spinner and a tournament spinner whose
 * selectors belong to the view model. onCreate requests seasons only when the view model has no
 * state yet. onViewCreated observes the single state stream and then wires the spinners, progress
 * view and list. Each render decides which of progress, list and spinner row are visible and sets
 * the adapter items. The adapter callback opens a match screen or restarts the seasons load.
 */
package ru.pelrorex.modules.match.ui.fragments.player

import android.os.Bundle
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.view.assist.Selector
import ru.pelrorex.modules.core.ui.viewmodels.Loading
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.feed.analytics.TagScreens
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.player.PlayerInfo
import ru.pelrorex.modules.match.databinding.FragmentPlayerStatsBinding
import ru.pelrorex.modules.match.di.components.MatchComponent
import ru.pelrorex.modules.match.legacy.ui.activities.MatchActivity
import ru.pelrorex.modules.match.ui.adapters.player.PlayerStatAdapter
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerStatViewModel
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerStatViewModel.LoadSeasonsEvent
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerStatViewModel.StatsReady
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerStatViewModel.ZeroData
import ru.pelrorex.modules.utils.ui.ViewUtils

class PlayerStatFragment : BaseFragment(R.layout.fragment_player_stats) {

    private val binding by viewBinding(FragmentPlayerStatsBinding::bind)

    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<PlayerStatViewModel> { viewModelFactory }

    /**
     * Assigned in initViews; reading these earlier throws because they are lateinit.
     */
    private lateinit var seasonsSpinner: Spinner
    private lateinit var tournamentSpinner: Spinner

    private val adapterCallback = object : PlayerStatAdapter.Callback {

        override fun onMatchClick(matchId: Long) {
            MatchActivity.start(requireActivity(), matchId)
        }

        // The retry restarts from the seasons load, not just the statistics for the current
        // filter.
        override fun onZeroDataActionClick(): () -> Unit = {
            viewModel.onEvent(LoadSeasonsEvent(playerInfo))
        }
    }

    private val seasonSelector: Selector get() = viewModel.seasonSelector
    private val tournamentSelector: Selector get() = viewModel.tournamentSelector
    private val playerInfo: PlayerInfo get() = requireArguments().getParcelable<PlayerInfo>(ARG_PLAYER_INFO)!!

    private val adapter: PlayerStatAdapter get() = binding.list.adapter as PlayerStatAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips the request when a retained view model already holds a state, for example after a
        // rotation.
        if (viewModel.state.value == null) viewModel.onEvent(LoadSeasonsEvent(playerInfo))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }

        initViews(view)
    }

    private fun initViews(view: View) = with(binding) {
        // сначала настраиваем header
        seasonsSpinner = spinners.spinner0
        tournamentSpinner = spinners.spinner1
        // потом прогрессбар
        progress.setStyle(playerInfo.sportId)
        // The selectors outlive the view, so they are rebound to the new spinner instances each
        // time the view is created.
        seasonSelector.bind(seasonsSpinner)
        tournamentSelector.bind(tournamentSpinner)
        // и, наконец, контент:
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = PlayerStatAdapter(adapterCallback)
        list.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        list.itemAnimator = null
    }

    private fun renderState(state: UIState) {
        // States other than these three are ignored and leave the current visibility as it is.
        when (state) {
            is Loading -> renderLoading()
            is StatsReady -> {
                renderStatsReady(state.items)
                toggleLoadingLine(state.loadingMore)
            }
            is ZeroData -> {
                renderZeroState(state)
                toggleLoadingLine(state.loadingMore)
            }
        }
    }

    private fun toggleLoadingLine(loadingMore: Boolean) {
        with(binding) {
            loadingLine.visibility = if (loadingMore) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun renderLoading() = with(binding) {
        ViewUtils.showHide(progress, list)
        // A full load always hides the thin loading line; only StatsReady and ZeroData can show it
        // again.
        toggleLoadingLine(false)
    }

    private fun renderStatsReady(items: List<Item>) = with(binding) {
        // Hides and shows with separate calls instead of the paired helper used in the other
        // branches.
        ViewUtils.hide(progress)
        ViewUtils.show(list)
        adapter.setItems(items)
    }

    private fun renderZeroState(state: ZeroData) = with(binding) {
        // The type string selects the layout: "stats" and "seasons" each hand the spinner row to
        // the helper together with the progress and list pair; any other value changes no
        // visibility and only replaces the items.
        when (state.type) {
            "stats" -> ViewUtils.hideShow(progress, list, spinners.root)
            "seasons" -> ViewUtils.showHide(list, progress, spinners.root)
        }
        adapter.setItems(state.items)
    }

    fun getScreenName(): String =
        TagScreens.getScreenName(TagScreens.Type.PLAYER, "stats", playerInfo.id ?: 0L, false)

    override fun inject(injector: Injector) {
        (injector.component() as MatchComponent).inject(this)
    }

    override fun isContentScreen() = true

    companion object {
        private const val ARG_PLAYER_INFO = "arg_player_info"

        /**
         * Stores the player info in the arguments bundle; playerInfo's non-null read depends on
         * this.
         */
        fun newInstance(info: PlayerInfo) =
            PlayerStatFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PLAYER_INFO, info)
                }
            }
    }
}
