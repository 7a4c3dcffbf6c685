/*
 * TournamentMatch starts its winner at NONE, so the winner is never null by default.
 */
package ru.pelrorex.modules.match.legacy.api.model;

/**
 * Which side won a match: the home team, the guest team, or neither (not ended or a draw).
 */
public enum Winner {
    NONE, HOME, GUEST
}
