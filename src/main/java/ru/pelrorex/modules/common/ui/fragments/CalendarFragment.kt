/*
 * Shows the match calendar for one category. It reads category_id from its arguments, asks
 * CalendarViewModel to load seasons when no state exists yet, and renders each observed UIState
 * into the progress view, list, spinner and loading line. CalendarAdapter receives a callback that
 * reloads seasons from the zero-data action and loads row logos through ImageLoader. Each Glide
 * target returned by a load is collected so onDestroyView can hand them all to imageLoader.clear.
 * The view model is built lazily from the injected factory on first access.
 */
package ru.pelrorex.modules.common.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target
import javax.inject.Inject
import ru.pelrorex.modules.auto_biathlon.R
import ru.pelrorex.modules.auto_biathlon.databinding.FragmentCalendarAutoBiathlonBinding
import ru.pelrorex.modules.common.di.components.AutoBiathlonComponent
import ru.pelrorex.modules.common.ui.adapters.CalendarAdapter
import ru.pelrorex.modules.common.ui.viewmodels.CalendarViewModel
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.view.assist.Selector
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.utils.ui.ViewUtils

class CalendarFragment : BaseFragment(R.layout.fragment_calendar_auto_biathlon) {

    @Inject internal lateinit var imageLoader: ImageLoader
    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding(FragmentCalendarAutoBiathlonBinding::bind)

    /**
     * viewModelFactory is only read when viewModel is first accessed, so injection has to have
     * happened by then.
     */
    private val viewModel by viewModels<CalendarViewModel> { viewModelFactory }

    /**
     * Holds every target returned by the logo loads for the current view, so they can be cleared
     * together when the view is destroyed.
     */
    private val glideTargets = mutableListOf<Target<GlideDrawable>>()

    /**
     * Stays -1 until onCreate reads it from the arguments.
     */
    private var categoryId: Long = -1

    private val adapterCallback = object : CalendarAdapter.Callback {
        // Returns a lambda rather than running the load. Each call of that lambda sends
        // LoadSeasonsEvent with the categoryId current at that moment.
        override fun onZeroDataActionClick(): () -> Unit = {
            viewModel.onEvent(CalendarViewModel.LoadSeasonsEvent(categoryId))
        }

        override fun loadImageLogo(url: String, view: ImageView, isRelay: Boolean) {
            if (isRelay) {
                glideTargets += imageLoader.loadRelayPlayerLogo(url, view)
            } else {
                glideTargets += imageLoader.loadSmallPlayerLogo(url, view)
            }
        }

    }

    private val seasonSelector: Selector get() = viewModel.seasonSelector
    /**
     * The cast only works after onViewCreated has installed a CalendarAdapter on the list.
     */
    private val adapter: CalendarAdapter get() = binding.list.adapter as CalendarAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.sidebar_auto_biathlon_calendar)

        // getLong with a -1 default yields -1 when the key is absent, so the exception fires only
        // when the arguments bundle itself is null.
        categoryId = arguments?.getLong("category_id", -1L) ?:
                throw IllegalStateException("Not provided category id.")

        // Loading only when there is no state yet means a view model kept across recreation reuses
        // its state instead of fetching seasons again.
        if (viewModel.state.value == null) {
            viewModel.onEvent(CalendarViewModel.LoadSeasonsEvent(categoryId))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.loadingLine.visibility = View.INVISIBLE
        binding.progress.setStyle(categoryId)

        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }

        seasonSelector.bind(binding.spinner0)

        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = CalendarAdapter(adapterCallback)
            // With no animator, the list replacements from setItems show without change
            // animations.
            itemAnimator = null
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenStart("calendar")
    }

    /**
     * Any other UIState subtype is ignored, leaving the views as they were.
     */
    private fun renderState(state: UIState) {
        if (state is CalendarViewModel.Loading) {
            renderLoadingState()
        } else if (state is CalendarViewModel.ZeroData) {
            renderZeroState(state)
        } else if (state is CalendarViewModel.CalendarReady) {
            renderCalendarReadyState(state.items)
            // Must come after renderCalendarReadyState, which always hides the line. Swapping the
            // two calls would hide it even while more items load.
            toggleLoadingLine(state.loadingMore)
        }
    }

    private fun renderLoadingState() {
        ViewUtils.showHide(binding.progress, binding.list)
        toggleLoadingLine(loadingMore = false)
    }

    private fun renderZeroState(state: CalendarViewModel.ZeroData) {
        // The SEASON and MATCHES zero-data types arrange the list, spinner and progress
        // differently. Both then put the zero-data items into the adapter.
        when (state.type) {
            CalendarViewModel.SEASON ->
                ViewUtils.showHide(binding.list, binding.spinner, binding.progress)
            CalendarViewModel.MATCHES ->
                ViewUtils.hideShow(binding.progress, binding.spinner, binding.list)
        }
        toggleLoadingLine(loadingMore = false)

        adapter.setItems(state.items)
    }

    private fun renderCalendarReadyState(items: List<Item>) {
        ViewUtils.showHide(binding.list, binding.progress)
        toggleLoadingLine(loadingMore = false)
        adapter.setItems(items)
    }

    private fun toggleLoadingLine(loadingMore: Boolean) {
        binding.loadingLine.visibility = if (loadingMore) View.VISIBLE else View.INVISIBLE
    }

    override fun onDestroyView() {
        // Targets are cleared before super, while the views they draw into still exist.
        imageLoader.clear(glideTargets)
        super.onDestroyView()
    }

    override fun inject(injector: Injector) {
        (injector.component() as AutoBiathlonComponent).inject(this)
    }

    override fun isContentScreen(): Boolean {
        return true
    }

    companion object {
        /**
         * Stores the id under the same "category_id" key that onCreate reads back.
         */
        fun newInstance(categoryId: Long) = CalendarFragment().apply {
            arguments = Bundle().apply { putLong("category_id", categoryId) }
        }
    }
}
