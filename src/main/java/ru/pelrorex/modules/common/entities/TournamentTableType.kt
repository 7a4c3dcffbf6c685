/*
 * UNKNOWN is the value for a row that is neither of the two known kinds.
 */
package ru.pelrorex.modules.common.entities

/**
 * Kind of a standings row: a team (command) or a single sportsman (player).
 */
enum class TournamentTableType {
    UNKNOWN,
    COMMAND,
    PLAYER
}
