package ru.pelrorex.modules.match.sources;

import ru.pelrorex.modules.feed.api.model.Feed;

import rx.functions.Func1;

/**
 * Function for an Rx map step: runs the source's static step on the feed and emits that same feed.
 */
public final class TournamentFeedSourceLoadItemStep4 implements Func1<Feed, Feed> {

    public static final TournamentFeedSourceLoadItemStep4 INSTANCE = new TournamentFeedSourceLoadItemStep4();

    private TournamentFeedSourceLoadItemStep4() {
    }

    @Override
    public Feed call(Feed feed) {
        // The source's step has no result; the feed is passed on as is
        TournamentFeedSource.lambdaGetLoadItemObservable4(feed);
        return feed;
    }
}
