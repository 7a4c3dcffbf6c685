/*
 * Maps a MatchStatus onto three derived facts. isStarted is defined by a fixed set of pre-start
 * statuses, isEnded builds on it, and getProgress builds on both to give a single integer.
 */
package ru.pelrorex.modules.match.legacy.util;

import ru.pelrorex.modules.match.legacy.api.model.MatchStatus;

/**
 * What a status says about a match: started, ended, and how far it has got.
 */
public final class MatchStatusExtensions {

    /** Progress values: not started, going on, ended. */
    public static final int PROGRESS_NOT_STARTED = 0;
    public static final int PROGRESS_LIVE = 1;
    public static final int PROGRESS_ENDED = 2;

    private MatchStatusExtensions() {
    }

    /** Unknown and the not-started statuses are not started; every other status is. */
    public static boolean isStarted(MatchStatus status) {
        // A null status throws NullPointerException here, as does a switch on any null enum. Any
        // status added to the enum later counts as started unless it is listed below.
        switch (status) {
            case UNKNOWN:
            case NOT_STARTED:
            case NOT_STARTED_2:
            case GAME_NOT_STARTED:
                return false;
            default:
                return true;
        }
    }

    public static boolean isEnded(MatchStatus status) {
        // An ended match must first count as started, so UNKNOWN and the not-started statuses
        // never count as ended, whatever isNotFinished says.
        return isStarted(status) && !status.isNotFinished();
    }

    public static int getProgress(MatchStatus status) {
        // Checked before isStarted because every ended status is also started; the other order
        // would report ended matches as live.
        if (isEnded(status)) return PROGRESS_ENDED;
        return isStarted(status) ? PROGRESS_LIVE : PROGRESS_NOT_STARTED;
    }
}
