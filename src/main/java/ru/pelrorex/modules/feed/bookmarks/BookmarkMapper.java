/*
 * Copies fields one by one between Feed and the BookmarkCache row. Both directions copy the same
 * set of fields, except that the row also gets a type name and a bookmark time, and neither of
 * these is copied back into a Feed.
 */
package ru.pelrorex.modules.feed.bookmarks;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.storage.model.feed.BookmarkCache;

/**
 * Converts a bookmarked item to its BookmarkCache row and back. The body and authors are not in the
 * row (they are kept in the bookmark's file), so a Feed read back has none of them.
 */
public class BookmarkMapper {

    @Inject
    public BookmarkMapper() {
    }

    /**
     * Keeps the input order and returns a list of the same size; an empty list gives an empty
     * list, and caches must not be null.
     */
    public List<Feed> mapToFeed(List<BookmarkCache> caches) {
        List<Feed> feeds = new ArrayList<>(caches.size());
        for (BookmarkCache cache : caches) {
            feeds.add(mapToFeed(cache));
        }
        return feeds;
    }

    /**
     * Each Feed setter returns the Feed, so the whole copy is one chained expression.
     */
    public Feed mapToFeed(BookmarkCache cache) {
        return new Feed()
                .setId(cache.getId())
                .setPostId(cache.getPostId())
                .setLink(cache.getLink())
                .setTitle(cache.getTitle())
                .setDocTypeId(cache.getDocTypeId())
                .setPostedTime(cache.getPostedTime())
                .setObjClass(cache.getObjClass())
                .setCategoryId(cache.getCategoryId())
                .setImageTop(cache.getImageTop())
                .setBlogTitle(cache.getBlogTitle())
                .setBlogName(cache.getBlogName())
                .setBlogId(cache.getBlogId());
    }

    /**
     * The bookmark time is now, so the new bookmark sorts first.
     */
    public BookmarkCache mapToCache(Feed feed) {
        BookmarkCache cache = new BookmarkCache();
        cache.setBookmarkTime(System.currentTimeMillis());
        cache.setId(feed.getId());
        // getDocType() must return non-null here or this call throws, and mapToFeed never restores
        // this type.
        cache.setType(feed.getDocType().getTypeName());
        cache.setPostId(feed.getPostId());
        cache.setLink(feed.getLink());
        cache.setTitle(feed.getTitle());
        cache.setDocTypeId(feed.getDocTypeId());
        cache.setPostedTime(feed.getPostedTime());
        cache.setObjClass(feed.getObjClass());
        cache.setCategoryId(feed.getCategoryId());
        cache.setImageTop(feed.getImageTop());
        cache.setBlogTitle(feed.getBlogTitle());
        cache.setBlogName(feed.getBlogName());
        cache.setBlogId(feed.getBlogId());
        return cache;
    }
}
