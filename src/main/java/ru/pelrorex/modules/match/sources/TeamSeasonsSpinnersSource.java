/*
 * Builds header spinner data for a team from the legacy TeamApi, either from team seasons in
 * getSpinnersData or from stat seasons in getStatSeasons. Both fetch on an io thread and then, on
 * a computation thread, drop seasons without tournaments and seasons whose names are shorter than
 * 4 characters. They sort what remains, map each season to its tournament items, collect them and
 * fill HeaderSpinnersData with the saved season and tournament ids. The params of the latest call
 * are kept in a field so that populateSpinnersData, used as a one-argument method reference, can
 * build the preference keys.
 */
package ru.pelrorex.modules.match.sources;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import ru.pelrorex.modules.core.user.PreferencesAdapter;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.api.model.team.TeamSeason;
import ru.pelrorex.modules.match.entities.HeaderSpinnersData;
import ru.pelrorex.modules.match.legacy.api.TeamApi;
import ru.pelrorex.modules.match.sources.params.TeamParams;
import ru.pelrorex.modules.match.ui.items.HeaderSpinnerItem;

import rx.Observable;
import rx.schedulers.Schedulers;

public class TeamSeasonsSpinnersSource extends HeaderSpinnersDataSource<TeamParams> {

    private Context ctx;
    private TeamApi api;
    private PreferencesAdapter prefs;
    /**
     * Nothing in this class changes it, so every tournament list built here gets the leading "all
     * tournaments" entry with id 0.
     */
    private boolean addAllTournaments = true;
    private TeamParams params;

    @Inject
    public TeamSeasonsSpinnersSource(Context ctx, TeamApi api) {
        this.ctx = ctx;
        this.api = api;
        this.prefs = PreferencesAdapter.forDefault(ctx);
    }

    @Override
    public Observable<HeaderSpinnersData> getSpinnersData(TeamParams params) {
        // Set when the chain is built; populateSpinnersData reads it only later, when the
        // collected list arrives.
        this.params = params;

        // Results are delivered on a computation thread. distinct keeps the first season of each
        // name in sorted order, so which of two same-named seasons survives depends on the sort.
        return api.getTeamSeasons(params.getTeamTagId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(this::filterEmptySeasons)
                .map(this::filterInappropriateNameSeasons)
                .map(this::sortSeasons)
                .flatMapIterable(list -> list)
                .distinct(TeamSeason::getName)
                .map(this::mapTournaments)
                .toList()
                .map(this::populateSpinnersData);
    }

    /**
     * Removes seasons in place through the iterator, so the incoming list must be modifiable; the
     * same list instance is returned.
     */
    private List<TeamSeason> filterEmptySeasons(List<TeamSeason> sourceList) {
        ListIterator<TeamSeason> iterator = sourceList.listIterator();
        while (iterator.hasNext()) {
            if (CollectionUtils.emptyOrNull(iterator.next().getTournaments()))
                iterator.remove();
        }
        return sourceList;
    }

    /**
     * Удаляет сезоны, имя которых короче 4 символов.
     *
     * @param seasonSourceList - исходная коллекция сезонов
     * @return - та же коллекция без таких сезонов
     */
    private List<TeamSeason> filterInappropriateNameSeasons(List<TeamSeason> seasonSourceList) {
        // Example: "2019" (length 4) stays, "19" (length 2) is removed.
        ListIterator<TeamSeason> iterator = seasonSourceList.listIterator();
        while (iterator.hasNext()) {
            if (iterator.next().getName().length() < 4) {
                iterator.remove();
            }
        }
        return seasonSourceList;
    }

    private List<TeamSeason> sortSeasons(List<TeamSeason> seasons) {
        // In-place sort in the order defined by TeamSeason's compareTo.
        Collections.sort(seasons);
        return seasons;
    }

    private Map<HeaderSpinnerItem, List<HeaderSpinnerItem>> mapTournaments(TeamSeason teamSeason) {
        Map<HeaderSpinnerItem, List<HeaderSpinnerItem>> teamSeasonMap = new LinkedHashMap<>();
        HeaderSpinnerItem seasonItem = new HeaderSpinnerItem(teamSeason.getId(), teamSeason.getName());
        List<HeaderSpinnerItem> tournamentItems = CollectionUtils.convert(teamSeason.getTournaments(),
                tournament -> new HeaderSpinnerItem(tournament.getId(), tournament.getName()));
        if (addAllTournaments) {
            String allTournaments = ctx.getString(R.string.all_tournaments);
            tournamentItems.add(0, new HeaderSpinnerItem(0L, allTournaments));
        }
        teamSeasonMap.put(seasonItem, tournamentItems);
        return teamSeasonMap;
    }

    /**
     * Reads the season and tournament ids saved for the stored params, each defaulting to -1 when
     * nothing was saved.
     */
    private HeaderSpinnersData populateSpinnersData(List<Map<HeaderSpinnerItem, List<HeaderSpinnerItem>>> headerSpinnerItems) {
        HeaderSpinnersData headerSpinnersData = new HeaderSpinnersData();
        headerSpinnersData.fill(headerSpinnerItems);
        headerSpinnersData.setFirstSpinnerSelectedItemId(getSelectedSeasonId(params));
        headerSpinnersData.setSecondSpinnerSelectedItemId(getSelectedTournamentId(params));
        return headerSpinnersData;
    }

    private long getSelectedSeasonId(TeamParams params) {
        // Same key format and default preferences as TeamMatchesSpinnersSource, so both classes
        // read and write one shared selection per team.
        String key = String.format(Locale.US, "team_%d_selected_season_id", params.getTeamTagId());
        return prefs.get(key, -1L);
    }

    private long getSelectedTournamentId(TeamParams params) {
        String key = String.format(Locale.US, "team_%d_selected_tournament_id", params.getTeamTagId());
        return prefs.get(key, -1L);
    }

    @Override
    public void saveFirstSpinnerSelectedItemId(TeamParams params, long id) {
        // Must produce the same key as getSelectedSeasonId for the saved season to be restored.
        String key = String.format(Locale.US, "team_%d_selected_season_id", params.getTeamTagId());
        prefs.put(key, id);
    }

    @Override
    public void saveSecondSpinnerSelectedItemId(TeamParams params, long id) {
        String key = String.format(Locale.US, "team_%d_selected_tournament_id", params.getTeamTagId());
        prefs.put(key, id);
    }

    /**
     * Runs the same chain as getSpinnersData over stat seasons but without the distinct-by-name
     * step, so same-named seasons all reach the spinner. It also overwrites the stored params used
     * by populateSpinnersData.
     */
    public Observable<HeaderSpinnersData> getStatSeasons(TeamParams params) {
        this.params = params;

        return api.getStatSeasons(params.getTeamTagId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(this::filterEmptySeasons)
                .map(this::filterInappropriateNameSeasons)
                .map(this::sortSeasons)
                .flatMapIterable(list -> list)
                .map(this::mapTournaments)
                .toList()
                .map(this::populateSpinnersData);
    }

}
