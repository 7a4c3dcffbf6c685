/*
 * Immutable message whose public final fields are set once by the constructor. A listener can
 * compare matchId with its own match before using the players.
 */
package ru.pelrorex.modules.match.legacy.events;

import ru.pelrorex.modules.match.legacy.api.model.MvpPlayer;

/**
 * New leaders of a match's MVP vote: its best and its worst player (either may be null).
 */
public class UpdateMvpPlayersEvent {

    public final long matchId;
    public final MvpPlayer bestPlayer;
    public final MvpPlayer worsePlayer;

    public UpdateMvpPlayersEvent(long matchId, MvpPlayer bestPlayer, MvpPlayer worsePlayer) {
        this.matchId = matchId;
        this.bestPlayer = bestPlayer;
        this.worsePlayer = worsePlayer;
    }
}
