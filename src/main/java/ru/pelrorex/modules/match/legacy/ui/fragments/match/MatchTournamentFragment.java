/*
 * Shows the tournament table tab of a match screen as a chain of background tasks whose results
 * arrive as main-thread bus events. A request takes the match, loads tournament info once, then
 * the season's table, then builds list items from that table, and each step's event handler starts
 * the next step. Every task start stores the token returned by the executor, and each handler
 * drops events whose token differs, so only the latest request of each kind updates the list. The
 * match, tournament, table and header item are kept in fields shared across these steps, and a
 * selector in a list header picks how the table is built.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.match;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.pelrorex.modules.core.ads.DfpBannerItem;
import ru.pelrorex.modules.core.ads.special.SpecialTargetingHelper;
import ru.pelrorex.modules.core.ads.unitead.AdaptiveBannerType;
import ru.pelrorex.modules.core.ads.unitead.UniteAdSizeHelper;
import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.ui.view.assist.Selector;
import ru.pelrorex.modules.core.ui.view.assist.SimpleListDividerDecorator;
import ru.pelrorex.modules.core.ui.view.listeners.OverscrollOnScrollListener;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.analytics.Screens;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.TournamentTable;
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentInfo;
import ru.pelrorex.modules.match.legacy.di.components.LegacyMatchComponent;
import ru.pelrorex.modules.match.legacy.tasks.MatchOnlineTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.BuildTableTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.LoadTableTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentInfoTask;
import ru.pelrorex.modules.match.legacy.ui.adapters.tournament.LegacyTournamentTableAdapter;
import ru.pelrorex.modules.match.legacy.ui.delegates.match.MatchTabsId;
import ru.pelrorex.modules.match.legacy.ui.items.match.MatchTournamentItem;
import ru.pelrorex.modules.match.ui.activities.TeamActivity;
import ru.pelrorex.modules.match.ui.items.LegacyHeaderItem;
import ru.pelrorex.modules.utils.ConnectivityUtils;
import ru.pelrorex.modules.utils.ui.Views;

import rx.Subscription;

public class MatchTournamentFragment extends BaseMatchFragment {

	/**
	 * Providers rather than tasks, so each request calls get() and sets its params on the task it
	 * returns.
	 */
	@Inject
	Provider<TournamentInfoTask> tournamentTasks;
	@Inject
	Provider<LoadTableTask> loadTableTasks;
	@Inject
	Provider<BuildTableTask> buildTableTasks;
	@Inject
	ImageLoader imageLoader;

	private LegacyTournamentTableAdapter adapter;
	protected TournamentTable table;
	/**
	 * Read from resources in onCreate and passed to every build task.
	 */
	private boolean isWide = false;
	private Selector typeSelector;
	/**
	 * Order in which the table types are handed to the selector; buildTable may reverse it for
	 * football.
	 */
	private List<Selector.Item> types;
	/**
	 * Token of the last started build task; BuildTableTask events carrying any other token are
	 * ignored.
	 */
	private int buildTaskToken;

	private AdManagerAdView bannerView;

	private MatchOnline match;
	private long matchId;

	private MatchTournamentItem headerItem;
	private TournamentInfo tournament;
	private int tournamentTaskToken;
	private int loadTaskToken;

	private HashMap<String, Object> specialTargetingMap;

	private Subscription subjectSubscription = null;

	/**
	 * bindHeader ties the type selector to the spinner each time the spinner header row is bound.
	 */
	private LegacyTournamentTableAdapter.Callback adapterCallback =
			new LegacyTournamentTableAdapter.Callback() {
				@Override
				public void onTeamClick(long id) {
					// The click is dropped when the fragment has no activity, since opening the
					// team screen needs one.
					if (getActivity() != null) {
						analytics.track("team_click", id, getScreenName());
						TeamActivity.start(getActivity(), id);
					}
				}

				@Override
				public void bindHeader(View view, int viewType) {
					typeSelector.bind(Views.find(view, R.id.spinner0));
				}
			};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		match = getMatch();
		matchId = getMatchId();
		categoryId = getCategoryId();

		isWide = resources.getBoolean(R.bool.wide_screen);
		// Changing the selection rebuilds the table from the already loaded data through
		// buildTable.
		typeSelector = new Selector(getContext(), item -> buildTable(), "typeSelector");
		// Restores the choice stored by onSaveInstanceState, so a recreated fragment keeps the
		// picked table type.
		typeSelector.restoreState(savedInstanceState);
		types = Arrays.asList(
				new Selector.Item(1, getResources().getString(R.string.tournament_table_type_conferences), true),
				new Selector.Item(0, getResources().getString(R.string.tournament_table_type_divisions), false)
		);
		adapter = new LegacyTournamentTableAdapter(adapterCallback, imageLoader, getLifecycle());

		subjectSubscription = getMatchOnlineSubject().subscribe(matchLoaded -> {
			if (matchLoaded != null && matchLoaded) {
				// The match is refreshed here only when one is already held; when it is null,
				// updateMatch fetches it and starts the request.
				if (match != null) {
					match = getMatch();
				}
				// Taken from the base before updateMatch, so its matchId check passes for this
				// notification.
				matchId = getMatchId();
				specialTargetingMap = getSpecialTargetingMap();
				updateMatch();
			}
		});
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Context context = inflater.getContext();

		// Football gets its own list layout; every other category uses the plain refreshable list.
		int layout = Categories.isFootball(categoryId) ? R.layout.fragment_refreshable_list_football : R.layout.fragment_refreshable_list;
		View view = inflater.inflate(layout, container, false);

		RecyclerView recyclerView = Views.find(view, R.id.recycler_view);
		SwipeRefreshLayout swipeRefreshLayout = Views.find(view, R.id.swipe_refresh_layout);

		final LinearLayoutManager layoutManager = new LinearLayoutManager(context);

		recyclerView.setHasFixedSize(true);
		recyclerView.addOnScrollListener(new OverscrollOnScrollListener(layoutManager, swipeRefreshLayout));
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new SimpleListDividerDecorator(context, false));

		recyclerView.setAdapter(adapter);
		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The banner exists only after a build result was shown with ads, so it may still be null
		// here.
		if (bannerView != null) {
			bannerView.resume();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (bannerView != null) {
			bannerView.pause();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (bannerView != null) {
			bannerView.destroy();
		}
	}

	@Override
	public void onDestroy() {
		// The subscription is made in onCreate, so it is released here and survives view
		// recreation.
		RxUtils.safeUnsubscribe(subjectSubscription);
		super.onDestroy();
	}

	/**
	 * Needs tournament and table to be set; runs after a table load and whenever the selector
	 * changes.
	 */
	protected void buildTable() {
		// Reverses the shared list in place before it is handed to the selector.
		if (tournament.getSportId() == Categories.FOOTBALL.id) {
			Collections.reverse(types);
		}
		typeSelector.setInitialItems(types.toArray(new Selector.Item[0]));
		// The selected item's data is cast to boolean and passed to the task as the asTable flag.
		boolean asTable = (boolean) typeSelector.getSelectedItem().data;
		BuildTableTask task = buildTableTasks.get();
		task.withParams(table, asTable, isWide);
		buildTaskToken = executor.execute(task);
	}

	@Override
	public void executeRequest(boolean forced) {
		// With no match held, or none available from the base, loadMatch runs and the result comes
		// back through the match subject.
		if (match != null) {
			match = getMatch();
			if (match != null) {
				// Marks both teams of this match in the table.
				adapter.setHighlightTeams(match.getHomeTeam().getId(), match.getGuestTeam().getId());
				MatchOnline.Tournament t = match.getTournament();
				// Tournament info is fetched only while unknown; its event handler then loads the
				// table, so later requests go straight to loadTable.
				if (tournament == null) {
					TournamentInfoTask task = tournamentTasks.get();
					task.withParams(t.getId(), false);
					tournamentTaskToken = executor.execute(task);
					return;
				}
				loadTable(t.getSeasonId());
				return;
			}
		}
		loadMatch();
	}

	protected void updateMatch() {
		// Skips notifications that do not belong to the match this fragment holds.
		if (matchId != getMatchId()) {
			return;
		}

		// Starts the request only when no match was held yet, so repeated notifications do not
		// restart loading.
		if (match == null) {
			match = getMatch();
			executeRequest(false);

		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(TournamentInfoTask.Event event) {
		// Example: a refresh starts task token 4 and a later one token 5; the event for 4 then
		// fails this check and is dropped.
		if (tournamentTaskToken != event.getToken()) {
			return;
		}

		// When the base handler consumes the event, this handler stops.
		if (handleEvent(event)) {
			return;
		}

		tournament = event.getValue();

		headerItem = new MatchTournamentItem(tournament);
		adapter.setHeaderItems(headerItem);

		// The table is loaded for the season of the match's tournament.
		loadTable(match.getTournament().getSeasonId());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(BuildTableTask.Event event) {
		if (buildTaskToken != event.getToken()) {
			return;
		}

		if (handleEvent(event)) {
			return;
		}

		List<Item> data = event.getValue();
		// A null or empty result shows the zero view and leaves the adapter untouched.
		boolean exists = !CollectionUtils.emptyOrNull(data);
		updateZeroView(exists);

		if (exists) {
			adapter.setItems(data);
			if (showAd.get()) {
				DfpBannerItem bannerItem = new DfpBannerItem(appConfig.getBannerAd(),
						UniteAdSizeHelper.getSizesForAdaptiveBanner(requireContext(), AdaptiveBannerType.ANCHORED));
				// A view is created and its ad request built only when the item has no view yet.
				if (bannerItem.getAdView() == null) {
					bannerView = createBanner(bannerItem);
					AdManagerAdRequest request = SpecialTargetingHelper.getAdRequestBuilder(specialTargetingMap).build();
					bannerView.loadAd(request);
					bannerItem.setAdView(bannerView);
				}
				// Added after the table rows, so the banner is the last item; createBanner's
				// listener relies on that position.
				adapter.addItem(bannerItem);
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(MatchOnlineTask.Event event) {
		// Событие не обрабатывается
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(LoadTableTask.Event event) {
		if (loadTaskToken != event.getToken()) {
			return;
		}

		// Without a connection the base error path runs; otherwise the tab shows its empty state.
		if (event.isError()) {
			if (ConnectivityUtils.notConnected(getContext())) {
				onError();
			} else {
				updateZeroView(false);
			}
			return;
		}

		table = event.getValue();
		// A table with no commands counts as empty.
		if (table == null || CollectionUtils.emptyOrNull(table.getCommands())) {
			updateZeroView(false);
			return;
		}
		// The spinner header row is added only for these two tournament ids or for basketball;
		// other tables show the tournament header alone.
		if (tournament.getId() == 123 || tournament.getId() == 107 || categoryId == Categories.BASKETBALL.id) {
			adapter.setHeaderItems(headerItem, new LegacyHeaderItem(R.layout.item_spinner));
		}

		buildTable();
	}

	/**
	 * Also stores the new view in bannerView, so the lifecycle methods pause, resume and destroy
	 * it.
	 */
	private AdManagerAdView createBanner(DfpBannerItem item) {
		bannerView = new AdManagerAdView(getCompatActivity());
		bannerView.setAdUnitId(item.getAdUnitId());
		bannerView.setAdSizes(item.getSizes());
		bannerView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				item.setAdReady(true);
				// Redraws the last row, where the banner item was appended.
				adapter.notifyItemChanged(adapter.getItemCount() - 1);
			}

			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				item.setAdReady(false);
				adapter.notifyItemChanged(adapter.getItemCount() - 1);
			}
		});
		return bannerView;
	}

	@Override
	protected void inject(Injector injector) {
		((LegacyMatchComponent) injector.component()).inject(this);
	}

	@Override
	public String getScreenName() {
		return Screens.withId("match/%d/tourn", getMatchId());
	}

	@Override
	public int getTabId() {
		return MatchTabsId.TOURNAMENT;
	}

	@Override
	protected boolean isContentScreen() {
		return true;
	}

	/**
	 * Starts a table load and records its token for the LoadTableTask handler.
	 */
	private void loadTable(int seasonId) {
		LoadTableTask task = loadTableTasks.get();
		task.withParams(seasonId);
		loadTaskToken = executor.execute(task);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the selected table type for typeSelector.restoreState in onCreate.
		typeSelector.saveState(outState);
	}
}
