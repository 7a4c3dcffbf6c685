/*
 * Loads a tournament table by season id for TableItemsBuilder to turn into list items. It also
 * loads a team's seasons for one tournament, sorted and reduced to BaseSeason id and name pairs.
 * Both network calls subscribe on an io thread and deliver on a computation thread.
 */
package ru.pelrorex.modules.match.sources;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.sources.DataSource;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.api.model.BaseSeason;
import ru.pelrorex.modules.match.api.model.team.TeamSeason;
import ru.pelrorex.modules.match.api.model.tournament.TournamentTable;
import ru.pelrorex.modules.match.legacy.api.TeamApi;
import ru.pelrorex.modules.match.sources.params.TeamParams;
import ru.pelrorex.modules.match.sources.params.TeamTableParams;
import ru.pelrorex.modules.match.ui.items.teamtable.builders.TableItemsBuilder;

import rx.Observable;
import rx.schedulers.Schedulers;

public class TeamTableSource extends DataSource<Item, TeamTableParams> {

    private TeamApi api;
    private TableItemsBuilder tableItemsBuilder;

    @Inject
    public TeamTableSource(final TeamApi api, Context ctx, TableItemsBuilder tableItemsBuilder) {
        this.api = api;
        this.tableItemsBuilder = tableItemsBuilder;
    }

    /**
     * Emits on a computation thread, so any UI update needs a switch to the main thread first.
     */
    public Observable<TournamentTable> getTable(TeamTableParams params, boolean checkFavorite) {
        return api.getTable(params.getSeasonId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation());
    }

    public List<Item> buildItems(TournamentTable tournamentTable, int lastShownPos, boolean refresh, boolean hasMoreItems) {
        // The builder's last flag is true only when refresh and hasMoreItems are both true;
        // refresh=true with hasMoreItems=false passes false.
        return tableItemsBuilder.build(tournamentTable, lastShownPos, refresh && hasMoreItems);
    }

    public Observable<List<BaseSeason>> getSpinnersData(TeamParams teamParams, long tournamentId) {

        return api.getTeamSeasonsForHockey(teamParams.getTeamTagId(), tournamentId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(this::filterEmptySeasons)
                .map(this::sortSeasons)
                .map(this::mapToBaseSeason);
    }

    private List<TeamSeason> filterEmptySeasons(List<TeamSeason> sourceList) {
        // Only swaps a list that notEmpty rejects for an empty one; unlike the spinner sources, it
        // keeps seasons that have no tournaments.
        if (CollectionUtils.notEmpty(sourceList)) return sourceList;
        else return CollectionUtils.emptyList();
    }

    private List<TeamSeason> sortSeasons(List<TeamSeason> list) {
        // Sorts in place by TeamSeason's compareTo and returns the same list.
        Collections.sort(list);
        return list;
    }

    private List<BaseSeason> mapToBaseSeason(List<TeamSeason> teamSeasons) {
        List<BaseSeason> baseSeasons = new ArrayList<>();
        for (TeamSeason teamSeason : teamSeasons) {
            // The cast keeps the low 32 bits of the long id, so ids beyond int range change value
            // in BaseSeason.
            baseSeasons.add(new BaseSeason((int) teamSeason.getId(), teamSeason.getName()));
        }
        return baseSeasons;
    }

}
