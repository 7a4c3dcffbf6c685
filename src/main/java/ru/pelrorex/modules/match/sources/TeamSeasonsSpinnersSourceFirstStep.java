package ru.pelrorex.modules.match.sources;

import java.util.List;

import rx.functions.Func1;

/**
 * Function for an Rx map step bound to one source; emits the same list after the source's step has
 * run on it.
 */
public final class TeamSeasonsSpinnersSourceFirstStep implements Func1<List, List> {
    
    public final TeamSeasonsSpinnersSource source;

    public TeamSeasonsSpinnersSourceFirstStep(TeamSeasonsSpinnersSource source) {
        this.source = source;
    }

    @Override
    public List call(List leaguesCategories) {
        // The source's step has no result; the list is passed on as is
        TeamSeasonsSpinnersSource.lambdaFirstStep(source, leaguesCategories);
        return leaguesCategories;
    }
}
