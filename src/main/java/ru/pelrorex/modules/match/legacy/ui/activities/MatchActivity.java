/*
 * Opens one match by the id in its intent and loads the match and bookmaker coefficients from
 * their repositories. On the first match that arrives, it builds the tab bar and the ViewPager
 * pages from one ordered list of tab ids. That list is the shared index between bar, adapter and
 * selection: a tab id's position in it is its pager page. Fragments reach the match, coefficients
 * and chat through the Callback methods and can trigger reloads through loadMatch. Both
 * subscriptions are replaced on each load and disposed in onDestroy.
 */
package ru.pelrorex.modules.match.legacy.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder;
import ru.pelrorex.modules.core.ads.special.SpecialTargetingHelper;
import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.tasks.push.HideNotificationTask;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.util.FavoritesTaskManager;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.di.components.LegacyMatchComponent;
import ru.pelrorex.modules.match.legacy.ui.delegates.ChatDelegate;
import ru.pelrorex.modules.match.legacy.ui.delegates.match.FootballMatchDelegate;
import ru.pelrorex.modules.match.legacy.ui.delegates.match.HockeyMatchDelegate;
import ru.pelrorex.modules.match.legacy.ui.delegates.match.MatchDelegate;
import ru.pelrorex.modules.match.legacy.ui.delegates.match.MatchTabsId;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.BaseMatchFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchSetUpFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchStatsFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchTournamentFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchVideosFragment;
import ru.pelrorex.modules.match.legacy.ui.view.MatchTab;
import ru.pelrorex.modules.match.legacy.ui.view.match.MatchTabBar;
import ru.pelrorex.modules.match.legacy.util.MatchHelper;
import ru.pelrorex.modules.match.repository.BookmakerCoefsRepository;
import ru.pelrorex.modules.match.repository.MatchRepository;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchChatFragment;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchCoefsFragment;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchOnlineFragment;
import ru.pelrorex.modules.match.ui.items.match.BookmakerItem;

import rx.subjects.BehaviorSubject;
import timber.log.Timber;

/**
 * The match screen: loads the match, builds its icon tabs (football or hockey set) and pages
 * through the tab fragments. The tabs read the match through {@link BaseMatchFragment.Callback};
 * each fresh match is announced on the match subject.
 */
public class MatchActivity extends ToolbarActivity implements BaseMatchFragment.Callback {

	private static final String EXTRA_MATCH_ID = "extra_match_id";
	private static final String EXTRA_TAB = "extra_tab";

	@Inject AppPreferences appPrefs;
	@Inject ChatDelegate chatDelegate;
	@Inject FavoritesTaskManager favManager;
	@Inject CategoriesManager categoriesManager;
	@Inject Provider<HideNotificationTask> hideNotificationTasks;
	@Inject MatchRepository matchRepository;
	@Inject BookmakerCoefsRepository coefsRepository;
	@Inject AdRequestMapBuilder.Factory adRequestMapBuilderFactory;

	/**
	 * Emits true whenever a fresh match or coefficients are ready for the tabs. As a
	 * BehaviorSubject, it still replays the last value to a tab that subscribes later.
	 */
	private final BehaviorSubject<Boolean> matchOnlineSubject = BehaviorSubject.create();

	/**
	 * matchId comes from the intent and is 0 when the extra is missing. startTab is the tab id to
	 * show once the tabs exist.
	 */
	private long matchId;
	private int startTab;
	/**
	 * Null until the first load succeeds. The null check in onMatchLoaded relies on this so that
	 * the tabs are built only once.
	 */
	private MatchOnline match;
	private SparseArray<MatchTab> tabs;
	/**
	 * Tab ids in page order, refilled from the tab bar in buildTabs. The adapter's count, item ids
	 * and fragment choice all come from this list.
	 */
	private final List<Integer> tabIds = new ArrayList<>();

	private MatchTabBar tabBar;
	private ViewPager pager;
	private TabsAdapter adapter;
	private Disposable matchDisposable;
	private Disposable coefsDisposable;
	private List<BookmakerItem> coefs = new ArrayList<>();

	public static void start(Context context, long matchId) {
		start(context, matchId, MatchTabsId.ONLINE);
	}

	/** Opens the match on the tab with the given id (see MatchTabsId). */
	public static void start(Context context, long matchId, int tab) {
		context.startActivity(buildIntent(context, matchId, tab));
	}

