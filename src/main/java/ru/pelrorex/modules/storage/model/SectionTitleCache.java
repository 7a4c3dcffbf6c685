/*
 * Holds one section title entry with a long id, a key, its title, a doc type id and a position in
 * the list. Lombok supplies the getters, equals, hashCode and toString.
 */
package ru.pelrorex.modules.storage.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper=false)
@lombok.Getter
@ToString
public class SectionTitleCache extends BaseModel {

    long id;

    String key;

    int positionInList;

    String sectionTitle;

    int sectionDocTypeId;

    public SectionTitleCache(String key, int sectionDocTypeId, String sectionTitle, int positionInList) {
        this.key = key;
        this.sectionTitle = sectionTitle;
        this.positionInList = positionInList;
        this.sectionDocTypeId = sectionDocTypeId;
    }

    public SectionTitleCache(){}

}
