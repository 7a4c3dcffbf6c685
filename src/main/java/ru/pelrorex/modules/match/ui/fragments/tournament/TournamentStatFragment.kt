/*
 * Shows a tournament's player statistics as a list with optional season and type spinners, fed by
 * two view models that share one render path. The arguments hold either ids only or tournament
 * info plus seasons. With ids only, TournamentViewModel loads the info first. Its
 * TournamentInfoReady state writes seasons and info back into the arguments and reruns
 * initialLoad, which then asks TournamentStatViewModel for stats. The season and type selectors
 * belong to the stats view model, so the fragment keeps no selection of its own.
 */
package ru.pelrorex.modules.match.ui.fragments.tournament

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.view.assist.Selector
import ru.pelrorex.modules.core.ui.viewmodels.Loading
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.util.FlagHelper
import ru.pelrorex.modules.core.util.extensions.BundleDelegate
import ru.pelrorex.modules.core.util.extensions.ensureArgs
import ru.pelrorex.modules.feed.analytics.TagScreens
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.BaseSeason
import ru.pelrorex.modules.match.databinding.FragmentTournamentStatsBinding
import ru.pelrorex.modules.match.databinding.ItemStatsSpinnersBinding
import ru.pelrorex.modules.match.di.components.MatchComponent
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentInfo
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentSelectorItemBuilder
import ru.pelrorex.modules.match.ui.activities.PlayerActivity
import ru.pelrorex.modules.match.ui.adapters.tournament.TournamentStatsAdapter
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentStatViewModel
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentViewModel
import ru.pelrorex.modules.utils.ui.ViewUtils