	public static Intent buildIntent(Context context, long matchId, int tab) {
		Intent intent = new Intent(context, MatchActivity.class);
		intent.putExtra(EXTRA_MATCH_ID, matchId);
		intent.putExtra(EXTRA_TAB, tab);
		// Starting an activity from a non-activity context, such as the application context, needs
		// FLAG_ACTIVITY_NEW_TASK; from an activity, the new screen joins the caller's task.
		if (!(context instanceof android.app.Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		return intent;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_match);

		matchId = getIntent().getLongExtra(EXTRA_MATCH_ID, 0);
		startTab = getIntent().getIntExtra(EXTRA_TAB, MatchTabsId.ONLINE);
		chatDelegate.setMatchId(matchId);

		tabBar = findViewById(R.id.match_tab_bar);
		pager = findViewById(R.id.match_view_pager);
		adapter = new TabsAdapter(getSupportFragmentManager());
		pager.setAdapter(adapter);
		// Swiping selects the matching icon in the tab bar and notifies the page's fragment.
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				onTabPageSelected(position);
			}
		});
		// Tapping an icon moves the pager without animation; ids not in tabIds are ignored.
		tabBar.setOnTabSelectedListener(tabId -> {
			int position = tabIds.indexOf(tabId);
			if (position >= 0) pager.setCurrentItem(position, false);
		});

		// A push about this match is no longer needed once the match is open.
		executor.execute(hideNotificationTasks.get().withParams(matchId));

		// Tabs are not built here: they depend on the match category and appear only once
		// onMatchLoaded runs.
		loadMatch(false);
	}

	@Override
	protected void onDestroy() {
		if (matchDisposable != null) {
			matchDisposable.dispose();
		}
		if (coefsDisposable != null) {
			coefsDisposable.dispose();
		}
		super.onDestroy();
	}

	@Override
	protected void inject(Injector injector) {
		((LegacyMatchComponent) injector.component()).inject(this);
	}

	// region BaseMatchFragment.Callback

	@Override
	public MatchOnline getMatch() {
		return match;
	}

	@Override
	public long getMatchId() {
		return matchId;
	}

	@Override
	public BehaviorSubject<Boolean> getMatchOnlineSubject() {
		return matchOnlineSubject;
	}

	@Override
	public HashMap<String, Object> getSpecialTargetingMap() {
		// Without a match, the category id falls back to 0, and the sport name is resolved from
		// whatever categoriesManager.byId returns for it.
		long categoryId = match != null ? match.getCategoryId() : 0;
		String sportName = SpecialTargetingHelper.getSportName(categoriesManager.byId(categoryId));
		AdRequestMapBuilder builder = adRequestMapBuilderFactory.createWithStandardFields();
		builder.withSectionType("stat");
		builder.withPageType("match");
		builder.withPageId(String.valueOf(matchId));
		builder.withSportName(sportName);
		return builder.build();
	}

	@Override
	public ChatDelegate getChatDelegate() {
		return chatDelegate;
	}

	@Override
	public void loadMatch(boolean useCache) {
		// The previous request is disposed first, so an older response cannot be delivered after a
		// newer one.
		if (matchDisposable != null) {
			matchDisposable.dispose();
		}
		// Results arrive on the main thread because onMatchLoaded touches views. Errors are only
		// logged, so a failed load leaves the current match and tabs as they were.
		matchDisposable = matchRepository.getMatchOnline(matchId)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onMatchLoaded, error -> Timber.e(error, "Match %d is not loaded", matchId));
		if (coefsDisposable != null) {
			coefsDisposable.dispose();
		}
		// Runs alongside the match request; on error, only a log is written and coefs keeps its
		// previous list.
		coefsDisposable = coefsRepository.getCoefs(matchId)
				.subscribe(this::onCoefsLoaded, error -> Timber.e(error, "Coefficients of match %d are not loaded", matchId));
	}

	@Override
	public List<BookmakerItem> getCoefs() {
		return coefs;
	}

	@Override
	public void shareGoal(String scorerName) {
		if (match == null) return;
		startActivity(MatchHelper.buildMatchGoalShareIntent(this, match, scorerName));
	}

	@Override
	public void shareMatchFinished() {
		if (match == null) return;
		startActivity(MatchHelper.buildMatchEndedShareIntent(this,
				match.getHomeTeam().getName(), match.getGuestTeam().getName(),
				match.getHomeTeam().getScore(), match.getGuestTeam().getScore()));
	}

	// endregion

	/** Opens the coefficients tab, when the match has one. */
	public void selectCoeffsFragment() {
		// Does nothing if the COEFS tab was not built or is disabled, since selectTab checks both.
		selectTab(MatchTabsId.COEFS);
	}

	/** The tabs are told only once the match is there, since they read both. */
	private void onCoefsLoaded(List<BookmakerItem> loaded) {
		coefs = loaded;
		// Coefficients that arrive before the match only update the list; the emission comes
		// later, when onMatchLoaded runs.
		if (match != null) {
			matchOnlineSubject.onNext(true);
		}
	}

	private void onMatchLoaded(MatchOnline loaded) {
		// first is decided before match is overwritten. Only the first load sets the title, builds
		// the tabs and jumps to startTab, so later reloads keep the user's current page.
		boolean first = match == null;
		match = loaded;
		if (first) {
			setTitle(loaded.getTournament() != null ? loaded.getTournament().getName() : "");
			buildTabs(loaded);
			selectTab(startTab);
		}
		// Every load, first or not, tells subscribed tabs to re-read the match.
		matchOnlineSubject.onNext(true);
	}

	private void buildTabs(MatchOnline match) {
		// Hockey categories get the hockey tab set; every other category falls back to football.
		MatchDelegate delegate = Categories.isHockey(match.getCategoryId())
				? new HockeyMatchDelegate(config, showAd)
				: new FootballMatchDelegate(config, showAd);
		tabBar.removeAllTabs();
		tabs = delegate.buildTabs(tabBar, true, match);
		tabIds.clear();
		// Refilled from the bar itself, so page order always equals icon order.
		tabIds.addAll(tabBar.getTabIds());
		// Must follow the tabIds change, because the adapter reads its count and items from that
		// list.
		adapter.notifyDataSetChanged();
		// One tab hides the bar (GONE); two or more show it (VISIBLE).
		tabBar.setVisibility(tabIds.size() > 1 ? View.VISIBLE : View.GONE);
	}

	private void selectTab(int tabId) {
		int position = tabIds.indexOf(tabId);
		// Unknown ids, and any id asked for before buildTabs, have position -1 and are ignored.
		if (position < 0) return;
		MatchTab tab = tabs != null ? tabs.get(tabId) : null;
		// A tab with no MatchTab entry counts as enabled; only a tab explicitly disabled blocks
		// selection.
		if (tab != null && !tab.isEnabled()) return;
		// Pager and bar are both moved, so they agree even when the pager is already on that page
		// and fires no change callback.
		pager.setCurrentItem(position, false);
		tabBar.selectTab(tabId);
	}

	private void onTabPageSelected(int position) {
		if (position < 0 || position >= tabIds.size()) return;
		tabBar.selectTab(tabIds.get(position));
		// Taken from the adapter's record of instantiated pages. A page not yet created gives
		// null, which the instanceof check skips.
		Fragment fragment = adapter.getFragment(position);
		if (fragment instanceof BaseMatchFragment) {
			((BaseMatchFragment) fragment).onFragmentSelected();
		}
	}

	/**
	 * Maps a tab id to a new fragment; any id without its own case, ONLINE included, gets
	 * MatchOnlineFragment.
	 */
	private static Fragment createFragment(int tabId) {
		switch (tabId) {
			case MatchTabsId.ARRANGEMENT:
				return new MatchSetUpFragment();
			case MatchTabsId.TOURNAMENT:
				return new MatchTournamentFragment();
			case MatchTabsId.COEFS:
				return new MatchCoefsFragment();
			case MatchTabsId.VIDEO:
				return new MatchVideosFragment();
			case MatchTabsId.CHAT:
				return new MatchChatFragment();
			case MatchTabsId.STATS:
				return new MatchStatsFragment();
			case MatchTabsId.ONLINE:
			default:
				return new MatchOnlineFragment();
		}
	}

	/**
	 * Pages follow tabIds for count, item id and fragment type. Instantiated fragments are
	 * remembered by position for onTabPageSelected.
	 */
	private class TabsAdapter extends FragmentPagerAdapter {

		private final SparseArray<Fragment> created = new SparseArray<>();

		TabsAdapter(FragmentManager manager) {
			// Only the visible page is moved to resumed; the other pages stay at most started.
			super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		}

		@NonNull
		@Override
		public Fragment getItem(int position) {
			// Called only when the fragment manager holds no fragment for this page yet; otherwise
			// the existing fragment is reused.
			return createFragment(tabIds.get(position));
		}

		@Override
		public long getItemId(int position) {
			// The tab id, not the position, is the item id. Saved fragments are therefore tied to
			// their tab, and a new tab order after a rebuild does not reuse the wrong fragment.
			return tabIds.get(position);
		}

		@Override
		public int getCount() {
			return tabIds.size();
		}

		@NonNull
		@Override
		public Object instantiateItem(@NonNull android.view.ViewGroup container, int position) {
			Fragment fragment = (Fragment) super.instantiateItem(container, position);
			// Records the fragment whether it was just created or found again in the fragment
			// manager. Entries are keyed by position and overwritten on each instantiation.
			created.put(position, fragment);
			return fragment;
		}

		Fragment getFragment(int position) {
			return created.get(position);
		}
	}
}
