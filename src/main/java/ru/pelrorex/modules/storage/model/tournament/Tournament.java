/*
 * Holds one sidebar tournament as a DBFlow row, plus a selection flag kept only in memory. The
 * accessors copy fields with no checks. equals and hashCode read only the server id, so checked,
 * priority and name play no part in matching, and toggling checked on one copy leaves an equal
 * copy unchanged.
 */
package ru.pelrorex.modules.storage.model.tournament;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A tournament of the sidebar list, cached in the Tournaments table. orderId is the row key.
 * Equality uses only the server id. checked marks the tournaments shown in the sidebar and is not
 * stored.
 */
public class Tournament extends BaseModel {

    long orderId;

    long id;
    String name;
    String logo;
    int priority;
    boolean isPopular;

    transient boolean checked;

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Higher priority comes first in the sidebar.
     */
    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isPopular() {
        return isPopular;
    }

    public void setPopular(boolean popular) {
        isPopular = popular;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared rather than using instanceof, so a subclass object never equals a
        // Tournament, even with the same id.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return id == ((Tournament) o).id;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high 32 bits onto the low ones, so equal ids always give equal
        // hashes.
        return Long.hashCode(id);
    }
}
