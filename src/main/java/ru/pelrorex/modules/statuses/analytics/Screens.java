/*
 * Builds the screen-name strings for analytics from ids and list types. Every method formats with
 * Locale.US, so the result does not change with the device language.
 */
package ru.pelrorex.modules.statuses.analytics;

import java.util.Locale;

import ru.pelrorex.modules.statuses.api.StatusType;

/**
 * Screen names reported by the statuses screens.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * One status, e.g. "status/42"; its comments are reported as "status/42/comments".
     */
    public static String getStatusScreenName(long statusId) {
        // Locale.US keeps the digits ASCII even where the device locale uses other numerals.
        return String.format(Locale.US, "status/%d", statusId);
    }

    /**
     * A statuses list by its type, e.g. "statuses/top" or "statuses/my".
     */
    public static String getStatusesListScreenName(StatusType type) {
        return "statuses/" + type.name().toLowerCase(Locale.US);
    }

    /**
     * The statuses of one tag, e.g. "tag/15/statuses".
     */
    public static String getTagStatusesListScreenName(long tagId) {
        return String.format(Locale.US, "tag/%d/statuses", tagId);
    }
}
