/*
 * Reads and writes CalendarEvent rows in the Android calendar provider. Each row is identified by
 * a UID built from the event id and the configured default domain, plus the event's start-time
 * window. verifyEvent and deleteEvent match rows by those three arguments. addEvent inserts into
 * the primary non-local calendar, whose id is looked up lazily and cached in calendarId, and may
 * open the new event in a calendar app. Provider exceptions are caught and logged, and failure
 * shows in the return values and the event's in-calendar flag.
 */
package ru.pelrorex.modules.core.calendar;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.utils.IntentUtils;

import timber.log.Timber;

public class CalendarManager {

	static final Uri EVENTS_URI = CalendarContract.Events.CONTENT_URI;

	private final Context ctx;
	private final ApplicationConfig config;
	private final ContentResolver contentResolver;

	/**
	 * The value -1 means not looked up yet or not found. A failed lookup is retried on the next
	 * addEvent.
	 */
	private long calendarId = -1;
	/**
	 * Column order matters: getPrimaryCalendarId reads index 0 as the id and index 2 as
	 * IS_PRIMARY.
	 */
	private final String[] calendarProjection = new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_TIME_ZONE, CalendarContract.Calendars.IS_PRIMARY};
	private final String[] searchEventsProjection = new String[]{CalendarContract.Events._ID, CalendarContract.Events.DTSTART, CalendarContract.Events.DELETED};

	@Inject
	CalendarManager(Context ctx, ApplicationConfig config) {
		this.ctx = ctx;
		this.config = config;
		contentResolver = ctx.getContentResolver();
	}

	public boolean verifyEvent(CalendarEvent event) {
		Cursor cursor = null;
		String[] args = buildSelectionArgs(event);

		boolean has = false;
		try {
			// Matches undeleted rows with the event's UID whose start lies in [start, end). For
			// example, start 1000 and end 4600 match a row starting at 1000 but not one starting
			// at 4600.
			cursor = contentResolver.query(EVENTS_URI, searchEventsProjection, "(dtstart >= ?) AND (dtstart < ?) AND (uid2445 = ?) AND (deleted != 1)", args, null);
			has = cursor != null && cursor.getCount() > 0;
		} catch (Exception e) {
			Timber.d("failed to read event from calendar", e);
		}

		// The cursor is closed outside the try. On failure, has stays false and the event is
		// marked as not in the calendar.
		if (cursor != null) cursor.close();
		event.setInCalendar(has);

		return has;
	}

	public boolean addEvent(Activity activity, CalendarEvent event, boolean doOpen) {
		Resources res = ctx.getResources();

		// If no primary calendar is found, calendarId stays -1 and the insert still goes ahead
		// with that value.
		if (calendarId == -1)
			calendarId = getPrimaryCalendarId();

		ContentValues values = new ContentValues();
		values.put(CalendarContract.Events.HAS_ALARM, 1);
		values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
		// buildSelectionArgs rebuilds this same UID, which is how verifyEvent and deleteEvent find
		// the row later.
		values.put(CalendarContract.Events.UID_2445, buildUID(event));
		values.put(CalendarContract.Events.TITLE, event.getCalendarTitle(res));
		values.put(CalendarContract.Events.DTEND, event.getCalendarEventTimeEnd());
		values.put(CalendarContract.Events.DTSTART, event.getCalendarEventTimeStart());
		values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
		values.put(CalendarContract.Events.DESCRIPTION, event.getCalendarDescription(res));

		Uri insert = null;
		try {
			insert = contentResolver.insert(EVENTS_URI, values);
		} catch (Exception e) {
			Timber.d("failed to add event to calendar", e);
		}

		// A successful insert returns true even when no activity can show it. In that case the
		// in-calendar flag is left unchanged.
		if (insert != null) {
			Intent intent = new Intent(Intent.ACTION_VIEW, insert);
			intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.getCalendarEventTimeStart());
			intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.getCalendarEventTimeEnd());

			if (IntentUtils.isActivityValid(ctx, intent)) {
				if (doOpen)
					activity.startActivity(intent);

				event.setInCalendar(true);
			} else {
				Timber.d("can not open calendar activity with intent %s", intent);
			}
			return true;
		}

		return false;
	}

	public boolean deleteEvent(CalendarEvent event) {
		boolean deleted = false;

		try {
			int count = contentResolver.delete(EVENTS_URI, "(dtstart >= ?) AND (dtstart < ?) AND (uid2445 = ?) AND (deleted != 1)", buildSelectionArgs(event));
			deleted = count > 0;
			// The flag is cleared even when zero rows matched, but not when delete throws.
			event.setInCalendar(false);
		} catch (Exception e) {
			Timber.d("failed to remove event from calendar", e);
		}

		return deleted;
	}

	private long getPrimaryCalendarId() {
		Cursor cursor = null;

		try {
			cursor = contentResolver.query(
				CalendarContract.Calendars.CONTENT_URI,
				calendarProjection,
				"account_type != ?",
				new String[]{"LOCAL"},
				null
			);
		} catch (Exception e) {
			Timber.d("failed to create primary calendar", e);
		}

		if (cursor != null) {
			boolean found = false;
			long primaryCalendarId = -1;

			while (cursor.moveToNext()) {
				// Takes the first row whose IS_PRIMARY is above zero. If none is primary, the
				// result is -1 even when calendars exist.
				found = cursor.getInt(2) > 0;

				if (found) {
					primaryCalendarId = cursor.getLong(0);
					break;
				}
			}

			cursor.close();
			return primaryCalendarId;
		}

		return -1;
	}

	private String buildUID(CalendarEvent e) {
		return String.format(Locale.US, "svm_%1$d@%2$s", e.getCalendarEventId(), config.getDefaultDomain());
	}

	private String[] buildSelectionArgs(CalendarEvent e) {
		String uid = buildUID(e);
		String dtend = String.valueOf(e.getCalendarEventTimeEnd());
		String dtstart = String.valueOf(e.getCalendarEventTimeStart());

		// The order matches the query placeholders: start, end, then UID.
		return new String[]{dtstart, dtend, uid};
	}
}
