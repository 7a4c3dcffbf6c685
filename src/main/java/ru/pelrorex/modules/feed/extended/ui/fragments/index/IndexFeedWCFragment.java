/*
 * Shows a three-page tabbed screen for one fixed tournament: a news feed page, a standings table
 * page and a matches calendar page, with the tab strip bound to the pager. onCreate resolves the
 * category from the tag_id argument, restores the last selected tab from preferences and builds
 * the adapter. onCreateView inflates the layout and starts the seasons request, and the result
 * event attaches the adapter to the pager. The retained instance keeps seasons while views are
 * rebuilt, and saved state restores them into a new instance. An authorization change makes the
 * adapter ask each page whether it must be rebuilt. Each tab selection is stored and reported to
 * analytics.
 */
package ru.pelrorex.modules.feed.extended.ui.fragments.index;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.databinding.FragmentPagerWithTabsBinding;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.events.Subscriber;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.fragments.CanBeSection;
import ru.pelrorex.modules.feed.extended.R;
import ru.pelrorex.modules.feed.extended.analytics.Screens;
import ru.pelrorex.modules.feed.extended.di.components.ExtendedFeedComponent;
import ru.pelrorex.modules.feed.extended.util.PersonalScreenStateManager;
import ru.pelrorex.modules.feed.ui.fragments.TagFeedFragment;
import ru.pelrorex.modules.match.api.model.BaseSeason;
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentInfo;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentStatSeasonsTask;
import ru.pelrorex.modules.match.legacy.ui.fragments.tournament.LegacyTournamentCalendarFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.tournament.TournamentFragmentBase;
import ru.pelrorex.modules.match.legacy.ui.fragments.tournament.wc.TournamentFragmentWCBase;
import ru.pelrorex.modules.match.legacy.ui.fragments.tournament.wc.TournamentTableWCFragment;
import ru.pelrorex.modules.storage.model.categories.Category;

public class IndexFeedWCFragment extends BaseFragment implements CanBeSection, TournamentFragmentBase.Callback, TournamentFragmentWCBase.Callback {
	/**
	 * Fixed identifiers returned by getCategoryId, getTagId and getTournamentId. The tournament id
	 * is also passed to the seasons task and to the table page.
	 */
	private static final long WORLD_CUP_CATEGORY_ID = 208;
	private static final long WORLD_CUP_TAG_ID = 74667497;
	private static final long WORLD_CUP_TOURNAMENT_ID = 195;

	/**
	 * Injected as a Provider, so each load takes its task through get() at the moment it runs
	 * instead of holding one task.
	 */
	@Inject protected Provider<TournamentStatSeasonsTask> seasonsTasks;

	@Inject CategoriesManager categoriesManager;
	@Inject PersonalScreenStateManager personalStateManager;

	private IndexPagerAdapter adapter;

	/**
	 * Token that executor.execute returned for the latest seasons task. The subscriber drops any
	 * event whose token differs, so results of other seasons tasks on the shared event manager are
	 * ignored.
	 */
	private int seasonsTaskToken;
	/**
	 * Stays null until it is loaded or restored. While it is null, each new view starts a request.
	 */
	private BaseSeason[] seasons;
	private TournamentInfo tournament = new TournamentInfo();
	private Category category;
	private Subscriber seasonSubscriber;

	private String selectedTabPreferenceKey;
	private int selectedTab;

	private FragmentPagerWithTabsBinding binding;

