/*
 * A cached section button row holding a key, a title, a list position and the button's Bundle,
 * which IOUtils.serializeBundle turns into a string.
 */
package ru.pelrorex.modules.storage.model;

import android.os.Bundle;

import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import ru.pelrorex.modules.utils.IOUtils;

@EqualsAndHashCode(callSuper=false)
@lombok.Getter
@ToString
public class SectionButtonCache extends BaseModel {

    long id;
    String key;
    String buttonTitle;
    int positionInList;
    String buttonParamsBase64;

    public SectionButtonCache(String key, String buttonTitle, Bundle bundle, int positionInList) {
        this.key = key;
        this.buttonTitle = buttonTitle;
        this.positionInList = positionInList;
        this.buttonParamsBase64 = IOUtils.serializeBundle(bundle);
    }

    /**
     * Used by the table adapter's newInstance before the fields are filled from a cursor.
     */
    public SectionButtonCache(){}

}
