package ru.pelrorex.modules.match.sources;

import java.util.List;

import rx.functions.Func1;

/**
 * Function for an Rx map step: runs the source's static step on the seasons list and emits that
 * same list.
 */
public final class TeamSeasonsSpinnersSourceGetStatSeasons implements Func1<List, List> {

    public static final TeamSeasonsSpinnersSourceGetStatSeasons INSTANCE = new TeamSeasonsSpinnersSourceGetStatSeasons();

    private TeamSeasonsSpinnersSourceGetStatSeasons() {
    }

    @Override
    public List call(List seasons) {
        // The source's step has no result; the list is passed on as is
        TeamSeasonsSpinnersSource.lambdaGetStatSeasons2(seasons);
        return seasons;
    }
}
