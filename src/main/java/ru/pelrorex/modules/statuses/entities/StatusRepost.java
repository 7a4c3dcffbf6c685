/*
 * Both fields are set once in the constructor and never change; the name is a CharSequence, so it
 * may carry styling spans.
 */
package ru.pelrorex.modules.statuses.entities;

/**
 * What a status card shows of the status it reposts: the original's id and its author's name.
 */
public class StatusRepost {
    private final long originalId;
    private final CharSequence originalPosterName;

    public StatusRepost(long originalId, CharSequence originalPosterName) {
        this.originalId = originalId;
        this.originalPosterName = originalPosterName;
    }

    public long getOriginalId() {
        return originalId;
    }

    public CharSequence getOriginalPosterName() {
        return originalPosterName;
    }
}
