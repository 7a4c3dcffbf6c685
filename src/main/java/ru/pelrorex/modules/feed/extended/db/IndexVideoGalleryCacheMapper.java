/*
 * Converts a video gallery to and from its stored form by delegating each video to
 * IndexVideoCacheMapper. A gallery keeps only its list of videos. Writing tags the gallery and all
 * its videos with one key, and reading rebuilds the gallery from the stored videos alone.
 */
package ru.pelrorex.modules.feed.extended.db;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.feed.extended.api.model.IndexVideo;
import ru.pelrorex.modules.feed.extended.entities.IndexVideoGallery;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.model.IndexVideoGalleryCache;

public class IndexVideoGalleryCacheMapper {

    private IndexVideoCacheMapper videosMapper;

    @Inject
    public IndexVideoGalleryCacheMapper(IndexVideoCacheMapper videosMapper) {
        this.videosMapper = videosMapper;
    }

    public IndexVideoGalleryCache map(String key, IndexVideoGallery from) {
        IndexVideoGalleryCache to = new IndexVideoGalleryCache();
        to.setKey(key);
        // The gallery's key is passed down, so each stored video carries the same key as the
        // gallery that owns it.
        to.setVideos(videosMapper.map(key, from.getVideos()));
        return to;
    }

    public List<IndexVideoGallery> map(List<IndexVideoGalleryCache> items) {
        return CollectionUtils.convert(items, this::map);
    }

    public IndexVideoGallery map(IndexVideoGalleryCache from) {
        List<IndexVideo> videos = videosMapper.map(from.getVideos());
        // The key is not part of IndexVideoGallery, so it is lost on reading back.
        return new IndexVideoGallery(videos);
    }
}
