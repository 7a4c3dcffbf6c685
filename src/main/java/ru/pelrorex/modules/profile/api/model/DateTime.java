/*
 * Wraps one long with no conversion, so an API working in milliseconds needs it multiplied by
 * 1000.
 */
package ru.pelrorex.modules.profile.api.model;

/**
 * A moment as the server gives it: seconds since the epoch.
 */
public class DateTime {

    private final long timestamp;

    public DateTime(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