class TournamentStatFragment : BaseFragment(R.layout.fragment_tournament_stats) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var flagHelper: FlagHelper

    @Inject
    internal lateinit var imageLoader: ImageLoader

    /**
     * These are set in initViews from the included spinners binding, so initSeasonsSelector and
     * the render methods may only run after onViewCreated.
     */
    private lateinit var seasonsSpinner: Spinner
    private lateinit var seasonsSpinnerGroup: View
    private lateinit var typeSpinner: Spinner
    private lateinit var typeSpinnerGroup: View

    private val binding: FragmentTournamentStatsBinding by viewBinding(FragmentTournamentStatsBinding::bind)
    private val viewModel: TournamentStatViewModel by viewModels { viewModelFactory }
    private val dataViewModel: TournamentViewModel by viewModels { viewModelFactory }
    /**
     * Both selectors are read from the view model on every access, so their selections outlive the
     * fragment's view.
     */
    private val seasonSelector: Selector
        get() = viewModel.seasonSelector
    private val typeSelector: Selector
        get() = viewModel.typeSelector
    /**
     * Casts the adapter created in initViews and fails if called before the view exists.
     */
    private val adapter: TournamentStatsAdapter
        get() = binding.list.adapter as TournamentStatsAdapter

    /**
     * BundleDelegate keeps these values in the fragment's arguments, so they survive recreation,
     * and the writes in renderState update them too. The ids default to 0L and the info and
     * seasons to null.
     */
    private var tournamentId: Long by BundleDelegate(null, 0L, Fragment::ensureArgs)
    private var tournamentTagId: Long by BundleDelegate(null, 0L, Fragment::ensureArgs)
    private var tournamentInfo: TournamentInfo? by BundleDelegate(null, null, Fragment::ensureArgs)
    private var seasons: List<BaseSeason>? by BundleDelegate(null, null, Fragment::ensureArgs)
    private var fromSidebar: Boolean by BundleDelegate(null, null, Fragment::ensureArgs)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The saved season selection is restored only when seasons are already in the arguments.
        // For an ids-only launch, seasons are still null here.
        if (!seasons.isNullOrEmpty()) {
            seasonSelector.restoreState(savedInstanceState)
        }

        // A non-null state means the view model already holds a result, for example after a
        // configuration change, so nothing is reloaded.
        if (viewModel.state.value == null) {
            initialLoad()
        }
    }

    /**
     * Chooses between loading the tournament info and loading stats. After TournamentInfoReady
     * fills tournamentInfo, the same call takes the stats branch.
     */
    private fun initialLoad() {
        // Only the tag id is known: the tournament info has to be loaded first
        if (tournamentInfo == null && tournamentTagId > 0) {
            dataViewModel.onEvent(TournamentViewModel.LoadTournamentInfo(tournamentTagId, true))
        } else {
            if (!seasons.isNullOrEmpty()) {
                // The initial items are rebuilt from the seasons on every call, including retries
                // from the zero-data action.
                seasonSelector.setInitialItems(TournamentSelectorItemBuilder.build(seasons!!.toTypedArray()))
            }
            // Falls back to 0 when there are no seasons or nothing is selected. For example, an
            // empty seasons list gives seasonId 0.
            val seasonId: Long = when {
                seasons.isNullOrEmpty() -> 0
                else -> seasonSelector.selectedItem?.id ?: 0
            }
            // Needs tournamentInfo to be set. A caller using the ids-only factory must pass a
            // positive tag id so that the info is loaded first.
            viewModel.onEvent(TournamentStatViewModel.InitialLoad(tournamentInfo!!, seasonId))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models feed the same renderState, so whichever state arrives last decides what
        // the screen shows.
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
        dataViewModel.state.observe(viewLifecycleOwner) { renderState(it) }

        initViews(view)
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking runs on each resume, but only when the screen was opened from the
        // sidebar.
        if (fromSidebar) {
            analytics.trackScreenStart(screenName)
        }
    }

    private fun initViews(view: View) {
        with(binding) {
            seasonsSpinner = spinners.spinner0
            seasonsSpinnerGroup = spinners.spinner0Group
            typeSpinner = spinners.spinner1
            typeSpinnerGroup = spinners.spinner1Group

            initSeasonsSelector()

            list.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // adapterCallback is a property initialised when the fragment is constructed, so
                // it already exists when the adapter is built here.
                adapter = TournamentStatsAdapter(flagHelper, adapterCallback)
                addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
                itemAnimator = null
            }
        }
    }

    private fun initSeasonsSelector() {
        // When there are no seasons, the group is made invisible rather than gone, so it keeps its
        // layout space.
        if (!seasons.isNullOrEmpty()) {
            seasonSelector.bind(seasonsSpinner)
            seasonsSpinnerGroup.isVisible = true
        } else {
            seasonsSpinnerGroup.isInvisible = true
        }
    }

    private fun renderState(state: UIState) {
        when (state) {
            is Loading -> renderLoading()
            is TournamentViewModel.TournamentInfoReady -> {
                // These assignments go through BundleDelegate into the arguments. tournamentInfo
                // is then non-null, so initialLoad goes to the stats request.
                seasons = state.seasons
                tournamentInfo = state.info
                initSeasonsSelector()
                initialLoad()
            }
            is TournamentStatViewModel.StatsReady -> {
                renderStatsReady(state.items)
                // StatsReady with changeSeason true leaves the loading line visible above the
                // rendered stats.
                toggleLoadingLine(state.changeSeason)
            }
            is TournamentStatViewModel.ZeroData -> {
                renderZeroData(state.items)
                toggleLoadingLine(false)
            }
        }
    }

    /**
     * Hides the line with isInvisible, so the layout does not shift when it toggles.
     */
    private fun toggleLoadingLine(loadingMore: Boolean) {
        with(binding) {
            if (loadingMore) {
                loadingLine.isVisible = true
            } else {
                loadingLine.isInvisible = true
            }
        }
    }

    private fun renderZeroData(items: List<Item>) {
        with(binding) { ViewUtils.hideShow(progress, loadingLine, list) }
        // With zero data, the type spinner is hidden even if it was shown earlier.
        typeSpinnerGroup.isInvisible = true
        adapter.setItems(items)
    }

    private fun renderStatsReady(items: List<Item>) {
        with(binding) { ViewUtils.hideShow(progress, loadingLine, list) }
        // The type spinner is bound and shown only when the selector has at least one item.
        if (typeSelector.itemCount > 0) {
            typeSelector.bind(typeSpinner)
            typeSpinnerGroup.isVisible = true
        } else {
            typeSpinnerGroup.isInvisible = true
        }
        adapter.setItems(items)
    }

    private fun renderLoading() {
        with(binding) { ViewUtils.showHide(progress, list, loadingLine) }
    }

    /**
     * Uses the loaded info's id when present, otherwise the tournamentId argument.
     */
    val screenName: String
        get() = TagScreens.getScreenName(TagScreens.Type.TOURNAMENT, "stats", tournamentInfo?.id ?: tournamentId, fromSidebar)

    @StringRes
    override fun getTitleRes(): Int
        = R.string.sidebar_statistics

    override fun isContentScreen(): Boolean
        = true

    override fun inject(injector: Injector) = injector.component<MatchComponent>().inject(this)

    /**
     * Handed to the adapter, which calls back for player taps, logo loading, retries and spinner
     * binding inside list items.
     */
    private val adapterCallback = object : TournamentStatsAdapter.Callback {
        override fun onPlayerTap(tagId: Long) = PlayerActivity.start(requireContext(), tagId)
        override fun loadPlayerLogo(url: String, view: ImageView) { imageLoader.loadSmallPlayerLogo(url, view) }
        // Returns a reference to initialLoad rather than calling it, so each zero-data action tap
        // reruns the whole load decision.
        override fun onZeroDataActionClick(): () -> Unit = this@TournamentStatFragment::initialLoad
        override fun bindSeasons(binding: ItemStatsSpinnersBinding) {
            // The spinner is hidden only for a non-null empty list. Null seasons still go to
            // viewModel.bindSeasons.
            if (seasons?.isEmpty() == true) {
                binding.spinner0Group.isVisible = false
            } else {
                viewModel.bindSeasons(binding.spinner0)
            }
        }

        override fun bindTypes(binding: ItemStatsSpinnersBinding) {
            viewModel.bindTypes(binding.spinner1)
        }
    }

    companion object {

        /**
         * Ids-only entry point: tournamentInfo stays null, so initialLoad fetches the info through
         * tournamentTagId.
         */
        @JvmStatic
        fun newInstance(tournamentId: Long, tournamentTagId: Long, fromSidebar: Boolean) = TournamentStatFragment().apply {
            this.tournamentId = tournamentId
            this.tournamentTagId = tournamentTagId
            this.fromSidebar = fromSidebar
        }

        /**
         * Entry point with the info and seasons already known, so the stats are requested directly
         * without an info load.
         */
        fun newInstance(tournamentInfo: TournamentInfo, seasons: List<BaseSeason>, fromSidebar: Boolean) = TournamentStatFragment().apply {
            this.tournamentInfo = tournamentInfo
            this.seasons = seasons
            this.fromSidebar = fromSidebar
        }
    }
}
