/*
 * Stores a subscribed notification id together with its save time as a DBFlow row. The
 * two-argument constructor sets both at once, and the no-arg one leaves both at 0. Neither value
 * is checked.
 */
package ru.pelrorex.modules.storage.model.notifications;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A notification id the user subscribed to, with the time it was saved in milliseconds.
 */
public class NotificationsCache extends BaseModel {

    long id;

    long timestamp;

    public NotificationsCache() {
    }

    public NotificationsCache(long id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