	/**
	 * Stores the id under the key tag_id. onCreate reads it as a category id and isSection
	 * compares it with -1, so passing -1 gives a screen with no category that is not a section.
	 */
	public static IndexFeedWCFragment newInstance(long categoryId) {
		Bundle bundle = new Bundle();
		bundle.putLong("tag_id", categoryId);

		IndexFeedWCFragment fragment = new IndexFeedWCFragment();
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A retained instance keeps seasons, adapter and category while the activity is recreated.
		// Because onCreate does not run again for that change, only the view is rebuilt.
		setRetainInstance(true);

		// Seasons come from saved state only when this retained instance has none and there is a
		// saved bundle. Loading is started with each new view, and loadDataSeasons skips the
		// network task if seasons are already present.
		if (seasons == null && savedInstanceState != null) {
			seasons = getSeasons(savedInstanceState);
		}

		// Expects the arguments that newInstance sets. The value -1 means no category, which
		// leaves category null so page 0 falls back to the plain index feed.
		long categoryId = getArguments().getLong("tag_id", -1L);
		if (categoryId != -1L) {
			category = categoriesManager.byId(categoryId);
		}
		// The key depends on the category: for categoryId 42 it ends in _42, and without a
		// category it ends in _-1. Each category therefore remembers its own tab.
		selectedTabPreferenceKey = String.format("selected_page_%1$s_%2$s", DocType.NEWS.getTypeName(), categoryId);
		// Defaults to page 0 when nothing has been stored yet.
		selectedTab = preferences.getAdapter().get(selectedTabPreferenceKey, 0);

		adapter = new IndexPagerAdapter(getChildFragmentManager());

		// The personal state is refreshed before notifyDataSetChanged, because getItemPosition,
		// which runs during that call, asks personalStateManager which pages changed.
		authManager.onAuthorizationStateChanged()
				.compose(unsubscribeOnDestroy())
				.subscribe((isAuthorized) -> {
					personalStateManager.updateAuthState();
					adapter.notifyDataSetChanged();
				});
	}

	private void loadSeasons() {
		// A new subscriber is registered for each view and removed in onDestroyView, so the result
		// reaches only the binding of the current view.
		eventManager.register(seasonSubscriber = new Subscriber() {
			@Subscribe(threadMode = ThreadMode.MAIN)
			public void onEvent(TournamentStatSeasonsTask.Event event) {
				if (seasonsTaskToken != event.getToken()) return;

				// After an error, seasons stay null and the next view requests them again.
				if (event.isError()) {
					binding.pager.setAdapter(adapter);
					return;
				}

				seasons = event.getValue();
				// The pager receives its adapter only after the request completes, because the table
				// page is built with the seasons array. After an error it is set without seasons.
				binding.pager.setAdapter(adapter);
			}
		});

		loadDataSeasons();
	}

	/**
	 * Does nothing when seasons are already held. In that case onCreateView has already attached
	 * the adapter and no event is awaited, so the token keeps its old value.
	 */
	protected void loadDataSeasons() {
		if (seasons == null) {
			TournamentStatSeasonsTask task = seasonsTasks.get();
			task.withParams(WORLD_CUP_TOURNAMENT_ID, false);
			seasonsTaskToken = executor.execute(task);
		}
	}

