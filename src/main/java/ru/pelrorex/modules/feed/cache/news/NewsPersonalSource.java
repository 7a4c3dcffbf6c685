/*
 * Backs the personal news feed with the shared feed data source. The list request has no category.
 * A page that CollectionUtils does not report as non-empty becomes a NoPersonalFeedException
 * error. The keys are fixed strings, so one cache entry serves all params.
 */
package ru.pelrorex.modules.feed.cache.news;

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

public class NewsPersonalSource extends AbstractFeedDataSource<FeedParams> {

    private FeedApi api;

    @Inject
    public NewsPersonalSource(FeedApi api,
                              FeedItemBuilder itemBuilder,
                              FeedCacheManager feedCacheHelper,
                              ShowAdHolder showAdHolder) {

        super(itemBuilder, feedCacheHelper, showAdHolder);
        this.api = api;
    }

    @Override
    public Observable<List<Feed>> getLoadListObservable(FeedParams params) {
        // Only the offset and CHUNK_SIZE choose the page. flatMap either passes the list on
        // unchanged or replaces it with an error Observable. Subscribers see the same onError that
        // ArticlesPersonalSource produces by throwing inside map, and it happens at any offset.
        return api.getPersonalFeed("news", FeedApi.CHUNK_SIZE, params.getOffset(), 2)
                .map(FeedWrapper::unwrap)
                .flatMap(feeds ->
                        CollectionUtils.notEmpty(feeds)
                                ? Observable.just(feeds)
                                : Observable.<List<Feed>>error(new NoPersonalFeedException()));
    }

    @Override
    public Observable<Feed> getLoadItemObservable(FeedParams params) {
        // Single news items are marked with the NEWS doc type, as in the other news sources.
        return api.getFeedContent("news", params.getId())
                .map(feed -> {
                    feed.setDocTypeId(DocType.NEWS.getId());
                    return feed;
                });
    }

    @Override
    public String getCacheKey(FeedParams params) {
        // This constant ignores params, so all personal-news requests share one cache entry.
        return "personal_news_cache";
    }

    @Override
    public String getPreferencesKey(FeedParams params) {
        return "key_personal_news_last_cache_time";
    }

}
