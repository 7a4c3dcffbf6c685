/*
 * Immutable message whose public final fields are set once. Listeners match on matchId and read
 * bestMode to tell which of the two votes was cast.
 */
package ru.pelrorex.modules.match.legacy.events;

/**
 * The user voted for the best (or the worst) player of a match.
 */
public class UserVotedForPlayerEvent {

    public final long matchId;
    public final boolean bestMode;

    public UserVotedForPlayerEvent(long matchId, boolean bestMode) {
        this.matchId = matchId;
        this.bestMode = bestMode;
    }
}
