/*
 * Shows the matches of one date and one category as a page of the match center. loadData resets
 * the delegate and starts favorite-match and tournament tasks through executor, plus the match of
 * the day through the view model when the flag allows. Task results come back as EventBus events
 * on the main thread. Each handler drops events meant for other pages, waits until sidebarSubject
 * reports the sidebar closed, then hands the data to MatchCenterDelegate. A tournaments result
 * triggers a matches load for a chosen subset of tournaments, and CalendarDelegate adds matches to
 * the device calendar and reports changes back.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.pelrorex.modules.core.calendar.CalendarDelegate;
import ru.pelrorex.modules.core.calendar.CalendarEvent;
import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.analytics.LegacyEvents;
import ru.pelrorex.modules.match.legacy.api.model.Match;
import ru.pelrorex.modules.match.legacy.api.model.TournamentData;
import ru.pelrorex.modules.match.legacy.di.components.LegacyMatchComponent;
import ru.pelrorex.modules.match.legacy.tasks.center.FavoriteMatchesTask;
import ru.pelrorex.modules.match.legacy.tasks.center.MatchesTask;
import ru.pelrorex.modules.match.legacy.tasks.center.TournamentsTask;
import ru.pelrorex.modules.match.legacy.ui.activities.MatchActivity;
import ru.pelrorex.modules.match.legacy.ui.delegates.MatchCenterDelegate;
import ru.pelrorex.modules.match.legacy.ui.fragments.base.ZeroDataFragment;
import ru.pelrorex.modules.match.legacy.ui.items.center.TournamentItem;
import ru.pelrorex.modules.match.ui.activities.TournamentActivity;
import ru.pelrorex.modules.match.ui.viewmodels.matchcenter.MatchCenterPageViewModel;

public class MatchCenterPageFragment extends ZeroDataFragment implements MatchCenterDelegate.Callback {

	@Inject
	MatchCenterPageViewModel matchCenterPageViewModel;

	@Inject
	Provider<FavoriteMatchesTask> favoriteMatchesTasks;

	@Inject
	Provider<TournamentsTask> tournamentsTasks;

	@Inject
	Provider<MatchesTask> matchesTasks;

	@Inject
	CalendarDelegate calendarDelegate;

	@Inject
	MatchCenterDelegate delegate;

	private Date date;
	private long categoryId;
	/**
	 * Token of the latest tournaments task; a reload overwrites it, so results from an earlier
	 * request are ignored.
	 */
	private int tournamentsToken;

	public static MatchCenterPageFragment newInstance(long dateTime, long categoryId) {
		Bundle bundle = new Bundle();
		bundle.putLong("arg_date", dateTime);
		bundle.putLong("arg_category_id", categoryId);

		MatchCenterPageFragment fragment = new MatchCenterPageFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setUserVisibleHint(false);

		// Arguments come from newInstance; a missing category falls back to football.
		date = new Date(getArguments().getLong("arg_date"));
		categoryId = getArguments().getLong("arg_category_id", Categories.FOOTBALL.id);

		delegate.setCallback(this);
		delegate.setCategoryId(categoryId);
		setProgressStyle(categoryId);

		calendarDelegate.onCreate(getCompatActivity());
		calendarDelegate.setFrg(this);
		calendarDelegate.setOnCalendarEventChangedCallback(this::onCalendarEventChanged);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int layoutId = Categories.isFootball(categoryId) ? R.layout.fragment_refreshable_list_football : R.layout.fragment_refreshable_list;
		View view = inflater.inflate(layoutId, container, false);
		calendarDelegate.onCreateView(view);

		// Observed with the view lifecycle owner, so each observer ends with its view.
		matchCenterPageViewModel.getMatchOfDay().observe(getViewLifecycleOwner(), delegate::matchOfDayLoaded);

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Set again because onDestroyView clears it, while the fragment itself can outlive its
		// view.
		delegate.setCallback(this);
		delegate.onViewCreated(view);

		loadData();
	}

	@Override
	public void onResume() {
		super.onResume();

		delegate.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();

		delegate.onPause();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(final TournamentsTask.Event event) {
		// Tournament results are matched by token, while favorites and matches are matched by this
		// page's date.
		if (tournamentsToken != event.getToken()) {
			return;
		}

		// takeUntil completes after the first value reporting the sidebar closed, and filter lets
		// only that value through, so the body runs once, as soon as the sidebar is closed;
		// nothing runs while it reports open.
		sidebarSubject.takeUntil((opened) -> !opened).filter((opened) -> !opened).subscribe((opened) -> {
			// When handleEvent returns true, the rest of the handler is skipped.
			if (handleEvent(event)) return;

			List<TournamentItem> tournaments = event.getValue();
			delegate.onTournamentsLoaded(tournaments);
			// No tournaments means the zero-data view and no matches request.
			updateZeroView(!CollectionUtils.emptyOrNull(tournaments));
			if (!CollectionUtils.emptyOrNull(tournaments)) {
				loadMatches(categoryId, getExpandable(tournaments), event.date);
			}
		});
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(final FavoriteMatchesTask.Event event) {
		if (!date.equals(event.date)) {
			return;
		}

		sidebarSubject.takeUntil((opened) -> !opened).filter((opened) -> !opened).subscribe((opened) -> {
			if (handleEvent(event)) return;
			delegate.favoriteMatchesLoaded(event.getValue());
		});
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(final MatchesTask.Event event) {
		if (!date.equals(event.date)) {
			return;
		}

		sidebarSubject.takeUntil((opened) -> !opened).filter((opened) -> !opened).subscribe((opened) -> {
			if (handleEvent(event)) return;

			List<Match> matches = event.getValue();
			delegate.onMatchesLoaded(event.tournamentId, matches);
			calendarDelegate.trackEvents(matches);
		});
	}

	@Override
	protected void reload() {
		loadData();
	}

	@Override
	public void loadMatches(long tournamentId) {
		// A single tournament requested by the delegate, loaded for this page's category and date.
		loadMatches(categoryId, new long[]{tournamentId}, date);
	}

	@Override
	public void toggleCalendarEvent(Match match) {
		calendarDelegate.toggleCalendarEvent(match);
	}

	private void onCalendarEventChanged(CalendarEvent event) {
		long id = event.getCalendarEventId();
		// Analytics records only additions, while the delegate is told about both additions and
		// removals.
		if (event.isInCalendar()) {
			analytics.track(LegacyEvents.ADD_MATCH_TO_CALENDAR, id, "match_center");
		}
		delegate.onCalendarEventChanged(id, event.isInCalendar());
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		calendarDelegate.onRequestPermissionResult(requestCode, grantResults);
	}

	@Override
	public void show(Match match) {
		Context context = getContext();
		if (context != null) {
			MatchActivity.start(context, match.getId());
		}
	}

	@Override
	public void showTournament(long id) {
		FragmentActivity activity = getActivity();
		if (activity != null) {
			TournamentActivity.start(activity, id);
		}
	}

	@Override
	public void onRefresh() {
		loadData();
	}

	private void loadTournaments(Date date) {
		TournamentsTask task = tournamentsTasks.get();
		task.withParams(categoryId, date);
		// execute returns the token later compared in the tournaments event handler.
		tournamentsToken = executor.execute(task);
	}

	public void loadMatches(long categoryId, long[] tournamentIds, Date date) {
		MatchesTask task = matchesTasks.get();
		task.withParams(categoryId, tournamentIds, date);
		executor.execute(task);
	}

	private void loadData() {
		showProgress();
		// Clears the shown data before the reload behind the progress view.
		delegate.reset();

		FavoriteMatchesTask task = favoriteMatchesTasks.get();
		task.withParams(categoryId, date);
		executor.execute(task);
		loadTournaments(date);

		if (funcConfig.getShowMatchOfDay()) {
			matchCenterPageViewModel.loadMatchOfDay(categoryId, date);
		}
	}

	/**
	 * Picks the tournaments whose matches load at once. Up to ten with showTeaser above zero come
	 * first, in list order; then tournaments without it are added until the list holds five.
	 * Example: two teaser tournaments and six others give two plus three ids; seven teaser ones
	 * give seven and no others. Ten slots are enough, since the first loop stops at ten and the
	 * second never adds past five.
	 */
	private static long[] getExpandable(List<TournamentItem> tournaments) {
		final int defaultCount = 10;
		final int limit = 5;
		long[] ids = new long[defaultCount];

		int count = 0;
		for (TournamentItem tournament : tournaments) {
			TournamentData tournamentData = tournament.getTournament();
			if (tournamentData.getShowTeaser() > 0) {
				ids[count] = tournamentData.getId();
				count++;
				if (count >= defaultCount) {
					break;
				}
			}
		}

		for (int i = 0, size = tournaments.size(); count < limit && i < size; i++) {
			TournamentData tournamentData = tournaments.get(i).getTournament();
			if (tournamentData.getShowTeaser() <= 0) {
				ids[count] = tournamentData.getId();
				count++;
			}
		}

		// Trims the array to the number of ids filled.
		return CollectionUtils.takeFirst(ids, count);
	}

	@Override
	protected boolean isContentScreen() {
		return true;
	}

	@Override
	protected void inject(Injector injector) {
		((LegacyMatchComponent) injector.component()).inject(this);
	}

	@Override
	public void onDestroyView() {
		// delegate is cleared in onDestroy; the check keeps teardown safe if it is already gone.
		if (delegate != null) {
			delegate.setCallback(null);
			delegate.onDestroyView();
		}
		calendarDelegate.onDestroyView();

		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		calendarDelegate.onDestroy();
		// delegate is dropped only here, after its view-level teardown in onDestroyView.
		delegate = null;
		super.onDestroy();
	}

}
