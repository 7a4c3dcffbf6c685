/*
 * Links a sidebar favourite to its category. Equality and hashing both read categoryId, so a list
 * of favourites can be searched with an object built fresh from a Category. getCategory returns
 * null on a loaded or no-arg object until the caller attaches the category with setCategory.
 */
package ru.pelrorex.modules.storage.model.categories;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A category the user keeps in the sidebar. Only the category id and the "new" badge are stored;
 * the Category itself is attached after loading. Equality uses only the category id, so a fresh
 * object matches the stored one for the same category.
 */
public class FavouriteCategory extends BaseModel {

    int id;

    long categoryId;

    boolean isNew;

    /**
     * Null after the no-arg constructor until setCategory is called.
     */
    Category category;

    public FavouriteCategory() {
    }

    /**
     * Takes the id and the "new" flag of the category and keeps the category attached.
     */
    public FavouriteCategory(Category category) {
        // category must not be null; a null argument throws NullPointerException at getId.
        this.category = category;
        this.categoryId = category.getId();
        // The flag is copied once. Later changes to the category's flag do not reach this object,
        // and setNew changes the badge without touching the category.
        this.isNew = category.isNewCategory();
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

    /**
     * True while the sidebar shows the "new" badge on this category.
     */
    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared rather than using instanceof, so a subclass object never equals a
        // FavouriteCategory with the same categoryId.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return categoryId == ((FavouriteCategory) o).categoryId;
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, so equal favourites always land in the same
        // hash bucket.
        return Long.hashCode(categoryId);
    }
}
