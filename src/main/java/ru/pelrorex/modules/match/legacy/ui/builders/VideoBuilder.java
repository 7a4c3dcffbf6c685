/*
 * Copies a video record from its API form into a MatchVideo. The video and thumbnail addresses are
 * normalized against the locale holder's base URL. When the record has no thumbnail, the RuTube
 * thumbnail loader is asked for one from the video URL, and its answer is normalized the same way.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import android.content.Context;

import javax.inject.Inject;

import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.match.legacy.api.model.MatchVideo;
import ru.pelrorex.modules.match.legacy.api.model.MatchVideoDTO;
import ru.pelrorex.modules.match.legacy.util.RuTubeThumbLoader;
import ru.pelrorex.modules.utils.text.UrlNormalizer;

/**
 * A video of a match's list from its API form. A RuTube video without a picture of its own gets
 * RuTube's preview; addresses are made absolute against the app's site.
 */
public class VideoBuilder {

    private final Context context;
    private final RuTubeThumbLoader thumbLoader;
    private final ILocaleHolder localeHolder;

    @Inject
    public VideoBuilder(Context context, RuTubeThumbLoader thumbLoader, ILocaleHolder localeHolder) {
        this.context = context;
        this.thumbLoader = thumbLoader;
        this.localeHolder = localeHolder;
    }

    public MatchVideo build(MatchVideoDTO dto) {
        MatchVideo video = new MatchVideo();
        video.setId(dto.getId());
        video.setTitle(dto.getTitle());
        video.setInfo(dto.getInfo());
        video.setUrl(dto.getUrl() == null ? null : UrlNormalizer.normalize(dto.getUrl(), localeHolder.getBaseUrl()));
        String thumbnail = dto.getThumbnailUrl();
        // An empty thumbnail is treated like a missing one. The loader receives the raw video URL,
        // not the normalized one, and that URL can be null.
        if (thumbnail == null || thumbnail.isEmpty()) {
            thumbnail = thumbLoader.load(dto.getUrl());
        }
        // If the loader also returns null, the thumbnail stays null rather than being normalized.
        video.setThumbnailUrl(thumbnail == null ? null : UrlNormalizer.normalize(thumbnail, localeHolder.getBaseUrl()));
        video.setLikesCount(dto.getLikesCount());
        video.setLiked(dto.isLiked());
        return video;
    }
}
