/*
 * Base for list items whose identity is the numeric id alone. Defaults are view type 0, doc type
 * id 0, timestamp 0, not swipeable, and decorations drawn on both sides; subclasses override
 * these.
 */
package ru.pelrorex.modules.core.ui.items;

import ru.pelrorex.modules.core.api.params.DocType;

public abstract class Item {

    protected long id;

    // NOPMD
    public Item() {
    }

    public Item(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public int getViewType() {
        return 0;
    }

    public int getDocTypeId() {
        return 0;
    }

    public DocType getDocType() {
        // Derived from `getDocTypeId`, so overriding that id also changes the returned DocType.
        return DocType.byId(getDocTypeId());
    }

    public long getTimestamp() {
        return 0;
    }

    public boolean isSwipeable() {
        return false;
    }

    public boolean shouldDrawDecorationBefore() {
        return true;
    }

    public boolean shouldDrawDecorationAfter() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Item)) {
            return false;
        }
        Item item = (Item) o;
        // Asking the other object keeps equality symmetric: if a subclass restricts `canEqual` to
        // its own type, plain items and that subclass never compare equal in either direction.
        if (!item.canEqual(this)) {
            return false;
        }
        return id == item.id;
    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits of the id, as `Long.hashCode` does, plus 59, so items
        // that are equal by id hash the same. For example, id 1 gives 60.
        return 59 + (int) (id ^ (id >>> 32));
    }

    protected boolean canEqual(Object o) {
        return o instanceof Item;
    }
}
