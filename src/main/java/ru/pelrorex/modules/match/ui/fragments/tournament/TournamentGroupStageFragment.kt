/*
 * Shows a tournament's group-stage table in a list, with a season spinner and a table-type spinner
 * above it, and draws whatever UI state the view model publishes. The tournament info and seasons
 * arrive as arguments set by newInstance. onCreate fills both selectors from these and starts the
 * first load only when the view model has no state yet. onViewCreated then wires the spinners and
 * adapter and observes state. renderState switches between the progress view, the table and a
 * single error item, and a thin loading line shows while the season changes.
 */
package ru.pelrorex.modules.match.ui.fragments.tournament

import android.os.Bundle
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.ZeroDataItem
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.view.assist.Selector
import ru.pelrorex.modules.core.ui.viewmodels.Loading
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.BaseSeason
import ru.pelrorex.modules.match.databinding.FragmentTournamentGroupStageBinding
import ru.pelrorex.modules.match.di.components.MatchComponent
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentInfo
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentSelectorItemBuilder
import ru.pelrorex.modules.match.ui.activities.TeamActivity
import ru.pelrorex.modules.match.ui.adapters.tournament.TournamentTableAdapter
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentGroupStageViewModel
import ru.pelrorex.modules.utils.ui.ViewUtils

class TournamentGroupStageFragment : BaseFragment(R.layout.fragment_tournament_group_stage) {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var imageLoader: ImageLoader
    private val binding: FragmentTournamentGroupStageBinding by viewBinding(FragmentTournamentGroupStageBinding::bind)
    /**
     * The factory lambda runs on the first read of viewModel, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModelDelegate: Lazy<TournamentGroupStageViewModel> = viewModels { viewModelFactory }
    private val adapterCallback = object : TournamentTableAdapter.Callback {
        // A row click opens TeamActivity for the clicked id.
        override fun onTableItemClick(): (Long) -> Unit = { id: Long -> TeamActivity.start(requireContext(), id) }
        // Retrying reruns initialLoad with the currently selected season.
        override fun onZeroDataActionClick(): () -> Unit = { initialLoad() }
    }

    /**
     * These four are assigned in initViews and refer to views of the current binding.
     */
    private lateinit var seasonsSpinnerGroup: View
    private lateinit var typeSpinnerGroup: View
    private lateinit var seasonsSpinner: Spinner
    private lateinit var typeSpinner: Spinner

