/*
 * Only two constants and no fields; YELLOW has ordinal 0 and RED has 1.
 */
package ru.pelrorex.modules.feed.entities

/**
 * A card shown by a team's name in a match snippet.
 */
enum class FootballPenaltyCard {
    YELLOW,
    RED
}
