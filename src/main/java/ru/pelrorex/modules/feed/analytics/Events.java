/*
 * Holds analytics event names and builds a teaser view value from a list screen and a teaser id,
 * for example "feed" and 42 give "feed/42".
 */
package ru.pelrorex.modules.feed.analytics;

import java.util.Locale;

public final class Events {

    public static String COMMENTS_VIEW = "comments_view";
    public static String COMMENTS_VIEW_VALUE_1ST = "1st";

    public static String BOOKMAKER_BONUSES_VIEW = "bookmaker_bonuses/view";
    public static String BOOKMAKER_BONUSES_CLICK = "bookmaker_bonuses/click";

    /**
     * Locale.US keeps the id in ASCII digits whatever the device locale is.
     */
    public static String formTeaserViewValue(String listScreen, long teaserId) {
        return String.format(Locale.US, "%s/%d", listScreen, teaserId);
    }
}
