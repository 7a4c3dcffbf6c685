package ru.pelrorex.modules.match.sources;

import java.util.List;

import rx.functions.Func1;

/**
 * Function for an Rx map step bound to one table source; the same item list is emitted after the
 * step.
 */
public final class TeamTableSourceStep implements Func1<List, List> {
    
    public final TeamTableSource source;

    public TeamTableSourceStep(TeamTableSource source) {
        this.source = source;
    }

    @Override
    public List call(List teamTableItems) {
        // The source's step has no result; the list is passed on as is
        TeamTableSource.lambdaTableStep(source, teamTableItems);
        return teamTableItems;
    }
}
