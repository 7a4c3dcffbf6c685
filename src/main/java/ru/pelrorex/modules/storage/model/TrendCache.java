/*
 * Entity for one cached trend row, persisted by DBFlow. Its row key is the auto-incremented
 * orderId, while id is an ordinary column.
 */
package ru.pelrorex.modules.storage.model;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(of = {"key", "id"})
public class TrendCache extends BaseModel {
    // Lombok gives it a getter but no setter; the table adapter assigns it.
    @PrimaryKey(autoincrement = true)
    long orderId;

    @Setter
    @Column
    String key;

    @Setter
    @Column
    long id;

    @Setter
    @Column
    String name;

    @Setter
    @Column
    String image;

    @Setter
    @Column
    int statusesCount;

    @Setter
    @Column
    int newsCount;

    @Setter
    @Column
    int place;

    @Setter
    @Column
    String applink;

    @Setter
    @Column
    int docTypeId;


}
