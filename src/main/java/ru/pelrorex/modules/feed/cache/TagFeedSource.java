/*
 * Supplies tag feeds to AbstractFeedDataSource. It builds the cache and preferences keys used by
 * FeedCacheManager, requests pages of tagged entries from FeedApi and loads the content of a
 * single news, material or blog post entry. Both keys include the tag id and the feed types, so
 * each combination gets its own cached list and expiry time.
 */
package ru.pelrorex.modules.feed.cache;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.api.model.FeedWrapper;
import ru.pelrorex.modules.feed.cache.params.TagFeedParams;
import ru.pelrorex.modules.feed.legacy.cache.AbstractFeedDataSource;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;

import rx.Observable;

public class TagFeedSource extends AbstractFeedDataSource<TagFeedParams> {

    private FeedApi api;

    public TagFeedSource(FeedApi api,
                         FeedItemBuilder builder,
                         FeedCacheManager cacheManager,
                         ShowAdHolder showAdHolder) {
        super(builder, cacheManager, showAdHolder);

        this.api = api;
    }

    @Override
    public String getCacheKey(TagFeedParams params) {
        String feedTypes = Arrays.toString(params.getFeedTypes());
        // Example: tag 5 with types 1 and 3 gives tag_feed_cache_5_[1, 3]. Locale.US keeps the
        // digits ASCII whatever the device locale.
        return String.format(Locale.US, "tag_feed_cache_%d_%s", params.getTagId(), feedTypes);
    }

    @Override
    public String getPreferencesKey(TagFeedParams params) {
        String feedTypes = Arrays.toString(params.getFeedTypes());
        return String.format(Locale.US, "key_tag_feed_last_cache_time_%d_%s", params.getTagId(), feedTypes);
    }

    @Override
    public Observable<List<Feed>> getLoadListObservable(TagFeedParams params) {
        List<Long> tags = params.getTagsList();
        // Paging uses the last item's timestamp rather than an offset; each request asks for
        // FeedApi.CHUNK_SIZE entries and the wrapper is unwrapped into a plain list.
        return api.getTagListFeed(tags, FeedApi.CHUNK_SIZE, params.getLastItemTimestamp(), params.getFeedTypes(),
                        params.getMainOnly(), 2).map(FeedWrapper::unwrap);
    }

    @Override
    public Observable<Feed> getLoadItemObservable(TagFeedParams params) {
        switch (params.getDocType()) {
            case NEWS:
                // Each branch stamps the loaded feed with the requested doc type id before
                // emitting it.
                return api.getFeedContent("news", params.getId()).map(o -> {
                    o.setDocTypeId(DocType.NEWS.getId());
                    return o;
                });
            case MATERIAL:
                return api.getFeedContent("material", params.getId()).map(o -> {
                    o.setDocTypeId(DocType.MATERIAL.getId());
                    return o;
                });
            case BLOG_POST:
                return api.getBlogPostContent(params.getId()).map(o -> {
                    o.setDocTypeId(DocType.BLOG_POST.getId());
                    return o;
                });
            default:
                // Other doc types fail on subscription rather than throwing here.
                return Observable.error(new IllegalStateException("can not load feed content, wrong doc type specified: "+params.getDocType().getTypeName()));
        }
    }

}
