/*
 * Shows the push notification settings as a list built from the view model's items. Three adapter
 * delegates draw category headers, setting rows and dividers. Toggling a row goes to the view
 * model, and tapping a row's settings action is routed by its flagId to one of three screens.
 * Settings are saved whenever the fragment stops. Each resume reports the screen to analytics and
 * to the onboarding helper. Dependencies come from the core component through inject.
 */
package ru.pelrorex.modules.core.ui.fragments.preferences

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

import javax.inject.Inject

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.FragmentPushSettingsBinding
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.di.components.CoreComponent
import ru.pelrorex.modules.core.navigator.preferences.FavoriteTagsNavigator
import ru.pelrorex.modules.core.navigator.preferences.MatchEventsPreferencesNavigator
import ru.pelrorex.modules.core.push.NewPushSettingsOnboarding
import ru.pelrorex.modules.core.ui.activities.preferences.CategoriesPushSettingsActivity
import ru.pelrorex.modules.core.ui.adapters.delegates.push.PushSettingAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.push.PushSettingCategoryAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.push.PushSettingsDividerAdapterDelegate
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.push.PushSettingItem
import ru.pelrorex.modules.core.ui.viewmodels.PushSettingsViewModel

class PushSettingsFragment : BaseFragment(R.layout.fragment_push_settings) {

    @Inject
    lateinit var matchEventsPreferencesNavigator: MatchEventsPreferencesNavigator

    @Inject
    lateinit var favoriteTagsNavigator: FavoriteTagsNavigator

    @Inject
    lateinit var newPushSettingsOnboarding: NewPushSettingsOnboarding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val binding: FragmentPushSettingsBinding by viewBinding(FragmentPushSettingsBinding::bind)
    /**
     * The factory lambda reads the lateinit viewModelFactory on first access, so injection must
     * have run before viewModel is first used.
     */
    private val viewModel: PushSettingsViewModel by viewModels { viewModelFactory }

    private lateinit var adapter: ListDelegationAdapter<List<Item>>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // The adapter is rebuilt each time a view is created, because the binding and its
            // RecyclerView are new then.
            adapter = ListDelegationAdapter(
                PushSettingCategoryAdapterDelegate(),
                PushSettingAdapterDelegate(
                    viewModel::onItemCheckedChange,
                    ::openSettingsScreen
                ),
                PushSettingsDividerAdapterDelegate()
            )
            recyclerView.adapter = adapter
            // The list is taken from the view model once, when the view is created. Assigning
            // items does not refresh the RecyclerView by itself, so a full redraw follows.
            adapter.items = viewModel.items
            adapter.notifyDataSetChanged()
        }
    }

    private fun openSettingsScreen(pushSettingItem: PushSettingItem) {
        // Any flagId other than these three does nothing.
        when (pushSettingItem.flagId) {
            "fav_tags" -> {
                favoriteTagsNavigator.openFavoriteTags(requireActivity(), true)
            }
            "by_matches" -> {
                matchEventsPreferencesNavigator.openMatchEventsPreferences(requireActivity())
            }
            "by_sport" -> {
                startActivity(Intent(requireContext(), CategoriesPushSettingsActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on returning from the screens opened above, so the screen start is
        // reported again each time.
        analytics.trackScreenStart("settings/push_global")
        newPushSettingsOnboarding.notifyNewPushSettingsOpened()
    }

    override fun onStop() {
        // Opening one of the sub-screens stops this fragment, so changes made here are saved
        // before that screen shows.
        viewModel.saveSettings()
        super.onStop()
    }

    override fun inject(injector: Injector) {
        injector.component<CoreComponent>().inject(this)
    }

    companion object {

        @JvmStatic
        fun newInstance() = PushSettingsFragment()
    }
}
