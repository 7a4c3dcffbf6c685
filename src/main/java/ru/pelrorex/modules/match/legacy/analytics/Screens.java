/*
 * Turns a screen name pattern and a match id into the screen name reported to analytics.
 */
package ru.pelrorex.modules.match.legacy.analytics;

import java.util.Locale;

/**
 * Names of the match screens for analytics: a pattern with the match's id ("match/%d/info").
 */
public final class Screens {

    public static final String MATCH_INFO = "match/%d/info";
    public static final String MATCH_STAT = "match/%d/stat";
    public static final String MATCH_H2H = "match/%d/h2h";

    private Screens() {
    }

    public static String withId(String pattern, long id) {
        // Locale.US keeps the digits ASCII whatever the device locale is. withId(MATCH_STAT, 42)
        // gives "match/42/stat".
        return String.format(Locale.US, pattern, id);
    }
}
