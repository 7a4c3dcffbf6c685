/*
 * Holds the message as a CharSequence rather than a String, so spans such as clickable links
 * survive on the way to the view.
 */
package ru.pelrorex.modules.match.legacy.entities.live.content;

import ru.pelrorex.modules.match.legacy.api.params.LiveMessageContentType;

/**
 * A message of text, with its links made clickable.
 */
public class TextLiveMessageContent extends LiveMessageContent {

    public final CharSequence text;

    public TextLiveMessageContent(CharSequence text) {
        super(LiveMessageContentType.TEXT);
        this.text = text;
    }
}
