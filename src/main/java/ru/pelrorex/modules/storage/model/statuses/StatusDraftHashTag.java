/*
 * DBFlow row model for a hash tag keyed by caller-supplied tagId, with Lombok accessors that chain
 * setters.
 */
package ru.pelrorex.modules.storage.model.statuses;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class StatusDraftHashTag extends BaseModel {

    @PrimaryKey
    long tagId;

    String tagName;

    String sportName;
}
