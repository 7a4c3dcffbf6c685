/*
 * Lets a fragment add or remove calendar events through CalendarManager once both calendar
 * permissions are held. Without them, the requested event waits in pendingEvent until
 * onRequestPermissionResult receives the answer. Events given to the track methods or changed here
 * are kept in trackedEvents. Once both permissions are held, a ContentObserver on the events table
 * re-verifies each tracked event on every provider change. It notifies the changed-event callback
 * for those whose in-calendar flag flipped. onDestroyed drops the references and unregisters the
 * observer.
 */
package ru.pelrorex.modules.core.calendar;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.delegates.base.FragmentDelegate;
import ru.pelrorex.modules.core.util.permissions.PermissionsHelper;
import ru.pelrorex.modules.utils.callbacks.TCallback;

public class CalendarDelegate extends FragmentDelegate {

	/**
	 * Returns this so it can be chained with setOnCalendarEventChangedCallback. The fragment is
	 * what toggleCalendarEvent hands to the permission check.
	 */
	public CalendarDelegate setFrg(Fragment frg) {
		this.frg = frg;
		return this;
	}

	Fragment frg;

	private CalendarManager manager;
	private PermissionsHelper permissionsHelper;

	/**
	 * Only the latest denied toggle is kept, since each one overwrites this.
	 */
	private CalendarEvent pendingEvent;
	private CalendarObserver calendarObserver;

	/**
	 * A HashSet, so an event equal to one already tracked is not added twice.
	 */
	private final Set<CalendarEvent> trackedEvents;
	private TCallback<CalendarEvent> onCalendarEventChangedCallback;
	private ContentResolver contentResolver;
	private String rationaleText;

	@Inject
	public CalendarDelegate(Context ctx, CalendarManager manager, PermissionsHelper permissionsHelper) {
		this.manager = manager;
		this.permissionsHelper = permissionsHelper;
		trackedEvents = new HashSet<>();
		contentResolver = ctx.getContentResolver();
	}

	@Override
	protected void onCreated() {
		// Read once here and reused for each permission request in toggleCalendarEvent.
		rationaleText = act.getString(R.string.need_permission_calendar);

		if (permissionsHelper.hasPermission(Manifest.permission.WRITE_CALENDAR) &&
			permissionsHelper.hasPermission(Manifest.permission.READ_CALENDAR)) {
			registerCalendarObserver();
		} else {
			// A grant of either calendar permission triggers registration once both are held.
			permissionsHelper.permissionState
				.compose(unsubscribeOnDestroy())
				.filter(state -> state.granted && (state.permission.equals(Manifest.permission.WRITE_CALENDAR) || state.permission.equals(Manifest.permission.READ_CALENDAR)))
				.filter(state -> permissionsHelper.hasPermission(Manifest.permission.WRITE_CALENDAR) && permissionsHelper.hasPermission(Manifest.permission.READ_CALENDAR))
				.subscribe(state -> {
					// Both grants pass the filters when they arrive one after the other. This
					// check stops a second observer from being registered.
					if (calendarObserver == null) registerCalendarObserver();
				});
		}
	}

	private void registerCalendarObserver() {
		// The Handler uses the calling thread's looper. On a thread without one, no observer is
		// registered and tracked events are never re-verified.
		Looper looper = Looper.myLooper();
		if (looper != null) {
			calendarObserver = new CalendarObserver(new Handler(looper));
			contentResolver.registerContentObserver(CalendarManager.EVENTS_URI, false, calendarObserver);
		}
	}

	public void toggleCalendarEvent(CalendarEvent event) {
		if (event == null) return;

		// Request code 11 must match the one checked in onRequestPermissionResult. When permission
		// is missing, the event is parked until the answer comes.
		if (permissionsHelper.checkPermission(frg, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, rationaleText, 11)) {
			if (event.isInCalendar())
				removeEvent(event);
			else
				addEvent(event);
		} else {
			pendingEvent = event;
		}
	}

	private void addEvent(CalendarEvent event) {
		// Without an activity, the event is neither added nor tracked.
		if (act == null) return;

		// Passing true asks the manager to open the new event in a calendar app. A false result is
		// reported as no calendar found.
		if (manager.addEvent(act, event, true)) {
			trackedEvents.add(event);
			if (onCalendarEventChangedCallback != null) {
				onCalendarEventChangedCallback.handle(event);
			}
		} else {
			shortSnack(R.string.error_calendar_not_found);
		}
	}

	private void removeEvent(CalendarEvent event) {
		if (manager.deleteEvent(event)) {
			shortSnack(R.string.calendar_event_removed);
			// Strips any null entry, then keeps the removed event tracked so that a later re-add
			// elsewhere is still noticed.
			trackedEvents.removeAll(Collections.singleton(null));
			trackedEvents.add(event);

			if (onCalendarEventChangedCallback != null) {
				onCalendarEventChangedCallback.handle(event);
			}
		}
	}

	public void onRequestPermissionResult(int requestCode, int[] grantResults) {
		if (requestCode == 11) {
			// Only the WRITE_CALENDAR result decides whether the pending event is applied.
			if (permissionsHelper.isGranted(act, Manifest.permission.WRITE_CALENDAR, grantResults)) {
				if (pendingEvent != null) {
					if (pendingEvent.isInCalendar())
						removeEvent(pendingEvent);
					else
						addEvent(pendingEvent);
				}
			}
			// Cleared whether or not permission was granted, so a denied request drops the event.
			pendingEvent = null;
		}
	}

	/**
	 * Runs on the observer's looper thread for every change the provider reports on the events
	 * table.
	 */
	private void onCalendarChange() {
		if (trackedEvents.size() > 0) {
			for (CalendarEvent cEvent : trackedEvents) {
				// verifyEvent overwrites the flag, so the old value is kept to detect a flip. For
				// example, true before and false after means the event was deleted elsewhere.
				boolean old = cEvent.isInCalendar();
				manager.verifyEvent(cEvent);

				if ((old && !cEvent.isInCalendar()) || (!old && cEvent.isInCalendar())) {
					if (onCalendarEventChangedCallback != null) {
						onCalendarEventChangedCallback.handle(cEvent);
					}
				}
			}
		}
	}

	/**
	 * Null entries are skipped, but the list itself must not be null.
	 */
	public <T extends CalendarEvent> void trackEvents(List<T> events) {
		for (T event : events) {
			if (event != null)
				trackedEvents.add(event);
		}
	}

	public <T extends CalendarEvent> void trackEvent(T event) {
		if (event != null)
			trackedEvents.add(event);
	}

	@Override
	protected void onDestroyed() {
		frg = null;
		onCalendarEventChangedCallback = null;
		trackedEvents.clear();
		pendingEvent = null;

		// The observer stays null if the permissions were never both granted or no looper existed.
		// In that case there is nothing to unregister.
		if (calendarObserver != null) {
			contentResolver.unregisterContentObserver(calendarObserver);
		}
	}

	public CalendarDelegate setOnCalendarEventChangedCallback(TCallback<CalendarEvent> onCalendarEventChangedCallback) {
		this.onCalendarEventChangedCallback = onCalendarEventChangedCallback;
		return this;
	}

	private class CalendarObserver extends ContentObserver {

		CalendarObserver(Handler handler) {
			super(handler);
		}

		@Override
		public boolean deliverSelfNotifications() {
			return false;
		}

		@Override
		public void onChange(boolean selfChange) {
			onCalendarChange();
		}

		@Override
		public void onChange(boolean selfChange, Uri uri) {
			// Forwards to the one-argument version, so both callback routes end in
			// onCalendarChange.
			onChange(selfChange);
		}
	}
}
