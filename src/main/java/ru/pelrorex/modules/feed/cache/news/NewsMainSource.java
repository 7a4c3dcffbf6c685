/*
 * Gives the shared feed data source what it needs for the main-news feed of one category. It
 * differs from the all-news source only in the list endpoint and the key prefixes; single items
 * still come from the plain news content request.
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

public class NewsMainSource extends AbstractFeedDataSource<FeedParams> {

    private FeedApi api;

    @Inject
    public NewsMainSource(FeedApi api,
                          FeedItemBuilder itemBuilder,
                          FeedCacheManager feedCacheHelper,
                          ShowAdHolder showAdHolder) {

        super(itemBuilder, feedCacheHelper, showAdHolder);
        this.api = api;
    }

    @Override
    public String getCacheKey(FeedParams params) {
        // The "main_" prefix keeps these entries apart from the all-news ones for the same
        // category. For example, category 3 gives "main_news_cache_3", not "all_news_cache_3".
        return String.format(Locale.US, "main_news_cache_%d", params.getCategoryId());
    }

    @Override
    public String getPreferencesKey(FeedParams params) {
        return String.format(Locale.US, "key_main_news_last_cache_time_%d", params.getCategoryId());
    }

    @Override
    public Observable<List<Feed>> getLoadListObservable(FeedParams params) {
        // The list comes from the "mainnews" feed, but paging works the same way: CHUNK_SIZE
        // entries from the params' offset.
        return api.getFeed("mainnews", params.getCategoryId(), FeedApi.CHUNK_SIZE, params.getOffset(), 2)
                .map(FeedWrapper::unwrap);
    }

    @Override
    public Observable<Feed> getLoadItemObservable(FeedParams params) {
        // Single items use the ordinary "news" content request with the NEWS doc type, not a
        // "mainnews" one.
        return api.getFeedContent("news", params.getId())
                .map(feed -> {
                    feed.setDocTypeId(DocType.NEWS.getId());
                    return feed;
                });
    }
}
