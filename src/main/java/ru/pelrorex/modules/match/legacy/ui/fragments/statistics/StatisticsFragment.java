/*
 * Shows a tabbed statistics screen with one cached State per sport category. Switching category
 * either shows that State's cached data or starts two background tasks through the executor, a
 * popular-items task and a grouped-items task, and records a token for each. Their results come
 * back as event bus events on the main thread and fill the State's groups only while the token
 * still matches. Once both parts are loaded, a ViewPager gets one StatisticsPageFragment per
 * tournament type, and each page reads its list back through the Callback methods getType and
 * getItems.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.statistics;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.ui.adapters.pager.FragmentAdapter;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.fragments.CategoriesFragment;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.databinding.FragmentStatisticsBinding;
import ru.pelrorex.modules.match.legacy.db.FactManager;
import ru.pelrorex.modules.match.legacy.di.components.LegacyMatchComponent;
import ru.pelrorex.modules.match.legacy.entities.Tournament;
import ru.pelrorex.modules.match.legacy.tasks.stats.PopularItemsTask;
import ru.pelrorex.modules.match.legacy.tasks.stats.StatsItemsTask;
import ru.pelrorex.modules.match.legacy.ui.delegates.ZeroDataDelegate;
import ru.pelrorex.modules.storage.model.categories.Category;

public class StatisticsFragment extends CategoriesFragment implements StatisticsPageFragment.Callback {

	public static StatisticsFragment newInstance() {
		return new StatisticsFragment();
	}

	@Inject
	Provider<PopularItemsTask> popularItemsTasks;
	@Inject
	Provider<StatsItemsTask> itemsTasks;
	@Inject
	FactManager factManager;
	@Inject
	SportEtalonConfig sportEtalonConfig;

	private FragmentStatisticsBinding binding;
	private boolean firstLaunchTracked;
	private int selectedTab;

	private ZeroDataDelegate zeroDataDelegate;
	private LongSparseArray<State> states;
	private State state;

	@Override
	public int getTitleRes() {
		return R.string.sidebar_statistics;
	}

	@Override
	protected void onCategorySwitched() {
		// Each category starts on its first tab; selectedTab is what onResume reports to
		// analytics.
		selectedTab = 0;
		// Only football, hockey and basketball get a State in onCreate, so any other category id
		// (such as a configured single sport) gets a State with just the popular tab here.
		state = states.get(selectedCategoryId);
		if (state == null) {
			state = new State(Tournament.Type.POPULAR);
			states.put(selectedCategoryId, state);
		}

		// A category visited before with both results cached is shown at once; otherwise only the
		// missing parts are fetched.
		if (state.isDataLoaded()) {
			showContent();
		} else {
			loadData();
		}
	}

	@Override
	protected Category[] only() {
		// Categories this screen offers, chosen by app config: football and hockey for flagman or
		// tribuna, the configured single sport for sport etalon, football otherwise.
		if (ApplicationConfig.isFlagmanOrTribuna(appConfig)) {
			return new Category[] {
					Categories.create(getContext(), Categories.FOOTBALL),
					Categories.create(getContext(), Categories.HOCKEY),
			};
		} else if (ApplicationConfig.isSportEtalon(appConfig)) {
			return new Category[] {
					Categories.create(getContext(), Categories.byId(sportEtalonConfig.getSportId())),
			};
		} else {
			return new Category[] {
					Categories.create(getContext(), Categories.FOOTBALL),
			};
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Retaining the instance keeps states and the results cached in them across configuration
		// changes, so they are built here only once.
		setRetainInstance(true);

		states = new LongSparseArray<>();
		// Array order is the tab order: football and basketball get four tabs, hockey three, with
		// no INTERNATIONAL tab.
		states.put(Categories.FOOTBALL.id, new State(Tournament.Type.POPULAR, Tournament.Type.NATIONAL,
				Tournament.Type.INTERNATIONAL, Tournament.Type.COUNTRIES));
		states.put(Categories.HOCKEY.id, new State(Tournament.Type.POPULAR, Tournament.Type.NATIONAL,
				Tournament.Type.COUNTRIES));
		states.put(Categories.BASKETBALL.id, new State(Tournament.Type.POPULAR, Tournament.Type.NATIONAL,
				Tournament.Type.INTERNATIONAL, Tournament.Type.COUNTRIES));

		zeroDataDelegate = new ZeroDataDelegate(factManager);
		// The zero-data view's retry action reruns loadData for whatever State is current.
		zeroDataDelegate.setCallback(this::loadData);

		// Registered from onCreate to onDestroy, so the subscription spans view recreation.
		eventManager.register(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		// The first report uses the saved tab; from here on onPageSelected also reports tab
		// changes.
		analytics.trackScreenStart(definePageName(selectedTab));
		this.firstLaunchTracked = true;
	}

	@Nullable
	@Override
	protected View onInflateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = FragmentStatisticsBinding.inflate(inflater, container, false);

		getToolbarActivity().allowToolbarScroll();
		getToolbarActivity().restrictElevation();

		zeroDataDelegate.onViewCreated(binding.getRoot());

		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		zeroDataDelegate.onDestroyView();
	}

	@Override
	public void onDestroy() {
		eventManager.unregister(this);

		super.onDestroy();
	}

	/**
	 * Sticky, so a popular result posted while this fragment was not registered is still delivered
	 * once it registers.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(PopularItemsTask.Event event) {
		State activeState = this.state;
		State eventState = states.get(event.categoryId);

		// Events find their State by category id; only the category on screen updates the UI.
		if (activeState == eventState) {
			// A mismatched token means a newer load replaced this task, so the result is dropped.
			if (activeState.popularItemsTaskToken != event.getToken()) {
				return;
			}

			if (zeroDataDelegate.handleError(event)) {
				zeroDataDelegate.hideProgress();
				// The sibling task's token is voided so its later result is ignored; retry then
				// reruns loadData, which issues fresh tokens for every part still unloaded.
				activeState.itemsTaskToken = -1;
				return;
			}

			// The popular task fills only the POPULAR group; the items task's map is merged in
			// separately.
			activeState.groups.put(Tournament.Type.POPULAR, event.getValue());
			activeState.popularItemsLoaded = true;

			// Content appears only after both tasks have succeeded, whichever of them finishes
			// last.
			if (activeState.isDataLoaded()) {
				showContent();
			}
		} else if (event.isSuccess() && eventState.popularItemsTaskToken == event.getToken()) {
			// result for a category that is not shown right now: keep it for later
			eventState.groups.put(Tournament.Type.POPULAR, event.getValue());
			eventState.popularItemsLoaded = true;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(StatsItemsTask.Event event) {
		State activeState = this.state;
		State eventState = states.get(event.categoryId);

		if (activeState == eventState) {
			if (activeState.itemsTaskToken != event.getToken()) {
				return;
			}

			if (zeroDataDelegate.handleError(event)) {
				zeroDataDelegate.hideProgress();
				// Mirrors the popular handler: on failure the sibling task's token is voided.
				activeState.popularItemsTaskToken = -1;
				return;
			}

			activeState.groups.putAll(event.getValue());
			activeState.itemsLoaded = true;

			if (activeState.isDataLoaded()) {
				showContent();
			}
		} else if (event.isSuccess() && eventState.itemsTaskToken == event.getToken()) {
			// result for a category that is not shown right now: keep it for later
			eventState.groups.putAll(event.getValue());
			eventState.itemsLoaded = true;
		}
	}

	@Override
	public Tournament.Type getType(int index) {
		// The index is the tab position that buildAdapter passes to
		// StatisticsPageFragment.newInstance.
		return state.getType(index);
	}

	@Override
	public List<? extends Item> getItems(int index) {
		// Returns null if the group for that tab's type was never filled.
		return state.getItems(index);
	}

	private void loadData() {
		zeroDataDelegate.showProgress();

		State activeState = this.state;
		long categoryId = this.selectedCategoryId;

		// Only parts not yet loaded are fetched, so a retry after one failure keeps the other
		// part's result.
		if (!activeState.popularItemsLoaded) {
			PopularItemsTask task = popularItemsTasks.get();
			task.withParams(categoryId);
			// The returned token is how the event handlers tell this run from older ones.
			activeState.popularItemsTaskToken = executor.execute(task);
		}

		if (!activeState.itemsLoaded) {
			StatsItemsTask task = itemsTasks.get();
			task.withParams(categoryId);
			activeState.itemsTaskToken = executor.execute(task);
		}
	}

	private void showContent() {
		// Each call builds a new adapter with fresh page fragments from the current State's tab
		// types.
		binding.viewPager.setAdapter(buildAdapter(state.types));
		binding.viewPager.addOnPageChangeListener(pageChangeListener);
		binding.tabs.setupWithViewPager(binding.viewPager);

		zeroDataDelegate.hideProgress();
	}

	@NonNull
	private FragmentAdapter buildAdapter(Tournament.Type[] types) {
		Resources res = getResources();

		String[] titles = new String[types.length];
		BaseFragment[] fragments = new BaseFragment[types.length];

		// Example: football yields four titles and pages with indexes 0 to 3, POPULAR first.
		for (int i = 0; i < types.length; i++) {
			titles[i] = res.getString(types[i].nameResId);
			fragments[i] = StatisticsPageFragment.newInstance(i);
		}

		return new FragmentAdapter(getChildFragmentManager(), titles, fragments);
	}

	private String definePageName(int position) {
		Tournament.Type type = state.getType(position);

		// NATIONAL maps to local, INTERNATIONAL to continental and COUNTRIES to national; POPULAR
		// and any other type fall back to popular.
		if (type == Tournament.Type.NATIONAL) {
			return "stats/local";
		} else if (type == Tournament.Type.INTERNATIONAL) {
			return "stats/continental";
		} else if (type == Tournament.Type.COUNTRIES) {
			return "stats/national";
		} else {
			return "stats/popular";
		}
	}

	private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			// Kept so that onResume reports the tab the user last viewed.
			selectedTab = position;

			// Page selections before the first onResume are not reported.
			if (firstLaunchTracked) {
				analytics.trackScreenStart(definePageName(position));
			}
		}
	};

	@Override
	protected void inject(Injector injector) {
		((LegacyMatchComponent) injector.component()).inject(this);
	}

	@Override
	protected String getCategoryPreferenceKey() {
		// Preference key given to the base class for this screen's saved category.
		return "selected_category_id_statistics";
	}

	/**
	 * Per-category cache holding the tab types, the loaded groups, the two completion flags and
	 * the tokens of the latest tasks.
	 */
	private static class State {

		final Tournament.Type[] types;
		boolean popularItemsLoaded;
		boolean itemsLoaded;
		int popularItemsTaskToken;
		int itemsTaskToken;
		/**
		 * Maps each tab type to its list; the POPULAR entry comes from the popular task, the
		 * others from the items task.
		 */
		Map<Tournament.Type, List<? extends Item>> groups;

		State(Tournament.Type... types) {
			this.groups = new HashMap<>();
			this.types = types;
		}

		boolean isDataLoaded() {
			return popularItemsLoaded && itemsLoaded;
		}

		Tournament.Type getType(int index) {
			return types[index];
		}

		List<? extends Item> getItems(int index) {
			return groups.get(types[index]);
		}
	}
}
