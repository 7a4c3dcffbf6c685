/*
 * Shows the article feed as a ViewPager2 with tabs. onCreate builds the pager adapter and restores
 * the last selected tab from preferences, under a key made from the material doc type and the
 * category. onInflateView binds the adapter, the tab mediator and the listeners, and tab selection
 * saves the index and tracks the screen. Authorization changes show or hide the tabs, switch
 * toolbar behaviour, refresh the adapter and return to the first page. The binding exists only
 * between onInflateView and onDestroyView.
 */
package ru.pelrorex.modules.feed.ui.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import ru.pelrorex.modules.feed.ui.adapter.pager.ArticlesPagerAdapter;
import ru.pelrorex.modules.feed.util.FeedHelper;
import ru.pelrorex.modules.utils.ui.ViewUtils;

public class ArticlesFragment extends SectionFragment {
    private FragmentPager2WithTabsBinding binding;
    private ArticlesPagerAdapter pagerAdapter;
    private String selectedTabPreferenceKey;
    /**
     * The value -1 means no tab is known yet, and trackCurrentPage sends nothing while it holds.
     */
    private int selectedTab = -1;

    public static ArticlesFragment newInstance(long categoryId, boolean noAds) {
        ArticlesFragment f = new ArticlesFragment();
        setParams(f, categoryId, noAds);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is made in onCreate rather than with the view, so every later view inflation
        // reuses the same adapter.
        pagerAdapter = new ArticlesPagerAdapter(this, authManager, showPersonal(), categoryId);
        // For categoryId 7 the key is "selected_page_", then the MATERIAL type name, then "_7", so
        // each category remembers its own tab.
        selectedTabPreferenceKey = String.format("selected_page_%1$s_%2$s", DocType.MATERIAL.getTypeName(), categoryId);
        // Falls back to 0 when nothing has been stored. The adapter is passed in, presumably so
        // the stored index can be checked against its pages.
        selectedTab = FeedHelper.restoreSelectedTabIndex(getCompatActivity(), selectedTabPreferenceKey, pagerAdapter, 0);
    }

    @Override
    public void onResume() {
        // This runs before super.onResume and uses whatever index is current, which on first entry
        // is the restored one.
        trackCurrentPage();
        super.onResume();
    }

    @Nullable
    @Override
    protected View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPager2WithTabsBinding.inflate(inflater, container, false);

        redrawTabs(binding.tabs, getResources().getConfiguration().orientation);
        binding.pager.setAdapter(pagerAdapter);
        // Set after the adapter so the restored index applies to a pager that already has pages.
        binding.pager.setCurrentItem(selectedTab);
        // Attached after setAdapter so that the mediator can create one tab per adapter page and
        // name each one with getPageTitle.
        new TabLayoutMediator(binding.tabs, binding.pager, (tab, position) -> {
            tab.setText(pagerAdapter.getPageTitle(position));
        }).attach();

        binding.tabs.addOnTabSelectedListener(new OnTabSelectedListenerAdapter() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getToolbarActivity().showToolbar();
                selectedTab = tab.getPosition();
                // Saved on every selection, so the next onCreate for this category restores this
                // tab.
                preferences.getAdapter().put(selectedTabPreferenceKey, selectedTab);
                trackCurrentPage();
            }
        });

        // Sets the initial tab visibility before the subscription, which covers later changes.
        adjustTabs(authManager.isUserAuthorized());

        // unsubscribeOnDestroy ties the subscription to the fragment's destruction rather than to
        // the view.
        authManager.onAuthorizationStateChanged()
            .compose(this.<Boolean>unsubscribeOnDestroy())
            .subscribe(authorized -> {
                if (binding != null) {
                    adjustTabs(authorized);
                }

                if (pagerAdapter != null) {
                    // The item count switches between 1 and 2 with authorization, so the pager
                    // must be told that its pages changed.
                    pagerAdapter.notifyDataSetChanged();
                }

                // binding is nulled in onDestroyView, while the subscription lasts until onDestroy,
                // so an emission without a view skips the view updates.
                if (binding != null && binding.pager != null) {
                    // After a login or logout the pager always returns to the first page, the
                    // all-articles list.
                    binding.pager.setCurrentItem(0);
                }
            });

        return binding.getRoot();
    }

    /**
     * When authorized the tab bar is shown with the toolbar scrollable and its elevation
     * restricted. When logged out the reverse applies, and the tabs are hidden because only one
     * page exists.
     */
    private void adjustTabs(boolean authorized) {
        if (authorized) {
            ViewUtils.show(binding.tabs);
            getToolbarActivity().allowToolbarScroll();
            getToolbarActivity().restrictElevation();
        } else {
            ViewUtils.hide(binding.tabs);
            getToolbarActivity().restrictToolbarScroll();
            getToolbarActivity().allowElevation();
        }
    }

    private void trackCurrentPage() {
        if (selectedTab == -1) {
            return;
        }

        // Positions the adapter does not name give null and are not tracked.
        String currentScreenName = pagerAdapter.getScreenName(selectedTab);
        if (currentScreenName != null) {
            analytics.trackScreenStart(Screens.getFeedListScreen(currentScreenName, categoryId));
        }
    }

    private boolean showPersonal() {
        // The personal page is possible only when ApplicationConfig.isFlagmanOrTribuna holds for
        // the injected config.
        return ApplicationConfig.isFlagmanOrTribuna(appConfig);
    }

    @Override
    public int getTitleRes() {
        return R.string.sidebar_news;
    }

    @Override
    protected void inject(Injector injector) {
        ((FeedComponent) injector.component()).inject(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Redraws the tabs for the new orientation using the current view binding.
        redrawTabs(binding.tabs, newConfig.orientation);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that auth callbacks arriving after the view is gone skip all view updates.
        binding = null;
    }
}
