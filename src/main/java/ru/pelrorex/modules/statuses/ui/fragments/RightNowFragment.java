/*
 * Shows status lists as tabs over a view pager; RightnowPagerAdapter supplies the tab set, which
 * can be narrowed to a tag id. The selected tab index is stored in preferences and restored on
 * create, and each tab change or resume sends a screen-start event named after that tab's list
 * type. A change in authorization state makes the adapter refresh its pages. Adding a status, from
 * the FAB or from the menu, first goes through login and then opens NewStatusActivity.
 */
package ru.pelrorex.modules.statuses.ui.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import ru.pelrorex.modules.core.databinding.FragmentPagerWithTabsBinding;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.view.assist.FabConfig;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.analytics.Screens;
import ru.pelrorex.modules.statuses.api.StatusType;
import ru.pelrorex.modules.statuses.di.components.StatusesComponent;
import ru.pelrorex.modules.statuses.sources.StatusesSource;
import ru.pelrorex.modules.statuses.ui.activities.NewStatusActivity;
import ru.pelrorex.modules.statuses.ui.adapters.pagers.RightnowPagerAdapter;
import ru.pelrorex.modules.utils.BundleBuilder;

public class RightNowFragment extends BaseFragment {

    @Inject StatusesSource statusesSource;

    /**
     * Non-null only between onCreateView and onDestroyView. The authorization listener checks it
     * before touching the pager.
     */
    private FragmentPagerWithTabsBinding binding;

    private RightnowPagerAdapter adapter;

    /**
     * Index of the current tab. It is saved under selected_tab_index_statuses and picks the
     * analytics screen name.
     */
    private int selectedTab;

    public static RightNowFragment newInstance() {
        return new RightNowFragment();
    }

    public static RightNowFragment newInstance(long tagId) {
        RightNowFragment fragment = new RightNowFragment();

        BundleBuilder builder = new BundleBuilder();
        builder.withLong("arg_tag_id", tagId);
        fragment.setArguments(builder.build());

        return fragment;
    }

    public RightNowFragment() {
        super(R.layout.fragment_pager_with_tabs);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        setHasOptionsMenu(true);

        // Expired cached statuses are cleared each time the fragment is created.
        statusesSource.clearExpiredCache();

        // The adapter is built once here and reused across view recreation, since the fragment is
        // retained.
        adapter = new RightnowPagerAdapter(getContext(), authManager, getChildFragmentManager());
        if (getArguments() != null) {
            long tagId = getArguments().getLong("arg_tag_id");
            // Only positive ids filter the adapter. An absent key reads as 0 from the bundle and
            // leaves the lists unfiltered.
            if (tagId > 0) {
                adapter.setTagId(tagId);
            }
        }

        selectedTab = preferences.getAdapter().get("selected_tab_index_statuses", 0);
        // A stored index past the end falls back to the first tab: with 3 tabs, an index of 3
        // becomes 0.
        selectedTab = selectedTab < adapter.getCount() ? selectedTab : 0;

        authManager.onAuthorizationStateChanged()
                .compose(unsubscribeOnDestroy())
                .subscribe(authState -> {
                    // Without a view only the adapter is notified, and the next onCreateView
                    // attaches it.
                    if (binding == null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    // Detaching and reattaching the adapter makes the pager rebuild its pages for
                    // the new authorization state instead of keeping the old ones.
                    binding.pager.setAdapter(null);
                    adapter.notifyDataSetChanged();
                    binding.pager.setAdapter(adapter);
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentPagerWithTabsBinding.bind(view);
        getToolbarActivity().allowToolbarScroll();
        getToolbarActivity().restrictElevation();

        redrawTabs(binding.tabs, getResources().getConfiguration().orientation);

        binding.pager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.pager);
        // Set after setupWithViewPager, so the restored tab is the one both pager and tabs show.
        binding.pager.setCurrentItem(selectedTab);

        binding.tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The super call keeps the pager in step with the tab. Then the toolbar is shown
                // again, the index is saved and the new page is tracked.
                super.onTabSelected(tab);

                getToolbarActivity().showToolbar();
                selectedTab = tab.getPosition();
                preferences.getAdapter().put("selected_tab_index_statuses", selectedTab);
                trackCurrentPage();
            }
        });

        // The FAB runs the same login-then-open flow as the menu item.
        getToolbarActivity().setupFab(FabConfig.FAB_ADD, true, this::addNewStatus);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        trackCurrentPage();
    }

    private void trackCurrentPage() {
        analytics.trackScreenStart(getScreenName());
    }

    private String getScreenName() {
        StatusType listType = adapter.getStatusesListType(selectedTab);
        return Screens.getStatusesListScreenName(listType);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_statuses_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_status) {
            addNewStatus();
            return true;
        }
        return false;
    }

    private void addNewStatus() {
        // The new-status screen opens only when continueAfterLogin emits. The subscription ends
        // when the fragment is destroyed.
        authManager.continueAfterLogin()
                .compose(unsubscribeOnDestroy())
                .subscribe(authorizationState -> NewStatusActivity.startForAdd(getActivity(), getScreenName()));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The tabs are redrawn for the new orientation, as onCreateView does for the current one.
        redrawTabs(binding.tabs, newConfig.orientation);
    }

    @Override
    public void onDestroyView() {
        // The FAB is removed before the base teardown. The binding is cleared last, so the
        // authorization listener stops using the old pager.
        getToolbarActivity().removeFab();
        super.onDestroyView();
        binding = null;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_statuses_rightnow;
    }

    @Override
    protected void inject(Injector injector) {
        ((StatusesComponent) injector.component()).inject(this);
    }
}
