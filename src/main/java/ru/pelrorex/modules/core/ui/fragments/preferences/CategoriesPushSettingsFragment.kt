/*
 * Builds the push sport choice screen as a bare RecyclerView whose rows come from the view model's
 * items flow, and asks the view model to save when the fragment stops. The viewModels delegate
 * builds the view model through viewModelFactory, a lateinit field that only inject() sets, so
 * injection must come before the first read of viewModel. Each emission of items replaces the
 * whole adapter list. Collection runs in viewLifecycleScope.
 */
package ru.pelrorex.modules.core.ui.fragments.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.di.components.CoreComponent
import ru.pelrorex.modules.core.ui.adapters.delegates.ChooseCategoryHeaderAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.ChooseCategoryItemAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.ChooseCategoryTitleAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.DividerAdapterDelegate
import ru.pelrorex.modules.core.ui.feed.delegates.ProgressAdapterDelegate
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.viewmodels.CategoriesPushSettingsViewModel
import ru.pelrorex.modules.utils.extensions.viewLifecycleScope

/**
 * The sports whose news come as pushes: one check box a sport. The items toggle themselves; the
 * choice is saved when the screen stops.
 */
class CategoriesPushSettingsFragment : BaseFragment() {

    /**
     * Set through CategoriesPushSettingsFragment_MembersInjector, which writes this field
     * directly.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy: the factory lambda runs on the first access, and viewModelFactory must be set by then
     * or the lateinit read throws.
     */
    private val viewModel: CategoriesPushSettingsViewModel by viewModels { viewModelFactory }

    /**
     * Created in onViewCreated, so it is only usable after the view exists.
     */
    private lateinit var adapter: ListDelegationAdapter<List<Item>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is the list itself; onViewCreated depends on this when it casts view to
        // RecyclerView.
        return RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One delegate for each row kind; the empty lambda ignores the item delegate's callback,
        // so this fragment does not react to single toggles.
        adapter = ListDelegationAdapter(
            ChooseCategoryHeaderAdapterDelegate(),
            ChooseCategoryTitleAdapterDelegate(),
            ChooseCategoryItemAdapterDelegate { _, _ -> },
            DividerAdapterDelegate(),
            ProgressAdapterDelegate()
        )
        (view as RecyclerView).adapter = adapter
        // Every new list from the view model replaces the adapter's items in full.
        viewModel.items
            .onEach {
                adapter.items = it
                // Full refresh with no diffing: every emission rebinds all rows.
                adapter.notifyDataSetChanged()
            }
            .launchIn(viewLifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to the screen logs it again.
        analytics.trackScreenStart("settings/push_sports")
    }

    override fun onStop() {
        // Called before super.onStop(), on every stop, including when the app only goes to the
        // background.
        viewModel.saveSettings()
        super.onStop()
    }

    override fun inject(injector: Injector) {
        // Fills the @Inject fields from CoreComponent; viewModel may not be read before this has
        // run.
        injector.component<CoreComponent>().inject(this)
    }

    companion object {

        /**
         * Takes no arguments; all state comes from the view model.
         */
        @JvmStatic
        fun newInstance() = CategoriesPushSettingsFragment()
    }
}
