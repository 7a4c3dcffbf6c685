/*
 * This is a DBFlow BaseModel with two package-visible fields and plain accessors. Because text is
 * a single string, any earlier texts must already be combined into it when it is set.
 */
package ru.pelrorex.modules.storage.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The texts pushed so far for one match, newest first, kept so the next push can show them all.
 * The id is the match id, given by the caller.
 */
public class PushMessage extends BaseModel {

    long id;

    String text;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
