/*
 * Implementations carry the data of one calendar entry. Title and description take Resources so
 * they can be built from the app's strings. The in-calendar flag is mutable, so a caller can
 * record a change on the event object itself.
 */
package ru.pelrorex.modules.core.calendar;

import android.content.res.Resources;

/**
 * Something the user can put into the device calendar (a match, an Olympic event): its id, its
 * start and end in milliseconds, its title and description, and whether it is in the calendar now.
 */
public interface CalendarEvent {

    long getCalendarEventId();

    long getCalendarEventTimeStart();

    long getCalendarEventTimeEnd();

    String getCalendarTitle(Resources resources);

    String getCalendarDescription(Resources resources);

    boolean isInCalendar();

    void setInCalendar(boolean inCalendar);
}
