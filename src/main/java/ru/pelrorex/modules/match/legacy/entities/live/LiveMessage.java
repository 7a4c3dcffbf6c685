/*
 * Immutable live-feed entry that pairs a message type and its content with a minute label already
 * formatted; only the label is stored, not the raw minute count.
 */
package ru.pelrorex.modules.match.legacy.entities.live;

import ru.pelrorex.modules.match.legacy.entities.live.content.LiveMessageContent;

public class LiveMessage {

    public final LiveMessageType type;
    public final LiveMessageContent content;
    public final String minutesString;

    public LiveMessage(int minutes, String minutesString, LiveMessageType type, LiveMessageContent content) {
        this.type = type;
        this.content = content;
        this.minutesString = minutesString;
    }

}
