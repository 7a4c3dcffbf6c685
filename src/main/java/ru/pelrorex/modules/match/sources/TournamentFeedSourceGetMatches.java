package ru.pelrorex.modules.match.sources;

import java.util.List;

import rx.functions.Func1;

/**
 * Function for an Rx map step: runs the source's static step and emits the same list unchanged in
 * identity.
 */
public final class TournamentFeedSourceGetMatches implements Func1<List, List> {

    public static final TournamentFeedSourceGetMatches INSTANCE = new TournamentFeedSourceGetMatches();

    private TournamentFeedSourceGetMatches() {
    }

    @Override
    public List call(List list) {
        // The source's step has no result; the list is passed on as is
        TournamentFeedSource.lambdaGetMatches0(list);
        return list;
    }
}
