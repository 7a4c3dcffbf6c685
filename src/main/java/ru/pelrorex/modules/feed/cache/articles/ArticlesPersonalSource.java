/*
 * Backs the personal articles feed with the shared feed data source. The list request takes no
 * category, only an offset and a page size. An empty page is turned into a NoPersonalFeedException
 * error instead of an empty list. Both key names are fixed strings, so the params never pick a
 * different cache entry.
 */
package ru.pelrorex.modules.feed.cache.articles;

import java.util.List;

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
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.utils.exceptions.NoPersonalFeedException;

import rx.Observable;

public class ArticlesPersonalSource extends AbstractFeedDataSource<FeedParams> {

    private FeedApi api;

    @Inject
    public ArticlesPersonalSource(FeedApi api,
                                  FeedItemBuilder itemBuilder,
                                  FeedCacheManager feedCacheHelper,
                                  ShowAdHolder showAdHolder) {

        super(itemBuilder, feedCacheHelper, showAdHolder);
        this.api = api;
    }

    @Override
    public Observable<List<Feed>> getLoadListObservable(FeedParams params) {
        // Unlike the all-articles source, no category id is sent; paging depends only on
        // params.getOffset() and CHUNK_SIZE.
        return api.getPersonalFeed("materials", FeedApi.CHUNK_SIZE, params.getOffset(), 2)
                .map(FeedWrapper::unwrap)
                .map(feed -> {
                    // The exception thrown inside map reaches subscribers as onError, not as a
                    // crash. The check runs for every offset, so a later page that comes back
                    // empty also ends in this error.
                    if (CollectionUtils.emptyOrNull(feed)) {
                        throw new NoPersonalFeedException();
                    }
                    return feed;
                });
    }

    @Override
    public Observable<Feed> getLoadItemObservable(FeedParams params) {
        // Single articles use the same material content request and MATERIAL doc type as the other
        // article sources.
        return api.getFeedContent("material", params.getId())
                .map(feed -> {
                    feed.setDocTypeId(DocType.MATERIAL.getId());
                    return feed;
                });
    }

    @Override
    public String getCacheKey(FeedParams params) {
        // This constant ignores params, so every personal-articles request shares one cache entry.
        return "personal_articles_cache";
    }

    @Override
    public String getPreferencesKey(FeedParams params) {
        return "key_personal_articles_last_cache_time";
    }
}
