/*
 * Row of the `facts` table; Fact_Table reads and writes its package-visible fields directly.
 */
package ru.pelrorex.modules.storage.model.match;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Fact extends BaseModel {

    long id;

    String content;

    public String getContent() {
        return content;
    }
}
