package ru.pelrorex.modules.match.sources;

import java.util.List;

import rx.functions.Func1;

/**
 * Function for an Rx map step: hands the list to the source's static step and emits the same list
 * object, so later steps see its changes.
 */
public final class TeamMatchesSpinnersSourceGetSpinnersData implements Func1<List, List> {

    /**
     * Shared because the step holds no state.
     */
    public static final TeamMatchesSpinnersSourceGetSpinnersData INSTANCE = new TeamMatchesSpinnersSourceGetSpinnersData();

    private TeamMatchesSpinnersSourceGetSpinnersData() {
    }

    @Override
    public List call(List leaguesSeasons) {
        // The source's step has no result; the list is passed on as is
        TeamMatchesSpinnersSource.lambdaGetSpinnersData1(leaguesSeasons);
        return leaguesSeasons;
    }
}
