/*
 * A DBFlow model that pairs a tag id with an add flag; Lombok supplies getters, toString, and
 * equals and hashCode over both fields.
 */
package ru.pelrorex.modules.storage.model.match;

import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class FavoriteSyncOperation extends BaseModel {

    long tagId;
    boolean add;

    public FavoriteSyncOperation(long tagId, boolean add) {
        this.tagId = tagId;
        this.add = add;
    }

    /**
     * The no-argument constructor leaves tagId at 0 and add false.
     */
    public FavoriteSyncOperation() {
    }
}
