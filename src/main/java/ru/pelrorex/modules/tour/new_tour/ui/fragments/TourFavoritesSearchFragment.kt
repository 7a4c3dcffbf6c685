/*
 * Shows a full-screen search over the user's favorites and hands every user action to a view model
 * it shares with the hosting activity. Each keystroke goes to the view model as the new query, and
 * the keyboard's search action asks it to run the search. Results arrive as a flow of items,
 * collected for the lifetime of the view and fed into a diffing delegate adapter. The back button
 * and the scrim behind the panel both close the search through the view model, so this fragment
 * never pops itself.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments

import android.animation.LayoutTransition
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.tour.R
import ru.pelrorex.modules.tour.databinding.FragmentTourFavoritesSearchBinding
import ru.pelrorex.modules.tour.di.TourComponent
import ru.pelrorex.modules.tour.new_tour.ui.adapter.delegates.diffutil.TourFavoritesSearchDiffUtilCallback
import ru.pelrorex.modules.tour.new_tour.ui.adapter.delegates.tourFavoritesSearchAdapterDelegate
import ru.pelrorex.modules.tour.new_tour.ui.adapter.delegates.tourFavoritesSearchTitleAdapterDelegate
import ru.pelrorex.modules.tour.new_tour.ui.adapter.delegates.tourFavoritesSearchZeroDataAdapterDelegate
import ru.pelrorex.modules.tour.new_tour.ui.item.TourFavoriteSearchItem
import ru.pelrorex.modules.utils.extensions.viewLifecycleScope
import ru.pelrorex.modules.utils.ui.ViewUtils
import javax.inject.Inject

class TourFavoritesSearchFragment : BaseFragment(R.layout.fragment_tour_favorites_search) {

    @Inject internal lateinit var imageLoader: ImageLoader
    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding: FragmentTourFavoritesSearchBinding by viewBinding(FragmentTourFavoritesSearchBinding::bind)
    /**
     * Scoped to the activity rather than the fragment, so the query and results are shared with
     * any other screen that asks the activity for this view model.
     */
    private val viewModel: TourFavoritesViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelFactory },
    )
    /**
     * Assigned in onViewCreated before the click handler or the results collector can run, so both
     * may use it without a check.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<Item>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        val duration = resources.getInteger(R.integer.tour_fragment_search_anim_duration)
        enterTransition = Fade().apply { this.duration = duration.toLong() }
        exitTransition = Fade().apply { this.duration = duration.toLong() }

        // Relies on the root layout already having a LayoutTransition, since it is modified rather
        // than created; enabling CHANGING also animates siblings that resize when the list
        // changes.
        root.layoutTransition = root.layoutTransition.apply { enableTransitionType(LayoutTransition.CHANGING) }

        adapter = AsyncListDifferDelegationAdapter(
            TourFavoritesSearchDiffUtilCallback(),
            tourFavoritesSearchAdapterDelegate(imageLoader, ::onItemClick),
            tourFavoritesSearchTitleAdapterDelegate(),
            tourFavoritesSearchZeroDataAdapterDelegate(),
        )
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        searchLayout.apply {
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Runs on every edit, including clearing, so the view model always holds the
                    // live text; a null text is passed on as null.
                    viewModel.onSearchQueryChanged(text?.toString())
                }

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            searchEditText.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        viewModel.performSearch()
                        // Keep the keyboard open while the query is still too short to search
                        if (viewModel.currentSearchQuery.length >= MIN_QUERY_LENGTH) {
                            ViewUtils.hideSoftKeyboard(requireContext(), searchLayout.searchEditText)
                        }
                        true
                    }
                    else -> false
                }
            }

            backButton.setOnClickListener {
                close()
            }

            clearButton.setOnClickListener {
                // Goes through the same TextWatcher, so the view model receives the emptied query.
                searchEditText.text.clear()
            }

            // Focus must come first so the soft keyboard has a target to attach to.
            searchEditText.requestFocus()
            ViewUtils.showSoftKeyboard(searchEditText, requireContext())
        }

        backgroundScrim.setOnClickListener { close() }

        // Each emission replaces the whole list; the adapter diffs it against the old one, and
        // collection stops when the view is destroyed.
        viewModel.searchItems
            .onEach { adapter.setItems(it) }
            .launchIn(viewLifecycleScope)
    }

    private fun onItemClick(position: Int, item: TourFavoriteSearchItem) {
        viewModel.onSearchItemClick(position, item)
        // Rebinds only the clicked row so it reflects whatever state the view model changed for
        // that item.
        adapter.notifyItemChanged(position)
    }

    private fun close() {
        viewModel.closeSearch(true)
    }

    override fun inject(injector: Injector) {
        (injector.component() as TourComponent).inject(this)
    }

    companion object {
        private const val MIN_QUERY_LENGTH = 3

        fun newInstance() = TourFavoritesSearchFragment()
    }

}
