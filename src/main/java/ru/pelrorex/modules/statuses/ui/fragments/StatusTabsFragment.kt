/*
 * Shows the statuses feed as swipeable tabs, optionally limited to one tag passed through the
 * fragment arguments. onViewCreated builds the StatusesPagerAdapter, restores the last selected
 * tab from preferences, wires the pager to the TabLayout and refreshes the adapter whenever
 * authorization changes. Selecting a tab stores its index and reports the page to analytics, as
 * does each onResume. selectedItem is the state shared by the tab listener and trackCurrentPage.
 */
package ru.pelrorex.modules.statuses.ui.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import ru.pelrorex.modules.core.databinding.FragmentPagerWithTabsBinding
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.fragments.CanBeSection
import ru.pelrorex.modules.statuses.R
import ru.pelrorex.modules.statuses.analytics.Screens
import ru.pelrorex.modules.statuses.api.StatusType
import ru.pelrorex.modules.statuses.di.components.StatusesComponent
import ru.pelrorex.modules.statuses.ui.adapters.pagers.StatusesPagerAdapter

class StatusTabsFragment : BaseFragment(R.layout.fragment_pager_with_tabs), CanBeSection {
    private val binding: FragmentPagerWithTabsBinding by viewBinding(FragmentPagerWithTabsBinding::bind)

    private lateinit var pagerAdapter: StatusesPagerAdapter
    private var selectedItem: Int = 0
    private var tagId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no key, tagId stays 0, which makes the adapter show the global tabs
        // rather than the tag tabs.
        tagId = arguments?.getLong(TAG_ID) ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pagerAdapter = StatusesPagerAdapter(childFragmentManager, authManager, requireContext(), tagId)
        // The key is a constant, so every instance of this fragment, tagged or not, shares one
        // stored index.
        selectedItem = preferences.adapter.get(KEY_SELECTED_INDEX, 0)
        // The subscriptions tab may be gone if the user is no longer authorized
        if (selectedItem >= pagerAdapter.count) selectedItem = 0

        // This re-reads getCount so the subscriptions tab appears or disappears, and the
        // subscription ends with the view.
        authManager.onAuthorizationStateChanged()
                .compose(this@StatusTabsFragment.unsubscribeOnDestroyView<Boolean>())
                .subscribe { pagerAdapter.notifyDataSetChanged() }

        toolbarActivity.allowToolbarScroll()
        toolbarActivity.restrictElevation()

        // A limit of 3 keeps every page of this adapter, which has at most three, alive while
        // switching tabs.
        binding.pager.offscreenPageLimit = 3
        redrawTabs(binding.tabs, resources.configuration.orientation)
        // The adapter is set before setupWithViewPager, which creates the tabs from its titles,
        // and the current item is set last.
        binding.pager.adapter = pagerAdapter
        binding.tabs.setupWithViewPager(binding.pager)
        binding.pager.currentItem = selectedItem

        // Extending ViewPagerOnTabSelectedListener and calling super keeps the pager following the
        // tab; the rest of the handler records and tracks the choice.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(binding.pager) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                super.onTabSelected(tab)
                toolbarActivity.showToolbar()
                selectedItem = tab.position
                preferences.adapter.put(KEY_SELECTED_INDEX, selectedItem)
                trackCurrentPage()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        trackCurrentPage()
    }

    private fun trackCurrentPage() {
        val statusType = pagerAdapter.getStatusType(selectedItem)
        // Tag tabs are tracked under a per-tag name. For example, tagId 42 at position 0 gives
        // MAIN_TAG and the screen name for tag 42, while position 2 gives MY and its list screen
        // name.
        val screenName = if (statusType == StatusType.MAIN_TAG || statusType == StatusType.NEW_TAG) {
            Screens.getTagStatusesListScreenName(tagId)
        } else {
            Screens.getStatusesListScreenName(statusType)
        }
        analytics.trackScreenStart(screenName)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        redrawTabs(binding.tabs, newConfig.orientation)
    }

    override fun inject(injector: Injector) {
        injector.component<StatusesComponent>()?.inject(this)
    }

    override fun getTitleRes() = R.string.sidebar_rightnow
    /**
     * This is false when there are no arguments, and true when arguments exist but lack the key.
     */
    override fun isSection() = arguments?.getBoolean(IS_SECTION, true) ?: false

    companion object {
        private const val TAG_ID = "tag_id"
        private const val IS_SECTION = "is_section"
        private const val KEY_SELECTED_INDEX = "selected_tab_index_statuses"

        fun newInstance(tagId: Long, isSection: Boolean) = StatusTabsFragment().apply {
            arguments = Bundle().apply {
                putLong(TAG_ID, tagId)
                putBoolean(IS_SECTION, isSection)
            }
        }
    }
}
