/*
 * Shows news pages for one category in a ViewPager2 with tabs, saves the chosen tab per category
 * in preferences, and reports the visible page to analytics. onCreate builds the pager adapter and
 * restores the saved index. onInflateView connects the pager, the tabs and a tab listener that
 * saves and reports each new selection, and onResume reports the current page again. A login or
 * logout refreshes the pages and returns to the first tab. The view binding exists only between
 * onInflateView and onDestroyView.
 */
package ru.pelrorex.modules.feed.ui.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.databinding.FragmentPager2WithTabsBinding;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.ui.fragments.SectionFragment;
import ru.pelrorex.modules.core.util.OnTabSelectedListenerAdapter;
import ru.pelrorex.modules.feed.R;
import ru.pelrorex.modules.feed.analytics.Screens;
import ru.pelrorex.modules.feed.di.components.FeedComponent;
import ru.pelrorex.modules.feed.ui.adapter.pager.NewsPagerAdapter;
import ru.pelrorex.modules.feed.util.FeedHelper;

public class NewsFragment extends SectionFragment {
    private FragmentPager2WithTabsBinding binding;
    private NewsPagerAdapter pagerAdapter;
    private String selectedTabPreferenceKey;
    /**
     * -1 means no tab is known yet, and trackCurrentPage reports nothing while it holds. onCreate
     * replaces it with the restored index, which defaults to 0.
     */
    private int selectedTab = -1;

    public static NewsFragment newInstance(long categoryId, boolean isSidebar) {
        NewsFragment fragment = new NewsFragment();
        setParams(fragment, categoryId, isSidebar);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.pagerAdapter = new NewsPagerAdapter(this, this.categoryId, this.authManager, showPersonal());
        // The key is built from both doc type and category, so for category 208 it ends in "_208"
        // and each category keeps its own tab.
        this.selectedTabPreferenceKey = String.format("selected_page_%1$s_%2$s", DocType.NEWS.getTypeName(), String.valueOf(this.categoryId));
        this.selectedTab = FeedHelper.restoreSelectedTabIndex(getCompatActivity(), this.selectedTabPreferenceKey, this.pagerAdapter, 0);
    }

    @Override
    public void onResume() {
        trackCurrentPage();
        super.onResume();
    }

    @Override
    public int getTitleRes() {
        return R.string.sidebar_news;
    }

    @Override
    protected View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentPager2WithTabsBinding.inflate(inflater, container, false);
        getToolbarActivity().allowToolbarScroll();
        getToolbarActivity().restrictElevation();
        redrawTabs(this.binding.tabs, getResources().getConfiguration().orientation);
        // The adapter is set before setCurrentItem and before the mediator is attached, because
        // TabLayoutMediator.attach throws when the pager has no adapter.
        this.binding.pager.setAdapter(this.pagerAdapter);
        this.binding.pager.setCurrentItem(this.selectedTab);
        new TabLayoutMediator(this.binding.tabs, this.binding.pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(NewsFragment.this.pagerAdapter.getPageTitle(position));
            }
        }).attach();
        // This listener is added after attach, so the tab selected while the mediator builds the
        // tabs does not reach it; onResume reports that first page instead.
        this.binding.tabs.addOnTabSelectedListener(new OnTabSelectedListenerAdapter() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                NewsFragment.this.getToolbarActivity().showToolbar();
                NewsFragment.this.selectedTab = tab.getPosition();
                // Saved on every selection, so the next onCreate for this category restores it.
                NewsFragment.this.preferences.getAdapter().put(NewsFragment.this.selectedTabPreferenceKey, NewsFragment.this.selectedTab);
                NewsFragment.this.trackCurrentPage();
            }
        });
        this.authManager.onAuthorizationStateChanged().compose(unsubscribeOnDestroy()).subscribe(authorized -> onAuthorizationStateChanged(authorized));
        return this.binding.getRoot();
    }

    // Reloads the pages and returns to the first tab when the user logs in or out
    private void onAuthorizationStateChanged(Boolean authorized) {
        NewsPagerAdapter newsPagerAdapter = this.pagerAdapter;
        if (newsPagerAdapter != null) {
            newsPagerAdapter.notifyDataSetChanged();
        }
        // Reads binding, so the pager is reset only while the view exists.
        if (this.binding != null) {
            this.binding.pager.setCurrentItem(0);
        }
    }

    private void trackCurrentPage() {
        int selectedTab = this.selectedTab;
        if (selectedTab == -1) {
            return;
        }
        String screenName = this.pagerAdapter.getScreenName(selectedTab);
        // If the adapter has no screen name for the page, getScreenName returns null and nothing
        // is tracked.
        if (screenName != null) {
            this.analytics.trackScreenStart(Screens.getFeedListScreen(screenName, this.categoryId));
        }
    }

    private boolean showPersonal() {
        // Read only in onCreate when the adapter is built, so the flag stays fixed for that
        // adapter's life.
        return ApplicationConfig.isFlagmanOrTribuna(this.appConfig);
    }

    /**
     * Throws ClassCastException if the injector's component is not a FeedComponent.
     */
    @Override
    protected void inject(Injector injector) {
        ((FeedComponent) injector.component()).inject(this);
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Uses binding without a null check, so this expects the view to exist when the
        // configuration changes.
        redrawTabs(this.binding.tabs, config.orientation);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not hold the destroyed view, and so
        // onAuthorizationStateChanged skips the pager reset until a new view is inflated.
        this.binding = null;
    }
}
