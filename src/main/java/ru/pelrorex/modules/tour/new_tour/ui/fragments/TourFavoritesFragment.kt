/*
 * Shows a grid of selectable tour items, with title rows spanning the full width, and a search
 * field that opens a child search fragment. Save and skip taps, search closing and the selected
 * count all go through a view model scoped to the activity. When waitForEnterAnimation is set,
 * item observation starts only after the fragment's enter animation ends; otherwise it starts from
 * onViewCreated or onCreateAnimation. Focus changes from the view model store a pending
 * scrollPosition, which the item animator or a delayed post turns into one smooth scroll before
 * resetting it to -1. Back presses close an open search child first and otherwise pass through to
 * the activity.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import javax.inject.Inject
import kotlin.math.sqrt
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.util.extensions.BundleDelegate
import ru.pelrorex.modules.core.util.extensions.dpToPx
import ru.pelrorex.modules.core.util.extensions.dpToPxF
import ru.pelrorex.modules.core.util.extensions.ensureArgs
import ru.pelrorex.modules.tour.R
import ru.pelrorex.modules.tour.databinding.FragmentTourFavoritesBinding
import ru.pelrorex.modules.tour.di.TourComponent
import ru.pelrorex.modules.tour.new_tour.TourPaginator
import ru.pelrorex.modules.tour.new_tour.ui.adapter.delegates.tourFavoritesAdapterDelegate
import ru.pelrorex.modules.tour.new_tour.ui.adapter.delegates.tourFavoritesTitleAdapterDelegate
import ru.pelrorex.modules.tour.new_tour.ui.item.TourFavoriteItem
import ru.pelrorex.modules.tour.new_tour.ui.item.TourFavoritesTitleItem
import ru.pelrorex.modules.utils.AndroidUtils
import ru.pelrorex.modules.utils.ToastUtils
import ru.pelrorex.modules.utils.extensions.viewLifecycleScope
import ru.pelrorex.modules.utils.ui.ViewUtils

/**
 * Used to add, find and remove the search child; whether that child exists decides back-press
 * handling and stops openSearch from adding a second copy.
 */
private const val FAVORITES_SEARCH_FRAGMENT_TAG = "favorites_search_fragment"
/**
 * Milliseconds returned by both timing overrides of the smooth scroller, so every scroll takes 200
 * ms whatever the distance.
 */
private const val SMOOTH_SCROLL_DURATION = 200

class TourFavoritesFragment : NewTourFragment(R.layout.fragment_tour_favorites) {

    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject internal lateinit var imageLoader: ImageLoader

    private val binding by viewBinding(FragmentTourFavoritesBinding::bind)
    /**
     * Scoped to the activity, so the instance outlives this fragment's view; the factory lambda is
     * read lazily, after inject has filled viewModelFactory.
     */
    private val viewModel: TourFavoritesViewModel by activityViewModels { viewModelFactory }

    /**
     * Stored in the fragment arguments, so the value survives recreation; newInstance writes it
     * before the fragment is attached.
     */
    private var showBackButton: Boolean by BundleDelegate(null, null, Fragment::ensureArgs)
    private var waitForEnterAnimation: Boolean by BundleDelegate(null, null, Fragment::ensureArgs)

