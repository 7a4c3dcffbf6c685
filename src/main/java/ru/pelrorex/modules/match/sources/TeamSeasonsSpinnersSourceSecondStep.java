package ru.pelrorex.modules.match.sources;

import java.util.List;

import rx.functions.Func1;

/**
 * Function for an Rx map step bound to one source; the list it emits is the one it received.
 */
public final class TeamSeasonsSpinnersSourceSecondStep implements Func1<List, List> {

    public final TeamSeasonsSpinnersSource source;

    public TeamSeasonsSpinnersSourceSecondStep(TeamSeasonsSpinnersSource source) {
        this.source = source;
    }

    @Override
    public List call(List leaguesCategories) {
        // The source's step has no result; the list is passed on as is
        TeamSeasonsSpinnersSource.lambdaSecondStep(source, leaguesCategories);
        return leaguesCategories;
    }
}
