/*
 * A section screen that lists a category's blogs in tabbed pages. It remembers the last chosen tab
 * per category in preferences and reports each shown tab to analytics. onCreate builds the adapter
 * and restores the saved tab, and onInflateView wires the pager, the tab titles and the selection
 * listener. A change in authorization refreshes the pages and returns to the first tab.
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
import ru.pelrorex.modules.feed.ui.adapter.pager.BlogsPagerAdapter;
import ru.pelrorex.modules.feed.util.FeedHelper;

public class BlogsFragment extends SectionFragment {

	private String selectedTabPreferenceKey;
	/**
	 * Stays -1 until a tab is restored or selected; trackCurrentPage skips reporting while it is
	 * -1.
	 */
	private int selectedTab = -1;

	private FragmentPager2WithTabsBinding binding;

	private BlogsPagerAdapter pagerAdapter;

	public static BlogsFragment newInstance(long categoryId, boolean showTabs) {
		BlogsFragment fragment = new BlogsFragment();
		setParams(fragment, categoryId, showTabs);
		return fragment;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The adapter outlives the view, so every recreated pager gets the same instance.
		pagerAdapter = new BlogsPagerAdapter(this, categoryId, authManager, showPersonal());

		// сохранение/восстановление последнего выбранного таба
		selectedTabPreferenceKey = String.format("selected_page_%1$s_%2$s", DocType.BLOG_POST.getTypeName(), String.valueOf(categoryId));
		// Falls back to tab 0 when nothing suitable is stored.
		selectedTab = FeedHelper.restoreSelectedTabIndex(getCompatActivity(), selectedTabPreferenceKey, pagerAdapter, 0);

		// Lives until onDestroy, so a change can arrive while no view exists; hence the null check
		// on binding.
		authManager.onAuthorizationStateChanged()
				.compose(unsubscribeOnDestroy())
				.subscribe(userEntrance -> {
					if (pagerAdapter != null) {
						pagerAdapter.notifyDataSetChanged();
					}
					if (binding != null) {
						binding.pager.setCurrentItem(0);
					}
				});
	}

	@Override
	public void onResume() {
		trackCurrentPage();
		super.onResume();
	}

	@Override
	protected View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentPager2WithTabsBinding.inflate(inflater, container, false);
		getToolbarActivity().allowToolbarScroll();
		getToolbarActivity().restrictElevation();

		redrawTabs(binding.tabs, getResources().getConfiguration().orientation);

		binding.pager.setAdapter(pagerAdapter);
		// Applies the restored tab before the mediator attaches, so the matching tab starts
		// selected.
		binding.pager.setCurrentItem(selectedTab);

		new TabLayoutMediator(binding.tabs, binding.pager,
				(tab, position) -> tab.setText(pagerAdapter.getPageTitle(position))).attach();

		binding.tabs.addOnTabSelectedListener(new OnTabSelectedListenerAdapter() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				getToolbarActivity().showToolbar();
				selectedTab = tab.getPosition();
				// Saves every selection under the per-category key so that the next onCreate
				// restores it.
				preferences.getAdapter().put(selectedTabPreferenceKey, selectedTab);
				trackCurrentPage();
			}
		});

		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	private void trackCurrentPage() {
		if (selectedTab == -1) {
			return;
		}

		String tabName = pagerAdapter.getScreenName(selectedTab);
		// Pages without a screen name are not reported.
		if (tabName != null) {
			analytics.trackScreenStart(Screens.getFeedListScreen(tabName, categoryId));
		}
	}

	private boolean showPersonal() {
		return ApplicationConfig.isFlagmanOrTribuna(appConfig);
	}

	@Override
	public int getTitleRes() {
		return R.string.sidebar_tribune;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Lays the tabs out again for the new orientation.
		redrawTabs(binding.tabs, newConfig.orientation);
	}

	@Override
	protected void inject(final Injector injector) {
		((FeedComponent) injector.component()).inject(this);
	}

	@Override
	protected boolean isContentScreen() {
		return true;
	}
}
