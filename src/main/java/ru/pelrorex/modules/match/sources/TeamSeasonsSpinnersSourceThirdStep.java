package ru.pelrorex.modules.match.sources;

import java.util.List;

import rx.functions.Func1;

/**
 * Function for an Rx map step bound to one source; the source's step runs first, then the same
 * list is emitted.
 */
public final class TeamSeasonsSpinnersSourceThirdStep implements Func1<List, List> {

    public final TeamSeasonsSpinnersSource source;

    public TeamSeasonsSpinnersSourceThirdStep(TeamSeasonsSpinnersSource source) {
        this.source = source;
    }

    @Override
    public List call(List leaguesCategories) {
        // The source's step has no result; the list is passed on as is
        TeamSeasonsSpinnersSource.lambdaThirdStep(source, leaguesCategories);
        return leaguesCategories;
    }
}
