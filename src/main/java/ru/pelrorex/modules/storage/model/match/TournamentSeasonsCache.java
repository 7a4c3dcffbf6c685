/*
 * Holds, for one tournament id and key, two string lists of season ids and names on a DBFlow
 * BaseModel.
 */
package ru.pelrorex.modules.storage.model.match;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;
import java.util.Objects;

public class TournamentSeasonsCache extends BaseModel {

    long tournamentId;

    String key;

    List<String> ids;
    List<String> names;

    /**
     * Equality uses tournamentId and key only, and the lists play no part. key.equals is called on
     * this object's key, so that key must not be null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TournamentSeasonsCache that = (TournamentSeasonsCache) o;

        return tournamentId == that.tournamentId && key.equals(that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tournamentId, key);
    }
}
