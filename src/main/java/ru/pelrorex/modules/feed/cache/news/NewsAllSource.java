/*
 * Gives the shared feed data source what it needs for the all-news feed of one category: the
 * per-category cache and preference key names, the paged news list request and the single news
 * item request. Apart from the API client, the injected helpers are passed to the base class.
 */
package ru.pelrorex.modules.feed.cache.news;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.api.model.FeedWrapper;
import ru.pelrorex.modules.feed.cache.FeedCacheManager;
import ru.pelrorex.modules.feed.cache.params.FeedParams;
import ru.pelrorex.modules.feed.legacy.cache.AbstractFeedDataSource;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;

import rx.Observable;

public class NewsAllSource extends AbstractFeedDataSource<FeedParams> {
    private FeedApi api;

    @Inject
    public NewsAllSource(FeedApi api,
                         FeedItemBuilder itemBuilder,
                         FeedCacheManager feedCacheHelper,
                         ShowAdHolder showAdHolder) {

        super(itemBuilder, feedCacheHelper, showAdHolder);
        this.api = api;
    }

    @Override
    public String getCacheKey(FeedParams params) {
        // The key includes the category, so category 3 gives "all_news_cache_3". Locale.US keeps
        // the digits ASCII whatever the device locale is.
        return String.format(Locale.US, "all_news_cache_%d", params.getCategoryId());
    }

    @Override
    public String getPreferencesKey(FeedParams params) {
        // The preference key follows the same per-category pattern, so each category keeps its own
        // last-cache-time.
        return String.format(Locale.US, "key_all_news_last_cache_time_%d", params.getCategoryId());
    }

    @Override
    public Observable<List<Feed>> getLoadListObservable(FeedParams params) {
        // Requests a page of FeedApi.CHUNK_SIZE news entries in the category, starting at the
        // params' offset, and unwraps the response into a list.
        return api.getFeed("news", params.getCategoryId(), FeedApi.CHUNK_SIZE, params.getOffset(), 2)
                .map(FeedWrapper::unwrap);
    }

    @Override
    public Observable<Feed> getLoadItemObservable(FeedParams params) {
        // Fetches one news item by id and marks it with the NEWS doc type before returning the raw
        // Feed.
        return api.getFeedContent("news", params.getId())
                .map(feed -> {
                    feed.setDocTypeId(DocType.NEWS.getId());
                    return feed;
                });
    }
}
