/*
 * Keeps a sport section's server fields in a DBFlow model. The accessors copy values in and out
 * with no checks, so a null name or link is stored as it is. equals and hashCode both read the
 * same single field, which keeps them consistent in a HashSet or as map keys. Two categories with
 * the same server id but different names or flags therefore count as duplicates.
 */
package ru.pelrorex.modules.storage.model.categories;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A sport section as the server lists it, cached in the Category table. orderId is the row key;
 * equality uses only the server id, so a cached copy equals the same category built elsewhere.
 */
public class Category extends BaseModel {

    /**
     * There is no getter or setter for this field, and it is package-private, so only code in this
     * package can reach it.
     */
    long orderId;

    long id;

    String name;

    String link;

    boolean newCategory;

    boolean tag;

    boolean popular;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * True when the server marks the category as new; such categories are added to the favourites
     * once.
     */
    public boolean isNewCategory() {
        return newCategory;
    }

    public void setNewCategory(boolean newCategory) {
        this.newCategory = newCategory;
    }

    /**
     * True when the category's feed is a tag feed rather than a section feed.
     */
    public boolean isTag() {
        return tag;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }

    public boolean isPopular() {
        return popular;
    }

    public void setPopular(boolean popular) {
        this.popular = popular;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared rather than using instanceof, so an object of a subclass never
        // equals a plain Category, even with the same id.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return id == ((Category) o).id;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high 32 bits onto the low ones, so equal ids always give equal
        // hashes; id 5 hashes to 5.
        return Long.hashCode(id);
    }
}
