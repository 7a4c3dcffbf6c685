/*
 * Shows an animated picture message. The minute label and the GifView are found once in the
 * constructor, and the GIF is loaded through the shared ImageLoader.
 */
package ru.pelrorex.modules.match.legacy.ui.holders.match.live;

import android.view.View;
import android.widget.TextView;

import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.ui.view.GifView;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.entities.live.LiveMessage;
import ru.pelrorex.modules.match.legacy.entities.live.content.ImageLiveMessageContent;

/**
 * An animated picture of the broadcast, with its minute.
 */
public class LiveGifViewHolder extends LiveMessageViewHolder {

    private final ImageLoader imageLoader;
    private final TextView minutes;
    private final GifView gif;

    public LiveGifViewHolder(View itemView, ImageLoader imageLoader) {
        super(itemView);
        this.imageLoader = imageLoader;
        minutes = itemView.findViewById(R.id.live_message_minutes);
        gif = itemView.findViewById(R.id.live_gif_image);
    }

    @Override
    protected void bind(LiveMessage message) {
        minutes.setText(message.minutesString);
        // With no minute the label is GONE, so it takes no space instead of showing an empty line.
        minutes.setVisibility(message.minutesString == null ? View.GONE : View.VISIBLE);
        // Only image content carries a url; for any other content no load is requested.
        if (message.content instanceof ImageLiveMessageContent) {
            imageLoader.loadLiveGif(((ImageLiveMessageContent) message.content).url, gif);
        }
    }
}
