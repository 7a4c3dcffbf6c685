/*
 * Holds one match's MVP vote as plain fields: the match id and the ids of the best and worst
 * player, on a DBFlow BaseModel.
 */
package ru.pelrorex.modules.storage.model.match;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class MvpVotes extends BaseModel {

    long matchId;
    long bestPlayerId;
    long worsePlayerId;

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public long getBestPlayerId() {
        return bestPlayerId;
    }

    public void setBestPlayerId(long bestPlayerId) {
        this.bestPlayerId = bestPlayerId;
    }

    public long getWorsePlayerId() {
        return worsePlayerId;
    }

    public void setWorsePlayerId(long worsePlayerId) {
        this.worsePlayerId = worsePlayerId;
    }
}
