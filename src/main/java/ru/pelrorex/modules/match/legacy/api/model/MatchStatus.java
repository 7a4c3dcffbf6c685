/*
 * Maps the API's numeric status to a constant and a name id. forValue scans the constants in
 * declaration order and returns the first one whose value matches, so each number must stay
 * unique. An unknown number, such as 99, gives UNKNOWN, whose own value is 0. isNotFinished splits
 * the statuses into ended and not ended.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import ru.pelrorex.modules.match.R;

/**
 * The status of a match as the API numbers it (status_id), with the name that shows it.
 */
public enum MatchStatus {
    /**
     * forValue compares the number given to each constant, not its ordinal. The two agree here,
     * from 0 to 31, but inserting a constant would shift the ordinals without changing any lookup.
     */
    UNKNOWN(0, R.string.match_status_unknown),
    NOT_STARTED(1, R.string.match_status_not_started),
    FIRST_HALF(2, R.string.match_status_1st_half),
    TIME_OUT(3, R.string.match_status_time_out),
    SECOND_HALF(4, R.string.match_status_2nd_half),
    FULL_TIME(5, R.string.match_status_full_time),
    EXTRA_TIME(6, R.string.match_status_extra_time),
    PENALTY_SHOOTOUT(7, R.string.match_status_penalty_shootout),
    GAME_NOT_STARTED(8, R.string.match_status_game_not_started),
    FULL_TIME_2(9, R.string.match_status_full_time_2),
    FIRST_PERIOD(10, R.string.match_status_1st_period),
    SECOND_PERIOD(11, R.string.match_status_2nd_period),
    THIRD_PERIOD(12, R.string.match_status_3rd_period),
    OVERTIME(13, R.string.match_status_overtime),
    SHOOTOUT(14, R.string.match_status_shootout),
    ENDED_RET(15, R.string.match_status_ended_ret),
    ENDED_WO(16, R.string.match_status_ended_wo),
    FIRST_SET(17, R.string.match_status_1st_set),
    SECOND_SET(18, R.string.match_status_2nd_set),
    THIRD_SET(19, R.string.match_status_3rd_set),
    FORTH_SET(20, R.string.match_status_4th_set),
    FIFTH_SET(21, R.string.match_status_5th_set),
    POSTPONED(22, R.string.match_status_postponed),
    CANCELLED(23, R.string.match_status_cancelled),
    FIRST_QUARTER(24, R.string.match_status_1st_quarter),
    SECOND_QUARTER(25, R.string.match_status_2nd_quarter),
    THIRD_QUARTER(26, R.string.match_status_3rd_quarter),
    FORTH_QUARTER(27, R.string.match_status_4th_quarter),
    LIVE(28, R.string.match_status_live),
    NOT_STARTED_2(29, R.string.match_status_not_started_2),
    FINISHED(30, R.string.match_status_finished),
    LIVE_2(31, R.string.match_status_live_2);

    public final int value;
    public final int nameResId;

    MatchStatus(int value, int nameResId) {
        this.value = value;
        this.nameResId = nameResId;
    }

    /** An unknown status id reads as UNKNOWN. */
    public static MatchStatus forValue(int value) {
        // A linear scan over 32 constants on every call; values() returns a new array each time.
        for (MatchStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }

    public int getNameResId() {
        return nameResId;
    }

    /** Not finished: not started yet or going on; a postponed or cancelled match counts as finished. */
    public boolean isNotFinished() {
        // Seven statuses count as finished, and every other one, including UNKNOWN and
        // NOT_STARTED, gives true. A constant added without a case here therefore counts as not
        // finished. Example: forValue(16) is ENDED_WO, which returns false.
        switch (this) {
            case FULL_TIME:
            case FULL_TIME_2:
            case ENDED_RET:
            case ENDED_WO:
            case FINISHED:
            case POSTPONED:
            case CANCELLED:
                return false;
            default:
                return true;
        }
    }
}
