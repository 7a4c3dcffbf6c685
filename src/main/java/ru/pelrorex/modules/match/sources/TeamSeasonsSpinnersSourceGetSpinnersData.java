package ru.pelrorex.modules.match.sources;

import java.util.List;

import rx.functions.Func1;

/**
 * Function for an Rx map step: runs the source's static step and emits the same list object.
 */
public final class TeamSeasonsSpinnersSourceGetSpinnersData implements Func1<List, List> {
 
    /**
     * Shared because the step holds no state.
     */
    public static final TeamSeasonsSpinnersSourceGetSpinnersData INSTANCE = new TeamSeasonsSpinnersSourceGetSpinnersData();

    private TeamSeasonsSpinnersSourceGetSpinnersData() {
    }

    @Override
    public List call(List leaguesSeasons) {
        // The source's step has no result; the list is passed on as is
        TeamSeasonsSpinnersSource.lambdaGetSpinnersData0(leaguesSeasons);
        return leaguesSeasons;
    }

}
