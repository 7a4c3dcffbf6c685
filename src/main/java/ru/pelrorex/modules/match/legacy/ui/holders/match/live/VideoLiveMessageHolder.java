/*
 * Shows a video broadcast row. bind keeps the message's video content in a field and asks the
 * VideoCallback for the picture url built from its tvUrl. It then passes the message, the picture
 * and the image loader to the LiveMessageVideoView at the row's root. The click listener reads
 * that field, so a tap plays the video bound last.
 */
package ru.pelrorex.modules.match.legacy.ui.holders.match.live;

import android.view.View;

import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.match.legacy.entities.live.LiveMessage;
import ru.pelrorex.modules.match.legacy.entities.live.content.VideoLiveMessageContent;
import ru.pelrorex.modules.match.legacy.ui.adapters.MatchViewAdapter;
import ru.pelrorex.modules.match.legacy.ui.view.match.live.LiveMessageVideoView;

/**
 * A video of the broadcast, with its minute and its picture; a tap plays it.
 */
public class VideoLiveMessageHolder extends LiveMessageViewHolder {

    private final MatchViewAdapter.VideoCallback callback;
    private final ImageLoader imageLoader;
    /**
     * Null when the bound message is not a video; taps are then ignored.
     */
    private VideoLiveMessageContent video;

    public VideoLiveMessageHolder(View itemView, MatchViewAdapter.VideoCallback callback, ImageLoader imageLoader) {
        super(itemView);
        this.callback = callback;
        this.imageLoader = imageLoader;
        itemView.setOnClickListener(v -> {
            if (video != null) callback.playVideo(video.url, !video.isOwn);
        });
    }

    @Override
    protected void bind(LiveMessage message) {
        video = message.content instanceof VideoLiveMessageContent ? (VideoLiveMessageContent) message.content : null;
        String picture = video == null ? null : callback.getUrl(video.tvUrl);
        ((LiveMessageVideoView) itemView).scatter(message, picture, imageLoader);
    }
}
