/*
 * Shows a tournament's calendar as a list and starts two loads on every request: the match list
 * and the months without matches. executeRequest runs both through the executor and remembers
 * their tokens. The main-thread event handlers drop any result whose token differs from the latest
 * one, so an older load that finishes late cannot overwrite newer data. The CalendarDelegate is
 * set up in onCreate before any view exists and receives the view in onCreateView. Row taps arrive
 * by adapter position through CalendarAdapter.Callback and are mapped back to the adapter's item.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.tournament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.pelrorex.modules.core.calendar.CalendarDelegate;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.util.FavoritesTaskManager;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.di.components.LegacyMatchComponent;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentCalendarTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentDisabledMonthsTask;
import ru.pelrorex.modules.match.legacy.ui.activities.MatchActivity;
import ru.pelrorex.modules.match.legacy.ui.adapters.CalendarAdapter;
import ru.pelrorex.modules.match.legacy.ui.items.LegacyCalendarMatchItem;
import ru.pelrorex.modules.match.legacy.util.MatchExtensions;

/**
 * The calendar tab of a tournament (World Cup screen): the tournament's matches of the current
 * season, with the calendar and subscribe icons on each match. The months without matches are
 * loaded too, for the month selector of the host.
 */
public class LegacyTournamentCalendarFragment extends TournamentFragmentBase implements CalendarAdapter.Callback {

	@Inject Provider<TournamentCalendarTask> calendarTask;
	@Inject Provider<TournamentDisabledMonthsTask> disabledMonthsTask;
	@Inject Provider<TournamentCalendarTask> tasks;
	@Inject CalendarDelegate calendarDelegate;
	@Inject FavoritesTaskManager favManager;

	/**
	 * Created in onCreate rather than onCreateView, so the same adapter and its items carry over
	 * when the view is recreated.
	 */
	private CalendarAdapter adapter;
	/**
	 * Token of the latest calendar load. A result carrying any other token is ignored.
	 */
	private int calendarTaskToken;
	private int disabledMonthsTaskToken;
	/**
	 * Null until the first successful months load. A later failed load leaves the previous value
	 * in place.
	 */
	private List<Integer> disabledMonths;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new CalendarAdapter(requireContext(), this);
		// The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
		calendarDelegate.onCreate((androidx.appcompat.app.AppCompatActivity) requireActivity());
		calendarDelegate.setFrg(this);
		// Any calendar entry change redraws the whole list, so every row's calendar icon matches
		// the delegate's state.
		calendarDelegate.setOnCalendarEventChangedCallback(event -> adapter.notifyDataSetChanged());
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_refreshable_list, container, false);
		RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
		// The adapter built in onCreate is attached to each new RecyclerView.
		setupRecyclerView(recyclerView, adapter);
		calendarDelegate.onCreateView(view);
		return view;
	}

	@Override
	protected void executeRequest(boolean hasState) {
		// Each call overwrites both stored tokens. Results of earlier loads that are still running
		// are therefore dropped when they arrive.
		calendarTaskToken = executor.execute(calendarTask.get().withParams(getTournamentId(), 0, null));
		disabledMonthsTaskToken = executor.execute(disabledMonthsTask.get().withParams(getTournamentId(), 0));
	}

	@Override
	public void onRefresh() {
		// A pull-to-refresh starts the same two loads as the first request.
		executeRequest(false);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(TournamentCalendarTask.Event event) {
		// Stops on a stale token, or when handleEvent returns true for this event, before the
		// items are read.
		if (event.getToken() != calendarTaskToken || handleEvent(event)) return;
		List<Item> items = event.getValue();
		boolean hasItems = items != null && !items.isEmpty();
		// An empty or null result shows the zero view and leaves the adapter's items as they were.
		updateZeroView(hasItems);
		if (hasItems) {
			adapter.setItems(items);
			// Only match rows go to the delegate's trackEvents. Other item kinds in the list are
			// filtered out first.
			calendarDelegate.trackEvents(items.stream()
					.filter(item -> item instanceof LegacyCalendarMatchItem)
					.map(item -> (LegacyCalendarMatchItem) item)
					.collect(java.util.stream.Collectors.toList()));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(TournamentDisabledMonthsTask.Event event) {
		// An error keeps the months from the previous successful load.
		if (event.getToken() != disabledMonthsTaskToken || event.isError()) return;
		disabledMonths = event.getValue();
	}

	/** The months (0 for January to 11) without matches, once loaded. */
	@Nullable
	public List<Integer> getDisabledMonths() {
		return disabledMonths;
	}

	@Override
	public void onMatchClick(int position) {
		Item item = adapter.getItem(position);
		// getActivity() is null once the fragment is detached, and the tap is then ignored.
		if (item instanceof LegacyCalendarMatchItem && getActivity() != null) {
			MatchActivity.start(getActivity(), item.getId());
		}
	}

	@Override
	public void onCalendarIconClick(int position) {
		Item item = adapter.getItem(position);
		if (item instanceof LegacyCalendarMatchItem) {
			calendarDelegate.toggleCalendarEvent((LegacyCalendarMatchItem) item);
		}
	}

	@Override
	public void onSubscribeButtonClick(int position) {
		Item item = adapter.getItem(position);
		if (!(item instanceof LegacyCalendarMatchItem)) return;
		LegacyCalendarMatchItem match = (LegacyCalendarMatchItem) item;
		// The manager call reads the flag as it was before the tap: a followed match is removed,
		// any other is added.
		if (match.isFavorite()) {
			favManager.remove(MatchExtensions.toFavorite(getCategoryId(), match, resources));
		} else {
			favManager.add(MatchExtensions.toFavorite(getCategoryId(), match, resources));
		}
		// Flipping the flag locally and notifying only this row updates the icon at once, without
		// waiting for a reload.
		match.setFavorite(!match.isFavorite());
		adapter.notifyItemChanged(position);
	}

	@Override
	public void bindHeader(View body, int viewType) {
	}

	@Override
	protected void inject(Injector injector) {
		((LegacyMatchComponent) injector.component()).inject(this);
	}
}
