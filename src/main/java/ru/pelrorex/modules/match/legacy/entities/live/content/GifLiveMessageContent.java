/*
 * Reuses the picture content's url field and only swaps the content type to GIF, so code that
 * handles ImageLiveMessageContent also reads GIFs.
 */
package ru.pelrorex.modules.match.legacy.entities.live.content;

import ru.pelrorex.modules.match.legacy.api.params.LiveMessageContentType;

/**
 * A message that is an animated GIF.
 */
public class GifLiveMessageContent extends ImageLiveMessageContent {

    public GifLiveMessageContent(String url) {
        super(LiveMessageContentType.GIF, url);
    }
}
