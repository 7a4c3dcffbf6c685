/*
 * Base of schedule rows that are both list items and calendar events. It records whether the event
 * is in the device calendar. The flag is protected so subclasses can write it to their Parcel.
 */
package ru.pelrorex.modules.olympics.ui.items;

import android.os.Parcelable;

import ru.pelrorex.modules.core.calendar.CalendarEvent;
import ru.pelrorex.modules.core.ui.items.Item;

/**
 * A row of the Olympic schedule; each one is an event that can be put in the device calendar.
 */
public abstract class ScheduleItem extends Item implements CalendarEvent, Parcelable {

    protected boolean inCalendar;

    @Override
    public boolean isInCalendar() {
        return inCalendar;
    }

    @Override
    public void setInCalendar(boolean inCalendar) {
        this.inCalendar = inCalendar;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
