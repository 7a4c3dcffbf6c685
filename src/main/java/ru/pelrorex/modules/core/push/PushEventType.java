/*
 * Lists the match events pushes exist for, with a separate set of hockey constants that have keys
 * of their own, so code can read or write each event's preference through its constant.
 */
package ru.pelrorex.modules.core.push;

/**
 * Match events that a push can be sent for, each with the preference key that turns it on
 * (the keys that {@link PushPreferences#initDefaults()} fills).
 */
public enum PushEventType {
    MATCH_START("match_start"),
    MATCH_END("match_end"),
    GOAL("match_goal"),
    BEFORE_MATCH_START("before_match_start"),
    BREAK("match_break"),
    YELLOW_CARD("match_yellow_card"),
    RED_CARD("match_red_card"),
    VIDEO("match_video"),
    TEAM_PLAYER("match_team_player"),
    HOCKEY_MATCH_START("hockey_match_start"),
    HOCKEY_MATCH_END("hockey_match_end"),
    HOCKEY_GOAL("hockey_match_goal"),
    HOCKEY_BREAK("hockey_match_break"),
    HOCKEY_PERIOD_START("hockey_period_start"),
    HOCKEY_BEFORE_MATCH_START("hockey_before_match_start");

    /**
     * Every constant has a distinct key, so no two events share a preference.
     */
    private final String preferenceKey;

    PushEventType(String preferenceKey) {
        this.preferenceKey = preferenceKey;
    }

    public String getPreferenceKey() {
        return preferenceKey;
    }

    /**
     * Every type here is an event of a match, so it also needs match pushes to be on.
     */
    public boolean isMatchEvent() {
        // Returns true for every constant, so callers that branch on it always take the
        // match-event path.
        return true;
    }
}