	@Override
	protected void inject(Injector injector) {
		injector.<ExtendedFeedComponent>component().inject(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		trackCurrentPage();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentPagerWithTabsBinding.inflate(inflater, container, false);

		getToolbarActivity().allowToolbarScroll();
		getToolbarActivity().restrictElevation();

		if (seasons != null) {
			binding.pager.setAdapter(adapter);
		}
		// Without seasons this runs before any adapter is set, so the stored tab may not be
		// applied when seasons are loaded later.
		binding.pager.setCurrentItem(selectedTab);
		// Each selection shows the toolbar, stores the new index under the per-category key and
		// reports the screen for that index.
		binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				getToolbarActivity().showToolbar();
				selectedTab = position;
				preferences.getAdapter().put(selectedTabPreferenceKey, selectedTab);
				trackCurrentPage();
			}
		});
		// With three pages, any limit of two or more keeps every created page attached, so
		// switching tabs does not rebuild pages.
		binding.pager.setOffscreenPageLimit(3);
		// Tab titles come from getPageTitle of the adapter that the pager holds. Before seasons
		// arrive, the pager has no adapter to take them from.
		binding.tabs.setupWithViewPager(binding.pager);

		redrawTabs(binding.tabs, getResources().getConfiguration().orientation);

		// Must run after binding is set, because the result event calls setAdapter on
		// binding.pager.
		loadSeasons();

		return binding.getRoot();
	}

	@Override
	public boolean isSection() {
		// True only when arguments exist and tag_id is not -1.
		return getArguments() != null && getArguments().getLong("tag_id", -1) != -1;
	}

	@Nullable
	@Override
	public BaseSeason[] getSeasons() {
		return seasons;
	}

	@Nullable
	private static BaseSeason[] getSeasons(Bundle savedState) {
		// The bundle returns Parcelable[], which is copied into a BaseSeason array.
		// System.arraycopy throws ArrayStoreException if an element is not a BaseSeason. The
		// method returns null when nothing was saved.
		Parcelable[] extraSeasons = savedState.getParcelableArray("seasons");
		BaseSeason[] bestMatchSeasons = null;
		if(extraSeasons != null) {
			bestMatchSeasons = new BaseSeason[extraSeasons.length];
			System.arraycopy(extraSeasons, 0, bestMatchSeasons, 0, extraSeasons.length);
		}
		return bestMatchSeasons;
	}

	private void trackCurrentPage() {
		analytics.trackScreenStart(getScreenName());
	}

	/**
	 * Index 1 gives the statuses name and index 2 the name from personalStateManager. Index 0 and
	 * any index outside 0 to 2 give the main page name.
	 */
	private String getScreenName() {
		switch (selectedTab) {
			case 0:
				return Screens.getMainPageScreenName(category);
			case 1:
				return Screens.getStatusesOnMainPageScreenName(category);
			case 2:
				return personalStateManager.getScreenName();
			default:
				return Screens.getMainPageScreenName(category);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		redrawTabs(binding.tabs, newConfig.orientation);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Only non-null seasons are saved. On restore, a missing key yields null, which leads to a
		// new request.
		if (seasons != null) {
			outState.putParcelableArray("seasons", seasons);
		}
	}

	@Override
	public int getTitleRes() {
		return R.string.sidebar_index;
	}

	@Override
	public void onDestroyView() {
		getToolbarActivity().removeFab();

		// Once unregistered, this subscriber receives no later result, so seasons stay null and
		// the next view requests them again.
		if (seasonSubscriber != null) {
			eventManager.unregister(seasonSubscriber);
		}


		super.onDestroyView();
	}

	@Override
	public long getCategoryId() {
		return WORLD_CUP_CATEGORY_ID;
	}

	@Override
	public long getTagId() {
		return WORLD_CUP_TAG_ID;
	}

	@Override
	public long getTournamentId() {
		return WORLD_CUP_TOURNAMENT_ID;
	}

	private class IndexPagerAdapter extends FragmentStatePagerAdapter {

		IndexPagerAdapter(FragmentManager fm) {
			// With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and the
			// other pages are held at STARTED.
			super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		}

		@Override
		public Fragment getItem(int position) {
			switch (position) {
				case 0:
					// A tag category opens a tag feed, any other category opens an index feed for
					// its id, and a null category opens the default index feed.
					if (category != null) {
						if (category.isTag()) {
							return TagFeedFragment.newInstance(category.getId(), true, null, false);
						} else {
							return IndexFeedFragment.newInstance(category.getId(), true);
						}
					} else {
						return IndexFeedFragment.newInstance();
					}
				case 1:
					// After a failed seasons request the table gets an empty array, as it takes no null.
					return TournamentTableWCFragment.newInstance(true, WORLD_CUP_TOURNAMENT_ID, WORLD_CUP_CATEGORY_ID,
							seasons != null ? seasons : new BaseSeason[0]);
				case 2:
					return new LegacyTournamentCalendarFragment();
				default:
					// The pager only asks for positions below getCount, so it never reaches this
					// branch.
					return null;
			}
		}

		@Override
		public int getItemPosition(Object object) {
			// Runs for each page during notifyDataSetChanged. POSITION_NONE makes the pager
			// destroy the page and create it again through getItem, while POSITION_UNCHANGED keeps
			// the existing page.
			if (personalStateManager.hasStateChanged(object)) {
				return POSITION_NONE;
			}

			return POSITION_UNCHANGED;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			switch (position) {
				case 0:
					return getString(R.string.sidebar_news);
				case 1:
					return getString(R.string.tab_table);
				case 2:
					return getString(R.string.tab_matches);
				default:
					return super.getPageTitle(position);
			}
		}

		@Override
		public int getCount() {
			return 3;
		}
	}
}