    /**
     * Read from the arguments on every access; it throws if the fragment was not built through
     * newInstance.
     */
    private val tournamentInfo: TournamentInfo
        get() = requireArguments().getParcelable<TournamentInfo>(ARG_TOURNAMENT_INFO)
            ?: error("tournamentInfo must not be null!")
    private val seasons: List<BaseSeason>
        get() = requireArguments().getParcelableArrayList<BaseSeason>(ARG_SEASONS)
            ?: error("seasons must not be null!")
    /**
     * Both selectors live in the view model, so their items and selection outlive the fragment
     * instance.
     */
    private val seasonSelector: Selector
        get() = viewModel.seasonSelector
    private val typeSelector: Selector
        get() = viewModel.typeSelector
    private val viewModel: TournamentGroupStageViewModel
        get() = viewModelDelegate.value
    /**
     * The cast only works after initViews has set the adapter.
     */
    private val adapter: TournamentTableAdapter
        get() = binding.list.adapter as TournamentTableAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no seasons the season selector is left unfilled, and initialLoad then sends season
        // id 0.
        if (seasons.isNotEmpty()) {
            seasonSelector.restoreState(savedInstanceState)
            seasonSelector.setInitialItems(TournamentSelectorItemBuilder.build(seasons.toTypedArray()))
        }
        typeSelector.restoreState(savedInstanceState)
        // Conferences has id 1 and divisions id 0.
        val items = arrayOf(
            Selector.Item(
                1L,
                resources.getString(R.string.tournament_table_type_conferences),
                true
            ),
            Selector.Item(
                0L,
                resources.getString(R.string.tournament_table_type_divisions),
                false
            )
        )
        // For football the order is reversed to divisions then conferences, and initViews hides
        // the type spinner.
        if (tournamentInfo.sportId == Categories.FOOTBALL.id) {
            items.reverse()
        }
        typeSelector.setInitialItems(items)
        // A recreated fragment that finds state already in the view model skips the request and
        // renders that state.
        if (viewModel.state.value == null) {
            initialLoad()
        }
    }

    internal fun initialLoad() {
        // Season id 0 is used when there are no seasons or nothing is selected. The type selection
        // is not part of this event.
        val selectedSeasonId = if (seasons.isNotEmpty()) {
            seasonSelector.selectedItem?.id ?: 0L
        } else {
            0L
        }
        viewModel.onEvent(
            TournamentGroupStageViewModel.LoadSeasonEvent(selectedSeasonId, tournamentInfo)
        )
    }

    private fun initViews(view: View) = with(binding) {
        seasonsSpinner = binding.spinners.spinner0
        seasonsSpinnerGroup = binding.spinners.spinner0Group
        typeSpinner = binding.spinners.spinner1
        typeSpinnerGroup = binding.spinners.spinner1Group
        // INVISIBLE keeps the spinner's space in the layout, so the other spinner does not shift.
        if (seasons.isEmpty()) {
            seasonsSpinnerGroup.visibility = View.INVISIBLE
        } else seasonSelector.bind(seasonsSpinner)
        if (tournamentInfo.sportId == Categories.FOOTBALL.id) {
            typeSpinnerGroup.visibility = View.INVISIBLE
        } else typeSelector.bind(typeSpinner)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter =
            TournamentTableAdapter(tournamentInfo.sportId, adapterCallback)
        list.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // With no item animator, setItems replaces rows without change animations.
        list.setItemAnimator(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // The observer is tied to the view's lifecycle and receives the latest state each time a
        // view is created.
        viewModel.state.observe(viewLifecycleOwner) { state -> renderState(state) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the season selector writes to the bundle, although both selectors read it in
        // onCreate.
        seasonSelector.saveState(outState)
    }

    private fun renderState(state: UIState) {
        if (state is TournamentGroupStageViewModel.SeasonReady) {
            renderSeasonReadyState(state.items)
            // When changeSeason is true, the loading line shows above the table that is already
            // displayed.
            toggleLoadingLine(state.changeSeason)
        } else if (state is Loading) {
            renderLoadingState()
            toggleLoadingLine(false)
        } else if (state is ru.pelrorex.modules.feed.ui.viewmodels.Error) {
            renderErrorState()
            toggleLoadingLine(false)
        }
    }

    private fun renderErrorState() = with(binding) {
        // The type spinner stays hidden until a later SeasonReady state shows it again for sports
        // other than football.
        typeSpinnerGroup.visibility = View.INVISIBLE
        ViewUtils.hideShow(progress, list)
        // The list is replaced by one zero-data item with an error icon, a retry label and a
        // no-data message.
        val items = listOf(
            ZeroDataItem(
                R.drawable.ic_error,
                R.string.action_retry,
                R.string.error_no_data_for_this_request
            )
        )
        adapter.setItems(items)
    }

    /**
     * INVISIBLE rather than GONE, so the layout does not jump when the line toggles.
     */
    private fun toggleLoadingLine(loadingMore: Boolean) = with(binding) {
        if (loadingMore) {
            loadingLine.visibility = View.VISIBLE
        } else loadingLine.visibility = View.INVISIBLE
    }

    private fun renderSeasonReadyState(items: List<Item>) = with(binding) {
        if (tournamentInfo.sportId != Categories.FOOTBALL.id) {
            typeSpinnerGroup.visibility = View.VISIBLE
        }
        ViewUtils.hideShow(progress, list)
        adapter.setItems(items)
    }

    private fun renderLoadingState() = with(binding) {
        ViewUtils.showHide(progress, list)
    }

    override fun inject(injector: Injector) {
        (injector.component() as MatchComponent).inject(this)
    }

    companion object {
        const val ARG_TOURNAMENT_INFO = "arg_tournament_info"
        const val ARG_SEASONS = "arg_seasons"
        /**
         * JvmStatic lets Java callers use TournamentGroupStageFragment.newInstance directly.
         */
        @JvmStatic
        fun newInstance(tournamentInfo: TournamentInfo, seasons: List<BaseSeason>) = TournamentGroupStageFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_TOURNAMENT_INFO, tournamentInfo)
                // The list is copied into an ArrayList because putParcelableArrayList takes only
                // an ArrayList.
                putParcelableArrayList(ARG_SEASONS, ArrayList(seasons))
            }
        }
    }
}
