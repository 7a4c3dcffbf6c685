/*
 * Shows a standings table for one category and switches its layout according to the view model's
 * UI state. onCreate reads the category id from the arguments and, if the view model has no state
 * yet, asks it to load seasons. renderState then shows a progress view, a single list, a tabbed
 * pager with two lists, or a zero-data list. All three adapters share one callback, which tracks
 * taps, opens the tag screen and loads logos. The Glide targets that the callback collects are
 * released in onDestroyView, and viewModel can only be read once inject has set viewModelFactory.
 */
package ru.pelrorex.modules.common.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

import kotlin.Pair

import ru.pelrorex.modules.auto_biathlon.R
import ru.pelrorex.modules.auto_biathlon.databinding.FragmentTournamentTableAutoBiathlonBinding
import ru.pelrorex.modules.common.di.components.AutoBiathlonComponent
import ru.pelrorex.modules.common.entities.TournamentTableType
import ru.pelrorex.modules.common.ui.adapters.PlayersPagerAdapter
import ru.pelrorex.modules.common.ui.adapters.TournamentTableAdapter
import ru.pelrorex.modules.common.ui.items.TournamentTablePlayerItem
import ru.pelrorex.modules.common.ui.viewmodels.TournamentTableViewModel
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.app.SportEtalonConfig
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.viewmodels.Loading
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.match.ui.activities.TagActivity
import ru.pelrorex.modules.utils.ui.ViewUtils

class TournamentTableFragment : BaseFragment(R.layout.fragment_tournament_table_auto_biathlon) {

    companion object {

        /**
         * The id is stored under "category_id", the same key that onCreate reads back.
         */
        fun newInstance(categoryId: Long) =
            TournamentTableFragment().apply {
                arguments = Bundle().apply {
                    putLong("category_id", categoryId)
                }
            }
    }

    private val binding by viewBinding(FragmentTournamentTableAutoBiathlonBinding::bind)

    /**
     * Holds -1 until onCreate runs, and the zero-data retry action sends whatever value it holds
     * when invoked.
     */
    private var categoryId: Long = -1

    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<TournamentTableViewModel> { viewModelFactory }
    @Inject internal lateinit var imageLoader: ImageLoader

    @Inject internal lateinit var etalonConfig: SportEtalonConfig

    /**
     * Gathers every target returned by logo loads so onDestroyView can hand them all to
     * imageLoader.clear.
     */
    private val glideTargets = arrayListOf<Target<GlideDrawable>>()

    /**
     * The adapters are lazy because adapterCallback is declared below them, and an eager
     * initializer here would pass it while it is still null.
     */
    private val allPlayersAdapter by lazy { TournamentTableAdapter(adapterCallback) }
    private val pilotsAdapter by lazy { TournamentTableAdapter(adapterCallback) }
    private val teamsAdapter by lazy { TournamentTableAdapter(adapterCallback) }

