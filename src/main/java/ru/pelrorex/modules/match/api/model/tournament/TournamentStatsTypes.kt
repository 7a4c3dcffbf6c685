/*
 * Lists the kinds of tournament statistics, pairing each with a string resource for its label and
 * a numeric id that byId maps back to a constant. Ids run from 0 to 19 in declaration order, so
 * each equals its ordinal and no two constants share one.
 */
package ru.pelrorex.modules.match.api.model.tournament

import androidx.annotation.StringRes

import ru.pelrorex.modules.match.R

enum class TournamentStatsTypes(
        @StringRes val nameRes: Int, val id: Int
) {
    ASSISTS(R.string.tournament_stat_type_assistants, 0),
    ASSISTS_RUSSIA(R.string.tournament_stat_type_assistants_russia, 1),
    BLOCKSHOTS(R.string.tournament_stat_type_blockshots, 2),
    BOMBARDIER(R.string.tournament_stat_type_bombardiers, 3),
    BOMBARDIER_RUSSIA(R.string.tournament_stat_type_bombardiers_russia, 4),
    GOALS(R.string.tournament_stat_type_goals, 5),
    GOALS_RUSSIA(R.string.tournament_stat_type_goals_russia, 6),
    GOAL_PASSES(R.string.tournament_stat_type_assistants, 7),
    REBOUNDS(R.string.tournament_stat_type_rebounds, 8),
    SAVE(R.string.tournament_stat_type_save, 9),
    STEALS(R.string.tournament_stat_type_steals, 10),
    TIME(R.string.tournament_stat_type_time, 11),
    TIME_RUSSIA(R.string.tournament_stat_type_time_russia, 12),
    UTILITY_RUSSIA(R.string.tournament_stat_type_utility_russia, 13),
    UTILITY(R.string.tournament_stat_type_utility, 14),
    VIOLATION(R.string.tournament_stat_type_violation, 15),
    VIOLATION_RUSSIA(R.string.tournament_stat_type_violation_russia, 16),
    WHITEWHASH(R.string.tournament_stat_type_whitewash, 17),
    BOMBARDIER_BASKETBALL(R.string.tournament_stat_type_bombardiers_basketball, 18),
    GOAL_PASSES_BASKETBALL(R.string.tournament_stat_type_assistants_basketball, 19);

    companion object {

        /**
         * Searches all constants in order. An unknown id falls back to BOMBARDIER instead of
         * throwing, so byId(7) gives GOAL_PASSES but byId(42) gives BOMBARDIER.
         */
        fun byId(id: Int): TournamentStatsTypes {
            return (values().firstOrNull { it.id == id } ?: BOMBARDIER)
        }
    }
}