    private val interpolator = AccelerateDecelerateInterpolator()
    /**
     * -1 means no pending scroll target; focusChanges sets it and scrollToCurrentPosition consumes
     * it.
     */
    private var scrollPosition = -1

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (childFragmentManager.findFragmentByTag(FAVORITES_SEARCH_FRAGMENT_TAG) != null) {
                viewModel.closeSearch(true)
            } else {
                // Disabling the callback before re-dispatching keeps the activity's dispatcher
                // from calling it again in a loop; it is re-enabled so the next press is
                // intercepted.
                isEnabled = false
                requireActivity().onBackPressed()
                isEnabled = true
            }
        }
    }

    private lateinit var adapter: ListDelegationAdapter<List<Item>>
    private lateinit var layoutManager: GridLayoutManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        adapter = ListDelegationAdapter(
            tourFavoritesAdapterDelegate(imageLoader, ::onItemClick),
            tourFavoritesTitleAdapterDelegate()
        )

        // Landscape gives 5 columns and portrait 3; SpanSizeLookup makes title rows take all of
        // them.
        val spanCount = if (AndroidUtils.isLandscape(requireContext())) 5 else 3

        layoutManager = object : GridLayoutManager(requireContext(), spanCount) {
            // With a 1000 px tall list, 750 px of extra rows are laid out beyond the visible area.
            override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                // Offscreen pre-layout
                return (recyclerView.height * 0.75f).toInt()
            }
        }.apply {
            spanSizeLookup = SpanSizeLookup(spanCount)
        }

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        recyclerView.itemAnimator = object : DefaultItemAnimator() {
            init {
                addDuration = 300
                moveDuration = 200
            }

            // Starting the scroll right after pending add and move animations lets it follow
            // freshly inserted items.
            override fun runPendingAnimations() {
                super.runPendingAnimations()
                scrollToCurrentPosition()
            }

            override fun endAnimation(item: RecyclerView.ViewHolder) {
                // Puts the shared accelerate-decelerate interpolator on the view's property
                // animator, so later animations on it, such as those in showExitAnimation, use
                // that curve.
                super.endAnimation(item)
                item.itemView.animate().setInterpolator(interpolator)
            }
        }

        // The embedded search layout only acts as a facade: its children are disabled and
        // unfocusable, so taps reach the container's listener and open the real search fragment.
        searchLayout.apply {
            backButton.setImageResource(R.drawable.ic_sidebar_search)
            clearButton.isGone = true
            root.forEach {
                it.isClickable = false
                it.isFocusable = false
                it.isEnabled = false
            }
        }

        searchLayoutContainer.setOnClickListener { openSearch() }

        buttonSave.setOnClickListener {
            // Both buttons stop taking clicks before the view model call, so a quick second tap on
            // either cannot send another save or skip.
            buttonSave.isClickable = false
            buttonSkip.isClickable = false
            viewModel.onSaveClick()
        }

        buttonSkip.setOnClickListener {
            buttonSave.isClickable = false
            buttonSkip.isClickable = false
            viewModel.onSkipClick()
        }

        if (savedInstanceState == null) {
            // On a fresh creation only, the layout animation plays once; the listener clears it
            // when it ends, so later layouts do not replay it.
            recyclerView.layoutAnimation =
                AnimationUtils.loadLayoutAnimation(context,  R.anim.layout_animation_tour_favorites)
            recyclerView.setLayoutAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    recyclerView.layoutAnimation = null
                }
            })

            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (adapter.items.isEmpty() && itemCount > 0) {
                        recyclerView.scheduleLayoutAnimation()
                    }
                }
            })
        } else {
            // A restored screen shows its items without the entry animation.
            recyclerView.layoutAnimation = null
        }

        // After a restore no enter animation is awaited, so items are observed right away.
        if (savedInstanceState != null || !waitForEnterAnimation) {
            observeItems()
        }

        viewModel.selectedCount.onEach(::renderSelectedCount).launchIn(viewLifecycleScope)
        viewModel.closeSearchEvent.onEach { closeSearch() }.launchIn(viewLifecycleScope)
        // Only records the target; the scroll happens after the next animator pass or delayed
        // post.
        viewModel.focusChanges.onEach { scrollPosition = it }.launchIn(viewLifecycleScope)
        viewModel.nextScreenEvent.onEach { moveForward() }.launchIn(viewLifecycleScope)
        viewModel.toast.onEach { ToastUtils.show(requireContext(), it) }.launchIn(viewLifecycleScope)
        viewModel.contentVisibility.onEach { visible -> recyclerView.isVisible = visible }.launchIn(viewLifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenStart("onboarding/selecting")
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (enter) {
            // With an animation resource and waiting requested, observation starts in
            // onAnimationEnd, so the list fills after the fragment has finished entering.
            if (nextAnim > 0 && waitForEnterAnimation) {
                return AnimationUtils.loadAnimation(requireContext(), nextAnim)?.apply {
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationRepeat(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) = observeItems()
                    })
                }
            } else {
                observeItems()
            }
        }

        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    /**
     * The items flow replaces the whole list and reports every position as inserted; listEvents
     * then report incremental inserts and payload changes against that list.
     */
    private fun observeItems() {
        viewModel.items.onEach { items ->
            adapter.setItems(items)
            adapter.notifyItemRangeInserted(0, items.size)
        }.launchIn(viewLifecycleScope)

        viewModel.listEvents.onEach { event ->
            when (event) {
                is TourPaginator.ListEvent.AddRange -> {
                    adapter.notifyItemRangeInserted(event.index, event.count)
                    // Inserted rows may hold the focused item, so a scroll is tried after a short
                    // delay.
                    scrollAfterDelayIfNotScrolled()
                }
                is TourPaginator.ListEvent.ChangeItem -> {
                    adapter.notifyItemChanged(event.index, event.payload)
                }
            }
        }.launchIn(viewLifecycleScope)
    }

    private fun openSearch() {
        if (childFragmentManager.findFragmentByTag(FAVORITES_SEARCH_FRAGMENT_TAG) != null) {
            return
        }
        childFragmentManager.commit {
            add(R.id.search_container, TourFavoritesSearchFragment.newInstance(), FAVORITES_SEARCH_FRAGMENT_TAG)
        }
    }

    /**
     * Example: with count 2 and skip visible, the condition holds, so skip fades out and stops
     * taking clicks; with count 0 and skip gone, it reappears. When visibility already matches, no
     * transition runs.
     */
    private fun renderSelectedCount(count: Int) = with(binding) {
        val withSelection = count >= 1

        buttonSave.isEnabled = withSelection

        if ((buttonSkip.isVisible) == withSelection) {
            TransitionManager.beginDelayedTransition(root, AutoTransition().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                addTarget(buttonsContainer)
                addTarget(tourProgressBar)
                addTarget(buttonSkip)
            })

            buttonSkip.isGone = withSelection
            buttonSkip.isClickable = !withSelection
        }

        // The progress bar shows the raw selected count.
        tourProgressBar.progress = count
    }

    /**
     * Does nothing when no search child is present; otherwise it removes the child and hides the
     * keyboard.
     */
    private fun closeSearch() {
        val found = childFragmentManager.findFragmentByTag(FAVORITES_SEARCH_FRAGMENT_TAG)
        if (found != null) {
            childFragmentManager.commit { remove(found) }
            ViewUtils.hideSoftKeyboard(requireContext(), binding.root)
        }
    }

    private fun onItemClick(item: TourFavoriteItem) {
        viewModel.onItemClick(item)
    }

    private fun scrollAfterDelayIfNotScrolled() {
        // Snapshot of the target. If the animator scrolls first, it resets scrollPosition to -1,
        // e.g. snapshot 12 vs -1, so the delayed check fails and no second scroll runs.
        val previousScrollPosition = scrollPosition
        if (previousScrollPosition >= 0) {
            val delay = 200L
            binding.recyclerView.postDelayed({
                // Scroll only if the target position hasn't changed in the meantime
                if (previousScrollPosition == scrollPosition) {
                    this.scrollToCurrentPosition()
                }
            }, delay)
        }
    }

    private fun scrollToCurrentPosition() {
        // The context check returns early once the fragment is detached.
        if (scrollPosition < 0) return

        val context = context ?: return

        val scroller = object : LinearSmoothScroller(context) {
            override fun calculateTimeForDeceleration(dx: Int) = SMOOTH_SCROLL_DURATION
            override fun calculateTimeForScrolling(dx: Int) = SMOOTH_SCROLL_DURATION

            override fun onTargetFound(
                targetView: View,
                state: RecyclerView.State,
                action: Action
            ) {
                val dx = calculateDxToMakeVisible(targetView, horizontalSnapPreference)
                // Adding 8 dp to the vertical offset makes the target stop 8 dp away from the snap
                // edge.
                val dy = calculateDyToMakeVisible(targetView, verticalSnapPreference) + dpToPx(8, requireContext())
                // Euclidean distance, e.g. dx=30 and dy=40 give 50. The duration ignores it
                // anyway, because both timing overrides return SMOOTH_SCROLL_DURATION.
                val distance = sqrt((dx * dx + dy * dy).toDouble()).toInt()
                val time = calculateTimeForDeceleration(distance)
                // The time is always SMOOTH_SCROLL_DURATION here, so the update always runs.
                if (time > 0) {
                    action.update(-dx, -dy, time, interpolator)
                }
            }

            // Snapping to start aligns the target row with the top of the list.
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        scroller.targetPosition = scrollPosition
        layoutManager.startSmoothScroll(scroller)
        // Reset so the same target is not scrolled to again by the next animator pass.
        scrollPosition = -1
    }

    /**
     * Children tagged "title" move 10 dp up and the others 10 dp down over 300 ms; nothing here
     * moves them back.
     */
    fun showExitAnimation() {
        for (child in binding.recyclerView.children) {
            child.animate().translationY(if (child.tag == "title") dpToPxF(-10, requireContext()) else dpToPxF(10, requireContext())).duration = 300
        }
    }

    override fun inject(injector: Injector) {
        injector.component<TourComponent>().inject(this)
    }

    private inner class SpanSizeLookup(private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Reads the adapter's current list at this position; title rows span every column and
            // all other rows take one.
            return if (adapter.items[position] is TourFavoritesTitleItem) {
                spanCount
            } else {
                1
            }
        }
    }

    companion object {
        /**
         * Writes both flags into the arguments through BundleDelegate, so they are available again
         * after recreation.
         */
        fun newInstance(showBackButton: Boolean, waitForEnterAnimation: Boolean): TourFavoritesFragment {
            return TourFavoritesFragment().apply {
                this.showBackButton = showBackButton
                this.waitForEnterAnimation = waitForEnterAnimation
            }
        }
    }
}
