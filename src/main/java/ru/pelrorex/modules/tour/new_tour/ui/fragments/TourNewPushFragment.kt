/*
 * Runs an onboarding step that shows a list of checkable items and a next button. Item check
 * changes go to an activity-scoped TourPushViewModel, and the next button saves the settings and
 * moves forward. Items reach the list only after the fragment's enter transition ends, or at once
 * if there is no transition or the view is being restored. The list's one-time layout animation
 * then fades in the button. A help bottom sheet is kept under a fixed tag in the child fragment
 * manager, and back presses dismiss it before anything else.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import javax.inject.Inject
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.tour.R
import ru.pelrorex.modules.tour.databinding.FragmentTourPushNewBinding
import ru.pelrorex.modules.tour.di.TourComponent
import ru.pelrorex.modules.tour.new_tour.analytics.TourEvents
import ru.pelrorex.modules.tour.new_tour.ui.activities.NewTourActivity
import ru.pelrorex.modules.tour.new_tour.ui.adapter.delegates.tourPushAdapterDelegate
import ru.pelrorex.modules.tour.new_tour.ui.adapter.delegates.TourPushHeaderAdapterDelegate
import ru.pelrorex.modules.utils.ui.animation.AnimUtils

class TourNewPushFragment
    : NewTourFragment(R.layout.fragment_tour_push_new) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding: FragmentTourPushNewBinding by viewBinding(FragmentTourPushNewBinding::bind)

    // Scoped to the activity, so the view model and its checked states outlive this fragment while
    // the activity lives.
    private val viewModel: TourPushViewModel by activityViewModels { viewModelFactory }

    private lateinit var adapter: ListDelegationAdapter<List<Item>>

    // Stays enabled for the view's lifetime so that it sees every back press before the activity's
    // default handling.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // If help was open, closing it consumes the press. Otherwise the press is passed on,
            // and the callback is disabled first so that it does not receive the press it just
            // dispatched.
            if (!closeHelp()) {
                isEnabled = false // выключаем колбэк
                requireActivity().onBackPressed() // диспатчим нажатие дальше
                isEnabled = true // снова его активируем
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        // Tying the callback to the view lifecycle removes it when the view is destroyed, so
        // callbacks do not pile up across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(this@TourNewPushFragment.viewLifecycleOwner, onBackPressedCallback)

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener {
            (requireActivity() as NewTourActivity).showPreviousTourScreen()
        }
        toolbar.inflateMenu(R.menu.menu_tour_push)
        toolbar.setOnMenuItemClickListener(::onMenuItemClick)

        // The header delegate and the item delegate share one adapter, and item toggles report
        // straight to the view model.
        adapter =  ListDelegationAdapter(
            TourPushHeaderAdapterDelegate(),
            tourPushAdapterDelegate(viewModel::onItemCheckedChange)
        )
        recyclerView.adapter = adapter

        // The entry animation runs only on first creation. On restore the animation is cleared and
        // items are set at once, because no enter transition will trigger loading.
        if (savedInstanceState == null) {
            recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_tour_push)
            recyclerView.setLayoutAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) = Unit
                    override fun onAnimationRepeat(animation: Animation?) = Unit
                    // Clearing the animation keeps later scheduleLayoutAnimation calls from
                    // replaying it, and the next button appears only after the list has finished
                    // animating in.
                    override fun onAnimationEnd(animation: Animation?) {
                        binding.recyclerView.layoutAnimation = null
                        AnimUtils.fadeIn(binding.buttonNext)
                    }
                }
            )
        } else {
            binding.recyclerView.layoutAnimation = null
            observeItems()
        }

        buttonNext.setOnClickListener {
            viewModel.saveSettings()
            moveForward()
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenStart("onboarding/setting")
    }

    // Loads the items when the enter animation ends, so the list animation does not overlap the
    // fragment transition. Exit animations are left to the default.
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (enter) {
            // A positive nextAnim is an animation resource id; zero means no transition was
            // requested.
            if (nextAnim > 0) {
                AnimationUtils.loadAnimation(requireContext(), nextAnim)?.apply {
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) = Unit
                        override fun onAnimationRepeat(animation: Animation) = Unit
                        override fun onAnimationEnd(animation: Animation) = observeItems()
                    })
                }
            } else {
                // With no enter transition there is nothing to wait for, so the items are loaded
                // right away.
                observeItems()
                super.onCreateAnimation(transit, enter, nextAnim)
            }
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    private fun onMenuItemClick(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_help -> {
                showHelp()
                true
            }

            else -> false
        }
    }

    // Replaces the whole list from the view model and starts any layout animation that is set. On
    // restore the animation was cleared, so nothing plays.
    private fun observeItems() {
        adapter.items = viewModel.items
        adapter.notifyDataSetChanged()
        binding.recyclerView.scheduleLayoutAnimation()
    }

    private fun showHelp() {
        // The tag check stops repeated menu taps from stacking several help sheets and from
        // logging the open event twice.
        if (childFragmentManager.findFragmentByTag(HELP_TAG) == null) {
            analytics.track(TourEvents.Notifications.Help(true))
            TourPushHelpDialogFragment.newInstance()
                .show(childFragmentManager, HELP_TAG)
        }
    }

    private fun closeHelp(): Boolean {
        val fragment = childFragmentManager.findFragmentByTag(HELP_TAG)
        val dialog = if (fragment is TourPushHelpDialogFragment) fragment else null
        dialog?.dismiss()
        // True only when a help dialog was found and dismissed, which tells the back callback that
        // the press was consumed.
        return dialog != null
    }

    override fun inject(injector: Injector) {
        injector.component<TourComponent>().inject(this)
    }

    companion object {
        private const val HELP_TAG = "fragment_help"

        fun newInstance(): TourNewPushFragment {
            return TourNewPushFragment()
        }
    }
}
