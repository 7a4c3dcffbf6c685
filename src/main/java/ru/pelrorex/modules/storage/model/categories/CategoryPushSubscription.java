/*
 * Pairs the row id that SQLite assigns with the server id of a category the user gets pushes for.
 * There is no equality override, so two objects for the same category stay distinct in
 * collections.
 */
package ru.pelrorex.modules.storage.model.categories;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One category the user receives pushes for. The id is the row key that SQLite assigns.
 */
public class CategoryPushSubscription extends BaseModel {

    int id;

    long categoryId;

    public CategoryPushSubscription() {
    }

    /**
     * id is left at 0 here, so the row key comes from the database when the row is inserted.
     */
    public CategoryPushSubscription(long categoryId) {
        this.categoryId = categoryId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }
}
