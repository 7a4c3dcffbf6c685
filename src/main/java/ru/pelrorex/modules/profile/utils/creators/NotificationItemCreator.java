/*
 * A base for converters from a raw Notification to a NotificationItem. Subclasses implement create
 * and reach the Context given at construction through getContext.
 */
package ru.pelrorex.modules.profile.utils.creators;

import android.content.Context;

import ru.pelrorex.modules.profile.api.model.Notification;
import ru.pelrorex.modules.profile.presentation.items.NotificationItem;

/**
 * Turns a notification of one type into its list item. create gives null for a notification of
 * another type or one that lacks the part the item needs.
 */
public abstract class NotificationItemCreator {

    /**
     * Fixed at construction; getContext always returns this same object.
     */
    private final Context context;

    public NotificationItemCreator(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract NotificationItem create(Notification raw);
}
