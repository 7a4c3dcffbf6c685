/*
 * Holds cached tournament details for DBFlow storage, including two string lists that
 * TournamentInfoCache_Table stores as text columns.
 */
package ru.pelrorex.modules.storage.model.match;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;
import java.util.Objects;

public class TournamentInfoCache extends BaseModel {

    long id;

    String key;

    String name;
    long tagId;
    int sportId;
    String nameLatin;
    String logo;
    String site;
    String bgImage;

    List<String> flagIds;
    List<String> flagCountries;

    /**
     * Equality and hashCode depend only on id and key, so two objects with different names or
     * logos still compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TournamentInfoCache that = (TournamentInfoCache) o;

        // Objects.equals treats two null keys as equal.
        return id == that.id && Objects.equals(key, that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, key);
    }
}
