/*
 * Three public final fields are set once by the constructor, and the content type is fixed to
 * VIDEO. The addresses are stored as given, without checks, and isOwn is a plain flag for the
 * renderer to read.
 */
package ru.pelrorex.modules.match.legacy.entities.live.content;

import ru.pelrorex.modules.match.legacy.api.params.LiveMessageContentType;

/**
 * A message that is a video: the address of its player, the address that plays it, and whether it
 * is the app's own video.
 */
public class VideoLiveMessageContent extends LiveMessageContent {

    public final String tvUrl;
    public final String url;
    public final boolean isOwn;

    public VideoLiveMessageContent(String tvUrl, String url, boolean isOwn) {
        super(LiveMessageContentType.VIDEO);
        this.tvUrl = tvUrl;
        this.url = url;
        this.isOwn = isOwn;
    }
}
