/*
 * Keeps a local database copy of the tournament list and builds the sidebar's tournament data from
 * it. loadTournaments fetches all and popular tournaments in parallel at most once a day, flags
 * the popular ones, saves them and stamps the cache time. finishInit seeds the sidebar selection
 * from config on first run and signals subscribers through the change subject. Read methods query
 * the stored Tournament table, filtered by the sidebar ids kept in AppPreferences.
 */
package ru.pelrorex.cache;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.Select;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.bundesliga.R;
import ru.pelrorex.di.components.AppComponent;
import ru.pelrorex.etalon_sport.ui.items.SectionItem;
import ru.pelrorex.etalon_sport.ui.items.SidebarTournamentItem;
import ru.pelrorex.modules.core.api.services.CoreApi;
import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.model.tournament.Tournament;
import ru.pelrorex.modules.storage.model.tournament.Tournament_Table;

import timber.log.Timber;

public class TournamentsManager {

	@Inject Context ctx;
	@Inject SportEtalonConfig config;
	@Inject CoreApi api;
	@Inject AppPreferences prefs;

	/**
	 * Emits true when finishInit writes the default sidebar selection; a PublishSubject does not
	 * replay, so only subscribers present at that moment see it.
	 */
	private PublishSubject<Boolean> tournamentsChangeSubject;

	public TournamentsManager(Injector injector) {
		((AppComponent) injector.component()).inject(this);

		tournamentsChangeSubject = PublishSubject.create();
	}

	public PublishSubject<Boolean> getTournamentsChangeSubject() {
		return tournamentsChangeSubject;
	}

	/**
	 * Returns an empty Observable while the stored timestamp is under a day old. Example: cached
	 * at 1,000,000 ms and now 87,000,000 ms gives 86,000,000, below 86,400,000, so nothing loads;
	 * the default 0 timestamp makes a first call fetch.
	 */
	public Observable<List<Tournament>> loadTournaments() {
		long cacheTime = prefs.getAdapter().get("cache_time_tournaments", 0L);
		long currentTime = Calendar.getInstance().getTimeInMillis();

		// cache lives one day
		if (currentTime - cacheTime >= 86400000L) {
			// Both requests run on the io scheduler and zip waits for one list from each; saving
			// happens before the switch to the main thread, so database writes run on the io
			// thread.
			return Observable.zip(api.getTournaments(getSportIdForTournaments()).subscribeOn(Schedulers.io()),
					api.getPopularTournaments(getSportIdForTournaments()).subscribeOn(Schedulers.io()),
					this::markPopular)
					.doOnNext(this::saveTournaments)
					.observeOn(AndroidSchedulers.mainThread());
		}

		Timber.d("Tournaments are already cached");
		return Observable.empty();
	}

	private long getSportIdForTournaments() {
		// Kazakhstan sport ids are replaced by the football id for both tournament requests; any
		// other id is used unchanged.
		return Categories.isKazakhstan(config.getSportId()) ? Categories.FOOTBALL.id : config.getSportId();
	}

	public void finishInit(List<Tournament> tournaments) {
		// Default sidebar ids come from config and subscribers are notified only while the
		// initialized flag reads as unset; the flag is then written as true on every call, so
		// later calls skip this block.
		if (!prefs.getAdapter().get("pref_tournaments_initialized", false)
				&& prefs.getAdapter().get("pref_tournaments_initialized", "").isEmpty()) {
			prefs.setSidebarTournaments(CollectionUtils.toArrayList(config.getCustomSidebarIds()));
			tournamentsChangeSubject.onNext(true);
		}

		prefs.getAdapter().put("pref_tournaments_initialized", true);
	}

	/**
	 * The cache time is stamped only after every tournament is saved, so if a save throws, the old
	 * timestamp stays and the next load fetches again.
	 */
	private void saveTournaments(List<Tournament> tournaments) {
		for (Tournament tournament : tournaments) {
			tournament.save();
		}

		prefs.getAdapter().put("cache_time_tournaments", Calendar.getInstance().getTimeInMillis());
	}

	/**
	 * Each tournament equal to a popular one is replaced by the popular instance flagged as
	 * popular and moved to the end; equality comes from Tournament.equals. Example: [A, B, C] with
	 * popular [B] gives [A, C, B*]. The list is changed in place and returned.
	 */
	private List<Tournament> markPopular(List<Tournament> tournaments, List<Tournament> popularTournaments) {
		for (Tournament popularTournament : popularTournaments) {
			if (tournaments.contains(popularTournament)) {
				tournaments.remove(popularTournament);
				popularTournament.setPopular(true);
				tournaments.add(popularTournament);
			}
		}

		return tournaments;
	}

	/**
	 * Returns at most count stored tournaments whose ids are among the saved sidebar ids, highest
	 * priority first.
	 */
	public List<Tournament> getSidebarTournaments(int count) {
		List<Long> sidebarTournamentsIds = prefs.getSidebarTournaments();

		return new Select().from(Tournament.class)
				.where(Tournament_Table.id.in(sidebarTournamentsIds))
				.orderBy(Tournament_Table.priority, false)
				.limit(count)
				.queryList();
	}

	/**
	 * Returns null from querySingle when no row has this id.
	 */
	public Tournament getTournamentById(long tournamentId) {
		return new Select().from(Tournament.class)
				.where(Tournament_Table.id.eq(tournamentId))
				.querySingle();
	}

	/**
	 * Builds a Popular header with the popular tournaments, then an All tournaments header with
	 * every tournament, each list in descending priority, and checks the items whose tournament is
	 * in the sidebar.
	 */
	public List<Item> getTournamentItemsList() {
		List<Long> sidebarTournaments = prefs.getSidebarTournaments();

		List<Tournament> sidebarList = new Select().from(Tournament.class)
				.where(Tournament_Table.id.in(sidebarTournaments))
				.queryList();

		List<Tournament> tournamentsList = new Select().from(Tournament.class)
				.orderBy(Tournament_Table.priority, false)
				.queryList();

		List<Tournament> popularList = new Select().from(Tournament.class)
				.where(Tournament_Table.isPopular.eq(true))
				.orderBy(Tournament_Table.priority, false)
				.queryList();

		// Each query returns separate objects, so both lists are marked; a popular tournament
		// appears in both sections.
		markChecked(tournamentsList, sidebarList);
		markChecked(popularList, sidebarList);

		// The capacity covers both tournament lists plus the two section headers.
		List<Item> resultList = new ArrayList<>(tournamentsList.size() + popularList.size() + 2);

		resultList.add(new SectionItem(ctx.getString(R.string.popular), false));
		resultList.addAll(buildTournamentItems(popularList));

		resultList.add(new SectionItem(ctx.getString(R.string.all_tournaments), false));
		resultList.addAll(buildTournamentItems(tournamentsList));

		return resultList;
	}

	private void markChecked(List<Tournament> tournaments, List<Tournament> checkedTournaments) {
		for (Tournament tournament : tournaments) {
			if (checkedTournaments.contains(tournament)) {
				tournament.setChecked(true);
			}
		}
	}

	private List<Item> buildTournamentItems(List<Tournament> tournaments) {
		List<Item> items = new ArrayList<>(tournaments.size());

		for (Tournament tournament : tournaments) {
			items.add(new SidebarTournamentItem(tournament));
		}

		return items;
	}
}
