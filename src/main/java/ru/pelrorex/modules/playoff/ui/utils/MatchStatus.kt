/*
 * Enumerates match states across sports, covering halves, periods, sets and quarters along with
 * pre-match, break, shootout and finished states, each bound to a numeric code and a string
 * resource. byId turns a code into its constant. The three companion predicates sort a status into
 * live, started or ended groups, and these groups overlap rather than partition: an ended status
 * also counts as started, while POSTPONED and CANCELLED count as started but as neither live nor
 * ended.
 */
package ru.pelrorex.modules.playoff.ui.utils

enum class MatchStatus(value: Int, nameResId: Int) {
    UNKNOWN(0, ru.pelrorex.modules.playoff.R.string.match_status_unknown),
    NOT_STARTED(1, ru.pelrorex.modules.playoff.R.string.match_status_not_started),
    FIRST_HALF(2, ru.pelrorex.modules.playoff.R.string.match_status_1st_half),
    TIME_OUT(3, ru.pelrorex.modules.playoff.R.string.match_status_time_out),
    SECOND_HALF(4, ru.pelrorex.modules.playoff.R.string.match_status_2nd_half),
    FULL_TIME(5, ru.pelrorex.modules.playoff.R.string.match_status_full_time),
    EXTRA_TIME(6, ru.pelrorex.modules.playoff.R.string.match_status_extra_time),
    PENALTY_SHOOTOUT(7, ru.pelrorex.modules.playoff.R.string.match_status_penalty_shootout),
    GAME_NOT_STARTED(8, ru.pelrorex.modules.playoff.R.string.match_status_game_not_started),
    FULL_TIME_2(9, ru.pelrorex.modules.playoff.R.string.match_status_full_time_2),
    FIRST_PERIOD(10, ru.pelrorex.modules.playoff.R.string.match_status_1st_period),
    SECOND_PERIOD(11, ru.pelrorex.modules.playoff.R.string.match_status_2nd_period),
    THIRD_PERIOD(12, ru.pelrorex.modules.playoff.R.string.match_status_3rd_period),
    OVERTIME(13, ru.pelrorex.modules.playoff.R.string.match_status_overtime),
    SHOOTOUT(14, ru.pelrorex.modules.playoff.R.string.match_status_shootout),
    ENDED_RET(15, ru.pelrorex.modules.playoff.R.string.match_status_ended_ret),
    ENDED_WO(16, ru.pelrorex.modules.playoff.R.string.match_status_ended_wo),
    FIRST_SET(17, ru.pelrorex.modules.playoff.R.string.match_status_1st_set),
    SECOND_SET(18, ru.pelrorex.modules.playoff.R.string.match_status_2nd_set),
    THIRD_SET(19, ru.pelrorex.modules.playoff.R.string.match_status_3rd_set),
    FORTH_SET(20, ru.pelrorex.modules.playoff.R.string.match_status_4th_set),
    FIFTH_SET(21, ru.pelrorex.modules.playoff.R.string.match_status_5th_set),
    POSTPONED(22, ru.pelrorex.modules.playoff.R.string.match_status_postponed),
    CANCELLED(23, ru.pelrorex.modules.playoff.R.string.match_status_cancelled),
    FIRST_QUARTER(24, ru.pelrorex.modules.playoff.R.string.match_status_1st_quarter),
    SECOND_QUARTER(25, ru.pelrorex.modules.playoff.R.string.match_status_2nd_quarter),
    THIRD_QUARTER(26, ru.pelrorex.modules.playoff.R.string.match_status_3rd_quarter),
    FORTH_QUARTER(27, ru.pelrorex.modules.playoff.R.string.match_status_4th_quarter),
    LIVE(28, ru.pelrorex.modules.playoff.R.string.match_status_live),
    NOT_STARTED_2(29, ru.pelrorex.modules.playoff.R.string.match_status_not_started_2),
    FINISHED(30, ru.pelrorex.modules.playoff.R.string.match_status_finished),
    LIVE_2(31, ru.pelrorex.modules.playoff.R.string.match_status_live_2);

    companion object {
        /**
         * Codes 0 to 31 map one-to-one in declaration order; any other code, negative or above 31,
         * falls back to UNKNOWN, just as 0 does.
         */
        fun byId(id: Int) = when (id) {
            0 -> UNKNOWN
            1 -> NOT_STARTED
            2 -> FIRST_HALF
            3 -> TIME_OUT
            4 -> SECOND_HALF
            5 -> FULL_TIME
            6 -> EXTRA_TIME
            7 -> PENALTY_SHOOTOUT
            8 -> GAME_NOT_STARTED
            9 -> FULL_TIME_2
            10 -> FIRST_PERIOD
            11 -> SECOND_PERIOD
            12 -> THIRD_PERIOD
            13 -> OVERTIME
            14 -> SHOOTOUT
            15 -> ENDED_RET
            16 -> ENDED_WO
            17 -> FIRST_SET
            18 -> SECOND_SET
            19 -> THIRD_SET
            20 -> FORTH_SET
            21 -> FIFTH_SET
            22 -> POSTPONED
            23 -> CANCELLED
            24 -> FIRST_QUARTER
            25 -> SECOND_QUARTER
            26 -> THIRD_QUARTER
            27 -> FORTH_QUARTER
            28 -> LIVE
            29 -> NOT_STARTED_2
            30 -> FINISHED
            31 -> LIVE_2
            else -> UNKNOWN
        }

        /**
         * True for in-play states, including pauses inside play such as TIME_OUT and both shootout
         * kinds; false for UNKNOWN, the not-started states, the ended states, POSTPONED and
         * CANCELLED.
         */
        fun isLive(status: MatchStatus): Boolean {
            return when (status) {
                FIRST_HALF, SECOND_HALF, EXTRA_TIME, FIRST_PERIOD, SECOND_PERIOD,
                THIRD_PERIOD, OVERTIME, FIRST_SET, SECOND_SET, THIRD_SET, FORTH_SET,
                FIFTH_SET, FIRST_QUARTER, SECOND_QUARTER, THIRD_QUARTER, FORTH_QUARTER,
                LIVE, LIVE_2, PENALTY_SHOOTOUT, SHOOTOUT, TIME_OUT -> true
                else -> false
            }
        }

        /**
         * Works by exclusion: only UNKNOWN and the three not-started states return false, so a
         * newly added constant counts as started unless it is listed here. For example,
         * isStarted(FULL_TIME) and isStarted(POSTPONED) are both true.
         */
        fun isStarted(status: MatchStatus): Boolean {
            return when (status) {
                UNKNOWN, NOT_STARTED, NOT_STARTED_2, GAME_NOT_STARTED -> false
                else -> true
            }
        }

        /**
         * Only the five finishing states return true; a status such as CANCELLED is neither ended
         * nor live.
         */
        fun isEnded(status: MatchStatus): Boolean {
            return when (status) {
                FULL_TIME, FULL_TIME_2, ENDED_RET, ENDED_WO, FINISHED -> true
                else -> false
            }
        }
    }
}
