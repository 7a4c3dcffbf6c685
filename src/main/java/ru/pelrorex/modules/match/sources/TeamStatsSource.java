/*
 * Loads one team's stats for a season and tournament through TeamApi and turns the response into
 * list rows. Resources and FlagHelper are kept only to be handed to TeamStatsItemBuilder, and a
 * new builder is made for every response.
 */
package ru.pelrorex.modules.match.sources;

import android.content.res.Resources;

import java.util.List;

import ru.pelrorex.modules.core.api.sources.DataSource;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.util.FlagHelper;
import ru.pelrorex.modules.match.api.TeamApi;
import ru.pelrorex.modules.match.sources.params.TeamStatsParams;
import ru.pelrorex.modules.match.ui.items.teamstats.builders.TeamStatsItemBuilder;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * A team's stats of a season and tournament as the rows of its stats screen. The network call runs
 * on io and the rows are built on computation; the caller picks the thread it observes on.
 */
public class TeamStatsSource extends DataSource<Item, TeamStatsParams> {

    private final TeamApi api;
    private final Resources resources;
    private final FlagHelper flagHelper;

    public TeamStatsSource(TeamApi api, Resources resources, FlagHelper flagHelper) {
        this.api = api;
        this.resources = resources;
        this.flagHelper = flagHelper;
    }

    @Override
    public Observable<List<Item>> getList(TeamStatsParams params, boolean refresh) {
        // The ids go to getStat in the order team, season, tournament, which differs from the
        // params' constructor order. The category id is not sent, but the builder still gets the
        // whole params through withParams. subscribeOn puts the request on io, and observeOn
        // placed before map moves row building onto computation.
        return api.getStat(params.getTeamTagId(), params.getSeasonId(), params.getTournamentId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(stats -> new TeamStatsItemBuilder(resources, flagHelper).withParams(params).build(stats));
    }
}
