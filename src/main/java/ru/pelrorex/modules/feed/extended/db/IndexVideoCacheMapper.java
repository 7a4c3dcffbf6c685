/*
 * Converts video entries between the API model IndexVideo and the stored IndexVideoCache, in both
 * directions. The same nine fields are copied each way. When writing, a caller-supplied key is
 * added to every record. When reading, the key is dropped. The list overloads delegate item by
 * item to the single-item methods through CollectionUtils.convert.
 */
package ru.pelrorex.modules.feed.extended.db;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.feed.extended.api.model.IndexVideo;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.model.IndexVideoCache;

public class IndexVideoCacheMapper {

    @Inject
    public IndexVideoCacheMapper() {
    }

    public List<IndexVideoCache> map(String key, List<IndexVideo> items) {
        // Every video in one call receives the same key, so a whole list is stored under a single
        // key.
        return CollectionUtils.convert(items, from -> map(key, from));
    }

    public IndexVideoCache map(String key, IndexVideo from){
        IndexVideoCache to = new IndexVideoCache();
        // The key exists only on the cache side and is how the stored rows are grouped.
        to.setKey(key);
        to.setId(from.getId());
        to.setName(from.getName());
        to.setLink(from.getLink());
        to.setImageThumb(from.getImageThumb());
        to.setCommentsCount(from.getCommentsCount());
        to.setRateTotal(from.getRateTotal());
        to.setCanVote(from.isCanVote());
        to.setDocTypeId(from.getDocTypeId());
        to.setPostedTime(from.getPostedTime());
        return to;
    }

    public List<IndexVideo> map(List<IndexVideoCache> items) {
        return CollectionUtils.convert(items, this::map);
    }

    /**
     * The key is not copied back, so two caches with different keys but equal fields map to
     * identical IndexVideo objects.
     */
    public IndexVideo map(IndexVideoCache from) {
        IndexVideo to = new IndexVideo();

        to.setId(from.getId());
        to.setName(from.getName());
        to.setLink(from.getLink());
        to.setImageThumb(from.getImageThumb());
        to.setCommentsCount(from.getCommentsCount());
        to.setRateTotal(from.getRateTotal());
        to.setCanVote(from.isCanVote());
        to.setDocTypeId(from.getDocTypeId());
        to.setPostedTime(from.getPostedTime());

        return to;
    }
}
