package ru.pelrorex.modules.match.sources;

import ru.pelrorex.modules.feed.api.model.Feed;

import rx.functions.Func1;

/**
 * Function for an Rx map step on a feed; the source's step runs, then the same feed is emitted.
 */
public final class TournamentFeedSourceLoadItemStep3 implements Func1<Feed, Feed> {

    public static final TournamentFeedSourceLoadItemStep3 INSTANCE = new TournamentFeedSourceLoadItemStep3();

    private TournamentFeedSourceLoadItemStep3() {
    }

    @Override
    public Feed call(Feed feed) {
        // The source's step has no result; the feed is passed on as is
        TournamentFeedSource.lambdaGetLoadItemObservable3(feed);
        return feed;
    }
}
