/*
 * Holds the analytics event names of the match screens and builds the name of the add-favourite
 * event from a type number.
 */
package ru.pelrorex.modules.match.legacy.analytics;

/**
 * Names of the analytics events of the match screens.
 */
public final class LegacyEvents {

    /**
     * These are compile-time constants, so callers hold copies of the text; changing one needs the
     * callers recompiled.
     */
    public static final String ADD_MATCH_TO_CALENDAR = "add_match_to_calendar";
    public static final String SUBSCRIBE_TO_MATCH = "subscribe_to_match";
    public static final String MATCH_RESULT_VOTE = "match_result_vote";
    public static final String MATCH_VOTE_POPUP_WINLINE = "match_vote_popup_winline";
    public static final String MATCH_VOTE_POPUP_FONBET = "match_vote_popup_fonbet";
    public static final String MATCH_VIDEO_LIKE = "match_video_like";
    public static final String MATCH_VIDEO_WATCHED = "match_video_watched";
    public static final String BEST_PLAYER_CHOOSEN = "best_player_choosen";
    public static final String WORST_PLAYER_CHOOSEN = "worst_player_choosen";
    public static final String BEST_WORST_PANEL_CLOSED = "best_worst_panel_closed";

    /**
     * Private so no instance can be made.
     */
    private LegacyEvents() {
    }

    /** The event of adding a favourite of the given type (1 team, 2 player, 4 tournament, 7 match). */
    public static String getAddFavoriteEvent(int type) {
        // The number is appended without a check. Type 7 gives "add_favorite_7", and an unlisted
        // value such as 3 still gives "add_favorite_3".
        return "add_favorite_" + type;
    }
}
