/*
 * Lombok @Data adds accessors, equals, hashCode and toString over both fields.
 */
package ru.pelrorex.modules.storage.model.feed;

import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.Data;

@Data
public class SelectedSection extends BaseModel {
    long categoryId;
    String sectionName;

}
