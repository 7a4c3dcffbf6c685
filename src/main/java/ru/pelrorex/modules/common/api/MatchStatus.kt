/*
 * Turns the numeric match status ids returned by the API into enum constants, each paired with a
 * string resource for its display name. byId resolves an id, and isEnded reports whether a status
 * means the match is over.
 */
package ru.pelrorex.modules.common.api

import ru.pelrorex.modules.auto_biathlon.R

enum class MatchStatus(
    value: Int,
    nameResId: Int
) {
    /**
     * Неизвестный статус.
     */
    UNKNOWN(0, R.string.match_status_unknown),

    /**
     * Матч ожидает проведения.
     */
    NOT_STARTED(1, R.string.match_status_not_started),

    /**
     * Матч завершен.
     */
    FINISHED(5, R.string.match_status_finished),

    /**
     * Матч проходит в данный момент.
     */
    LIVE(28, R.string.match_status_live),

    /**
     * Матч запланирован.
     */
    NOT_STARTED_FEMALE(29, R.string.match_status_not_started_female),

    /**
     * Матч завершен.
     */
    FINISHED_FEMALE(30, R.string.match_status_finished_female);

    companion object {
        /**
         * Example: 28 gives LIVE, while 0, 2 or any other unlisted id gives UNKNOWN. The numbers
         * here repeat the constructor arguments, so a new constant also needs its own branch here.
         */
        fun byId(id: Int): MatchStatus = when (id) {
            1 -> NOT_STARTED
            5 -> FINISHED
            28 -> LIVE
            29 -> NOT_STARTED_FEMALE
            30 -> FINISHED_FEMALE
            else -> UNKNOWN
        }

        /**
         * Only the two finished statuses count as ended; LIVE and UNKNOWN do not.
         */
        fun isEnded(status: MatchStatus): Boolean = when (status) {
            FINISHED,
            FINISHED_FEMALE -> true
            else -> false
        }
    }
}
