/*
 * Plain data object for one cached attachment row, whose fields CreatedStatusAttachmentCache_Table
 * reads and writes directly.
 */
package ru.pelrorex.modules.storage.model.statuses;

import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code use attachId alone, so rows with equal attachId but different orderId or
 * key compare equal.
 */
@ToString
@EqualsAndHashCode(
        callSuper = false,
        of = {"attachId"}
)
public class CreatedStatusAttachmentCache extends BaseModel {

    // Getter only; the table adapter assigns it after insert and when loading a row.
    @Getter
    long orderId;

    @Getter
    @Setter
    String key;

    @Getter
    @Setter
    long insertionTimestamp;

    @Getter
    @Setter
    long attachId;

    @Getter
    @Setter
    long attachObjectId;

    @Getter
    @Setter
    String attachTitle;

    @Getter
    @Setter
    String attachDescription;

    @Getter
    @Setter
    String attachType;

    @Getter
    @Setter
    String attachUrl;

    @Getter
    @Setter
    String attachApplink;

    @Getter
    @Setter
    String attachSite;

    @Getter
    @Setter
    String attachImageFull;

    @Getter
    @Setter
    String attachImageThumb;

    @Getter
    @Setter
    float attachImageWidth;

    @Getter
    @Setter
    float attachImageHeight;
}
