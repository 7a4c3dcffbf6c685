/*
 * Creates, finds and deletes device calendar events through the ContentResolver, keying each event
 * by a UID string built from a numeric id and the configured default domain. Creating an event
 * first looks up the primary non-local calendar, then inserts a row with title, description, start
 * and end times, the device time zone and the UID. Removal and existence checks both match on that
 * same uid2445 value, and the existence check also skips rows flagged as deleted. A
 * SecurityException from a query is rethrown as a PermissionDeniedException for the calendar
 * permission.
 */
package ru.pelrorex.modules.olympics.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

import javax.inject.Inject;

import ru.pelrorex.modules.core.calendar.CalendarEvent;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.utils.exceptions.PermissionDeniedException;

public class CalendarManagerBase implements CalendarManager {
    protected final ContentResolver contentResolver;
    protected final Resources resources;
    /**
     * Read once at construction and used as the suffix of every UID, so events written under
     * another default domain no longer match buildWhereExpression.
     */
    private final String domainName;

    @Inject
    public CalendarManagerBase(Resources resources, ContentResolver contentResolver, ApplicationConfig appConfig) {
        this.resources = resources;
        this.contentResolver = contentResolver;
        this.domainName = appConfig.getDefaultDomain();
    }

    /**
     * Returns whatever URI the provider gives for the inserted row; with no primary calendar
     * nothing is inserted and CalendarNotFoundException is thrown.
     */
    public Uri createEventUri(CalendarEvent calendarEvent) throws CalendarNotFoundException {
        final Calendar calendar = getPrimaryCalendar();
        if (calendar == null) {
            throw new CalendarNotFoundException();
        }
        return createEventUri(calendar, calendarEvent);
    }

    /**
     * Deletes all rows whose uid2445 equals the built UID; a second call for the same uid finds
     * nothing and returns false.
     */
    public boolean removeEvent(long uid) {
        final int rows = contentResolver.delete(EVENTS_URI, buildWhereExpression(uid), null);
        return rows > 0;
    }

    public boolean existsEvent(long uid) {
        boolean result = false;

        // Only the row count matters, so a single column is enough; a null cursor leaves the
        // result false.
        String[] projection = {"_id"};
        String selection = buildDeletedEventCheck(uid);

        Cursor cursor = null;

        try {
            cursor = contentResolver.query(EVENTS_URI, projection, selection, null, null);
        } catch (SecurityException e) {
            throw new PermissionDeniedException(PermissionDeniedException.Permission.CALENDAR);
        }

        if (cursor != null) {
            result = cursor.getCount() > 0;
            cursor.close();
        }

        return result;
    }

    /**
     * Wraps the UID clause in parentheses before adding the AND, so an override of
     * buildWhereExpression that contains OR still groups correctly; for uid 42 and domain "d" it
     * yields (uid2445 = 'svm_42@d') AND (deleted != 1).
     */
    private String buildDeletedEventCheck(long uid) {
        final StringBuilder selection = new StringBuilder(buildWhereExpression(uid));
        selection.insert(0, '(');
        selection.append(") AND (").append("deleted").append(" != 1").append(')');
        return selection.toString();
    }

    private Uri createEventUri(Calendar calendar, CalendarEvent calendarEvent) {
        ContentValues values = new ContentValues();
        values.put("calendar_id", calendar.id);
        // Uses the device's default zone at insert time, not the calendar's own zone, which
        // Calendar does not keep.
        values.put("eventTimezone", TimeZone.getDefault().getID());
        values.put("title", calendarEvent.getCalendarTitle(resources));
        values.put("description", calendarEvent.getCalendarDescription(resources));
        values.put("dtstart", calendarEvent.getCalendarEventTimeStart());
        values.put("dtend", calendarEvent.getCalendarEventTimeEnd());
        // todo хардкод
        values.put("hasAlarm", 1);

        // The UID goes through the overridable putEventId; its value must equal what
        // buildWhereExpression matches, or removeEvent and existsEvent will not find the event.
        putEventId(values, calendarEvent.getCalendarEventId());

        return contentResolver.insert(EVENTS_URI, values);
    }

    /**
     * Получить данные главного календаря
     *
     * @return данные главного календаря или null
     */
    protected Calendar getPrimaryCalendar() {
        final Uri uri = CalendarContract.Calendars.CONTENT_URI;

        final String[] projection =
                new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_TIME_ZONE, "isPrimary"};

        // Local-only calendars are excluded; among the remaining rows the first one flagged as
        // primary wins.
        final String selection = "account_type != ?";

        final String[] selectionArgs =
                new String[]{CalendarContract.ACCOUNT_TYPE_LOCAL};

        Calendar result = null;

        Cursor cursor = null;

        try {
            cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
        } catch (SecurityException e) {
            throw new PermissionDeniedException(PermissionDeniedException.Permission.CALENDAR);
        }

        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Index 2 is "isPrimary", index 0 is _ID and index 1 is the time zone, in the
                // projection's order.
                boolean isPrimary = cursor.getInt(2) > 0;
                if (isPrimary) {
                    result = new Calendar(cursor.getLong(0), cursor.getString(1));
                    break;
                }
            }
            cursor.close();
        }

        return result;
    }

    protected void putEventId(ContentValues values, long uid) {
        // The same text that buildWhereExpression quotes in its WHERE clause, so a stored event
        // can be found again by its numeric uid.
        values.put("uid2445", buildUID(uid));
    }

    protected String buildWhereExpression(long uid) {
        // 48 is only the starting capacity; the builder grows if the domain is long.
        final StringBuilder whereBuilder = new StringBuilder(48);
        whereBuilder.append("uid2445").append(" = ").append("'");
        buildAndAppendUID(whereBuilder, uid);
        return whereBuilder.append("'").toString();
    }

    private String buildUID(long uid) {
        // The starting capacity counts 4 for the "svm_" prefix, the domain and 10 more; longer ids
        // simply grow the builder.
        final StringBuilder builder = new StringBuilder(4 + domainName.length() + 10);
        buildAndAppendUID(builder, uid);

        return builder.toString();
    }

    /**
     * Shared by buildUID and buildWhereExpression so the stored and the queried UID are identical;
     * uid 7 with domain "d" gives svm_7@d.
     */
    private StringBuilder buildAndAppendUID(StringBuilder builder, long uid) {
        builder.append("svm_").append(uid).append('@').append(domainName);
        return builder;
    }

    /**
     * Datatype, содержащий данные календаря устройства
     */
    public static class Calendar {
        /**
         * The Calendars._ID of the chosen calendar, written as calendar_id on each inserted event.
         */
        public final long id;

        /**
         * The time zone argument is accepted but not stored.
         */
        public Calendar(long id, String timeZone) {
            this.id = id;
        }
    }
}
