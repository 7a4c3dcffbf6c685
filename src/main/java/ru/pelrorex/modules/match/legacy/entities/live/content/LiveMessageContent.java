/*
 * Base of the broadcast content kinds. Each subclass passes its own LiveMessageContentType up
 * once, and getType lets a renderer pick the kind before casting.
 */
package ru.pelrorex.modules.match.legacy.entities.live.content;

import ru.pelrorex.modules.match.legacy.api.params.LiveMessageContentType;

/**
 * What a message of the text broadcast shows.
 */
public abstract class LiveMessageContent {

    private final LiveMessageContentType type;

    protected LiveMessageContent(LiveMessageContentType type) {
        this.type = type;
    }

    public LiveMessageContentType getType() {
        return type;
    }
}
