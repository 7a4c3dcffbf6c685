package ru.pelrorex.modules.match.sources;

import ru.pelrorex.modules.feed.api.model.Feed;

import rx.functions.Func1;

/**
 * Function for an Rx map step on a feed; the feed emitted is the one received.
 */
public final class TournamentFeedSourceLoadItemStep2 implements Func1<Feed, Feed> {

    public static final TournamentFeedSourceLoadItemStep2 INSTANCE = new TournamentFeedSourceLoadItemStep2();

    private TournamentFeedSourceLoadItemStep2() {
    }

    @Override
    public Feed call(Feed feed) {
        // The source's step has no result; the feed is passed on as is
        TournamentFeedSource.lambdaGetLoadItemObservable2(feed);
        return feed;
    }
}
