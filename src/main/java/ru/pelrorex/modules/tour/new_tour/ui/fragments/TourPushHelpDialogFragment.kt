/*
 * Shows help entries from TourPushViewModel in a styled bottom sheet. The view model is taken from
 * the parent fragment's scope, which for the onboarding screen above is the fragment that shows
 * this sheet. Analytics record a close event on every dismissal, including swipe or back, which
 * pairs with the open event logged by showHelp.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import javax.inject.Inject
import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.di.InjectorProvider
import ru.pelrorex.modules.tour.R
import ru.pelrorex.modules.tour.databinding.FragmentTourPushHelpBinding
import ru.pelrorex.modules.tour.di.TourComponent
import ru.pelrorex.modules.tour.new_tour.analytics.TourEvents
import ru.pelrorex.modules.tour.new_tour.ui.adapter.delegates.tourPushHelpAdapterDelegate

class TourPushHelpDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding: FragmentTourPushHelpBinding by viewBinding(FragmentTourPushHelpBinding::bind)

    /**
     * Dependencies are injected in onCreate, which runs before this lazy delegate is first read in
     * onViewCreated.
     */
    private val viewModel: TourPushViewModel by viewModels({ requireParentFragment() }) { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = activity?.application as InjectorProvider
        app.injector.component<TourComponent>().inject(this)

        // setStyle must run before the dialog is created, because it only affects dialogs built
        // after it is called.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    /**
     * The layout is inflated here, and the viewBinding delegate then binds to this returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_tour_push_help, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            val adapter = ListDelegationAdapter(tourPushHelpAdapterDelegate())
            adapter.items = viewModel.helpItems
            recyclerView.adapter = adapter
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires for every way the sheet closes, including closeHelp's programmatic dismiss.
        analytics.track(TourEvents.Notifications.Help(false))
    }

    companion object {
        fun newInstance(): TourPushHelpDialogFragment {
            return TourPushHelpDialogFragment()
        }
    }
}
