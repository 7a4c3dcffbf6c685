/*
 * Converts in both directions between a cached personal-feed chunk row and the paging data of a
 * response. The first map stores the request offsets together with the last item's id, type and
 * time. The second map rebuilds a PersonalFeedLastObjectInfo from those last-item columns, so a
 * response read from the cache carries the same continuation point.
 */
package ru.pelrorex.modules.feed.extended.cache.personalfeed;

import javax.inject.Inject;

import ru.pelrorex.modules.feed.extended.api.model.personalfeed.PersonalFeedDoc;
import ru.pelrorex.modules.feed.extended.api.model.personalfeed.PersonalFeedLastObjectInfo;
import ru.pelrorex.modules.storage.model.personalfeed.PersonalFeedChunkCache;

public class PersonalFeedChunkCacheMapper {

    @Inject
    public PersonalFeedChunkCacheMapper() {}

    public PersonalFeedChunkCache map(
            String fromObjectId,
            String fromObjectType,
            long fromObjectTimestamp,
            PersonalFeedLastObjectInfo lastObjectInfo) {
        PersonalFeedChunkCache cache = new PersonalFeedChunkCache();
        cache.setFromObjectId(fromObjectId);
        cache.setFromObjectType(fromObjectType);
        cache.setFromObjectTimestamp(fromObjectTimestamp);
        // Needs a non-null lastObjectInfo with a non-null doc; otherwise it throws
        // NullPointerException after PersonalFeedCacheManager.cache has already saved the items.
        cache.setLastItemId(lastObjectInfo.getDoc().getId());
        cache.setLastItemTimestamp(lastObjectInfo.getTime());
        cache.setLastItemType(lastObjectInfo.getDoc().getType());
        return cache;
    }

    public PersonalFeedLastObjectInfo map(PersonalFeedChunkCache chunkCache) {
        PersonalFeedDoc doc = new PersonalFeedDoc();
        doc.setId(chunkCache.getLastItemId());
        doc.setType(chunkCache.getLastItemType());
        PersonalFeedLastObjectInfo last = new PersonalFeedLastObjectInfo();
        last.setDoc(doc);
        last.setTime(chunkCache.getLastItemTimestamp());
        return last;
    }
}