    private val onPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // Page 0 is tracked as "players" and any other page as "teams".
            analytics.track("overall_standings/switch", when (position) {
                0 -> "players"
                else -> "teams"
            })
        }
    }

    private val adapterCallback = object : TournamentTableAdapter.Callback {
        override fun onItemTap(item: TournamentTablePlayerItem) {
            when {
                // Outside the biathlon sport etalon setup, a COMMAND item is tracked as a team and
                // other items as players; inside that setup every tap is tracked as a player.
                !ApplicationConfig.isSportEtalon(appConfig) || etalonConfig.sportId != Categories.BIATHLON.id -> {
                    when (item.itemType) {
                        TournamentTableType.COMMAND -> analytics.track("overall_standings/team", item.id)
                        else -> analytics.track("overall_standings/player", item.id)
                    }
                }
                else -> analytics.track("overall_standings/player", item.id)
            }
            TagActivity.start(requireActivity(), item.tagId)
        }

        override fun loadImageLogo(url: String, view: ImageView) {
            glideTargets += imageLoader.loadSmallPlayerLogo(url, view)
        }

        // Returns a lambda instead of reloading at once, so the reload runs only when the caller
        // invokes it, and it re-sends LoadSeasonsEvent for the stored category.
        override fun onZeroDataActionClick(): () -> Unit = {
            viewModel.onEvent(TournamentTableViewModel.LoadSeasonsEvent(categoryId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.sidebar_auto_biathlon_tournament_table)
        // getLong gives -1 when the key is missing, so the exception fires only when there is no
        // arguments bundle at all.
        categoryId = arguments
            ?.getLong("category_id", -1)
            ?: throw IllegalStateException("Not provided category id.")
        // A view model that survives recreation already holds a state, and this check keeps it
        // from loading seasons a second time.
        if (viewModel.state.value == null) {
            viewModel.onEvent(TournamentTableViewModel.LoadSeasonsEvent(categoryId))
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenStart("overall_standings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        with (binding) {
            super.onViewCreated(view, savedInstanceState)

            // The observer is bound to the view lifecycle, so a recreated view does not stack
            // extra observers.
            viewModel.state.observe(viewLifecycleOwner, ::renderState)
            seasonSelector.bind(spinner0)

            with(list) {
                layoutManager = LinearLayoutManager(requireContext())
                // The single list always uses allPlayersAdapter, and both the ready and the
                // zero-data states write into it.
                adapter = allPlayersAdapter
                // Disable blinking when edit.
                itemAnimator = null
            }
        }

    private fun renderState(state: UIState) {
        when (state) {
            is Loading -> renderLoadingState()
            is TournamentTableViewModel.TableReady -> {
                renderTableReadyState(state.items)
                // The loading line is visible only while loadingMore is true.
                toggleLoadingLine(state.loadingMore)
            }
            is TournamentTableViewModel.TableReadyDivided -> {
                renderTableDividedState(state.items)
                toggleLoadingLine(state.loadingMore)
            }
            is TournamentTableViewModel.ZeroData -> renderZeroState(state)
        }
    }

    private fun toggleLoadingLine(loadingMore: Boolean) {
        binding.loadingLine.isInvisible = !loadingMore
    }

    private fun renderLoadingState() = with(binding) {
        ViewUtils.showHide(progress, pager, list, tabs)
        toggleLoadingLine(false)
    }

    private fun renderTableReadyState(items: List<Item>) = with(binding) {
        allPlayersAdapter.items = items
        ViewUtils.hide(pager, progress, tabs)
        ViewUtils.show(spinner, list)
    }

    private fun renderTableDividedState(items: Pair<List<Item>, List<Item>>)
        = with(binding) {
            ViewUtils.show(spinner, pager, tabs)
            ViewUtils.hide(progress, list)
            // Links the tabs to the pager so the tab strip follows the pager's pages.
            tabs.setupWithViewPager(pager)

            pager.apply {
                // Each divided render builds a new pager adapter around the same pilots and teams
                // adapters, passing it the pair of item lists.
                adapter = PlayersPagerAdapter(requireContext(), items, listOf(pilotsAdapter, teamsAdapter))
                // Re-rendering must not register the listener twice.
                removeOnPageChangeListener(onPageChangeListener)
                addOnPageChangeListener(onPageChangeListener)
            }
        }

    private fun renderZeroState(state: TournamentTableViewModel.ZeroData) = with(binding) {
        when (state.type) {
            TournamentTableViewModel.SEASON -> ViewUtils.showHide(list, spinner, pager, tabs, progress)

            TournamentTableViewModel.TABLE -> {
                ViewUtils.hide(pager, tabs, progress)
                ViewUtils.show(spinner, list)
            }
        }
        toggleLoadingLine(false)
        // Zero-data items go into the single list for both SEASON and TABLE types.
        allPlayersAdapter.items = state.items
    }

    /**
     * Reads through viewModel each time, so it needs the injected factory as well.
     */
    private val seasonSelector get() = viewModel.seasonSelector

    override fun onDestroyView() {
        // Targets are cleared before super so the logo loads are released while their views still
        // exist.
        imageLoader.clear(glideTargets)
        super.onDestroyView()
    }

    override fun inject(injector: Injector) {
        (injector.component() as AutoBiathlonComponent).inject(this)
    }

    override fun isContentScreen() = true
}
