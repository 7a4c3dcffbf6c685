/*
 * bind casts the row view to LiveMessageImageView and hands it the message with the shared image
 * loader. The layout used for this holder must therefore have that view as its root.
 */
package ru.pelrorex.modules.match.legacy.ui.holders.match.live;

import android.view.View;

import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.match.legacy.entities.live.LiveMessage;
import ru.pelrorex.modules.match.legacy.ui.view.match.live.LiveMessageImageView;

/**
 * A picture of the broadcast, with its minute.
 */
public class ImageLiveMessageHolder extends LiveMessageViewHolder {

    private final ImageLoader imageLoader;

    public ImageLiveMessageHolder(View itemView, ImageLoader imageLoader) {
        super(itemView);
        this.imageLoader = imageLoader;
    }

    @Override
    protected void bind(LiveMessage message) {
        ((LiveMessageImageView) itemView).scatter(message, imageLoader);
    }
}
