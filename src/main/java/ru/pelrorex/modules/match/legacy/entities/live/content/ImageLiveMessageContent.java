/*
 * Stores one url beside the content type. The public constructor fixes the type to IMAGE, while
 * the protected one lets subclasses such as the GIF content set their own.
 */
package ru.pelrorex.modules.match.legacy.entities.live.content;

import ru.pelrorex.modules.match.legacy.api.params.LiveMessageContentType;

/**
 * A message that is a picture.
 */
public class ImageLiveMessageContent extends LiveMessageContent {

    public final String url;

    public ImageLiveMessageContent(String url) {
        this(LiveMessageContentType.IMAGE, url);
    }

    protected ImageLiveMessageContent(LiveMessageContentType type, String url) {
        super(type);
        this.url = url;
    }
}
