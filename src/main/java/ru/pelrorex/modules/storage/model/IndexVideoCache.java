/*
 * DBFlow row model for cached video entries, persisted through IndexVideoCache_Table. Lombok
 * generates the accessors, and its equals and hashCode compare only key and id.
 */
package ru.pelrorex.modules.storage.model;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;

@Data
@EqualsAndHashCode(of = {"key", "id"})
public class IndexVideoCache extends BaseModel {

    // SQLite assigns this value on insert, and Lombok generates no setter for it.
    @PrimaryKey(autoincrement = true)
    @Setter(AccessLevel.NONE)
    long orderId;
    String key;
    long id;
    String name;
    String link;
    String imageThumb;
    int commentsCount;
    int rateTotal;
    boolean canVote;
    int docTypeId;
    long postedTime;
}
