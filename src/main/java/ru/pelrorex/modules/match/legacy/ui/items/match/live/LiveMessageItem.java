/*
 * Turns one broadcast message into a match screen row. Its view type is picked once, in the
 * constructor, from the message's content type.
 */
package ru.pelrorex.modules.match.legacy.ui.items.match.live;

import ru.pelrorex.modules.match.legacy.entities.live.LiveMessage;
import ru.pelrorex.modules.match.legacy.ui.items.match.MatchViewItem;

/**
 * A message of the text broadcast; the row kind follows what the message holds.
 */
public class LiveMessageItem extends MatchViewItem {

    /**
     * These are the row kinds of broadcast messages, chosen by viewTypeOf.
     */
    public static final int VIEW_TYPE_GIF = 6;
    public static final int VIEW_TYPE_TEXT = 7;
    public static final int VIEW_TYPE_IMAGE = 8;
    public static final int VIEW_TYPE_VIDEO = 9;

    public final LiveMessage message;

    public LiveMessageItem(LiveMessage message) {
        super(viewTypeOf(message));
        this.message = message;
    }

    public LiveMessage getMessage() {
        return message;
    }

    /**
     * A message without content is a text row. GIF, IMAGE and VIDEO content get their own types,
     * and any other content type falls back to text. For example, IMAGE content gives
     * VIEW_TYPE_IMAGE.
     */
    private static int viewTypeOf(LiveMessage message) {
        if (message.content == null) {
            return VIEW_TYPE_TEXT;
        }
        switch (message.content.getType()) {
            case GIF:
                return VIEW_TYPE_GIF;
            case IMAGE:
                return VIEW_TYPE_IMAGE;
            case VIDEO:
                return VIEW_TYPE_VIDEO;
            default:
                return VIEW_TYPE_TEXT;
        }
    }
}
