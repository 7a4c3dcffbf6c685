/*
 * Adds and removes schedule events in the device calendar for a hosting fragment, and handles the
 * calendar permission flow on the way. The host calls onCreate, onCreateView and setItems,
 * forwards permission results, and later calls onDestroyView and onDestroy. toggleCalendarEvent
 * removes an event, or creates it and opens it in a calendar app, or first asks for permission and
 * resumes from onPermissionResult. Events believed to be in the calendar are tracked in
 * addedEvents, and a content observer on the events URI reverts any that disappear. Each change
 * goes to the Callback when one is set and is pushed to the subject returned by getSubject.
 */
package ru.pelrorex.modules.olympics.ui.delegate;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.calendar.CalendarEvent;
import ru.pelrorex.modules.core.ui.dialogs.AlertDialogFragment;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.olympics.R;
import ru.pelrorex.modules.olympics.ui.items.ScheduleItem;
import ru.pelrorex.modules.olympics.util.CalendarManager;
import ru.pelrorex.modules.olympics.util.CalendarManagerBase;
import ru.pelrorex.modules.olympics.util.CalendarNotFoundException;
import ru.pelrorex.modules.utils.IntentUtils;
import ru.pelrorex.modules.utils.PermissionUtils;

import rx.subjects.PublishSubject;

public class OlympicsCalendarDelegate<T extends CalendarEvent> {

    /**
     * Receives the new in-calendar flag after a toggle, or after an event vanishes from the
     * calendar.
     */
    public static interface Callback<T> {
        void onCalendarEventChanged(T item, boolean inCalendar);
    }

    /**
     * Remembers the event whose toggle is waiting on a permission request, so onPermissionResult
     * can retry it.
     */
    private static class ToggleParams<T extends CalendarEvent> {
        public final T item;

        public ToggleParams(T item) {
            this.item = item;
        }
    }

    private class CalendarObserver extends ContentObserver {

        public CalendarObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            onCalendarChange();
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            onChange(selfChange);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return false;
        }
    }

    private Callback<T> callback;

    private Fragment frg;
    private View snackView;
    private ToggleParams<T> toggleParams;

    /**
     * Seeded by setItems, grown when an event is added, and pruned on removal or when the observer
     * finds an event gone.
     */
    private final List<T> addedEvents;
    private ContentResolver contentResolver;
    private CalendarManagerBase manager;
    private PublishSubject<ScheduleItem> subject = PublishSubject.create();
    private AppPreferences preferences;
    private CalendarObserver calendarObserver;

    @Inject
    public OlympicsCalendarDelegate(Context ctx, AppPreferences preferences, CalendarManagerBase manager) {
        this.manager = manager;
        this.preferences = preferences;
        this.contentResolver = ctx.getContentResolver();
        addedEvents = new ArrayList<>();
    }

    public void onCreate(Fragment frg, Callback<T> callback) {
        this.frg = frg;
        this.callback = callback;
    }

    /**
     * A Handler needs a looper on the calling thread. Without one, no observer is registered and
     * calendarObserver stays null, so a later toggle tries again.
     */
    private void registerCalendarObserver() {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            calendarObserver = new CalendarObserver(new Handler(looper));
            contentResolver.registerContentObserver(CalendarManager.EVENTS_URI, false, calendarObserver);
        }
    }

    public void onCreateView(View snackView) {
        this.snackView = snackView;
    }

    private boolean hasPermission() {
        return PermissionUtils.hasCalendarPermission(frg.getContext(),
                new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR});
    }


    /**
     * This is also true after a recorded permanent denial, so that case goes to the dialog, which
     * can send the user to settings, instead of a request the system would not show.
     */
    private boolean needRationale() {
        return PermissionUtils.shouldShowCalendarRationale(frg.getActivity()) || isPermissionDeniedForever();
    }

    public void toggleCalendarEvent(T event) {

        if (frg == null || !frg.isAdded()) {
            return;
        }

        if (event == null) {
            return;
        }

        // A granted permission clears the stored denied-forever flag, so later rationale checks
        // start fresh.
        if (hasPermission()) {

            setPermissionDeniedForever(false);
            if (calendarObserver == null) {
                registerCalendarObserver();
            }

            // The flag and the list are updated before notifying, so the callback and subject
            // observers already see isInCalendar false.
            if (event.isInCalendar()) {

                event.setInCalendar(false);
                manager.removeEvent(event.getCalendarEventId());
                addedEvents.remove(event);

                eventRemovedSnack();
                if (callback != null) {
                    callback.onCalendarEventChanged(event, false);
                }
                postEvent(event);

            } else {
                Uri uri;
                try {
                    // When no calendar is found, the event is left unchanged and only a snackbar
                    // is shown.
                    uri = manager.createEventUri(event);
                } catch (CalendarNotFoundException ex) {
                    noCalendarSnack();
                    return;
                }

                // The guard keeps the list free of duplicates, which would otherwise make
                // getRemoved report the same event twice.
                if (!addedEvents.contains(event)) {
                    addedEvents.add(event);
                }

                // The event is marked as added at once, before the calendar app opens; if it later
                // disappears, the observer reverts the flag.
                event.setInCalendar(true);
                if (callback != null) {
                    callback.onCalendarEventChanged(event, true);
                }
                postEvent(event);

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.getCalendarEventTimeStart());
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.getCalendarEventTimeEnd());
                // The view intent is skipped when no activity can handle it; the event stays
                // marked as added.
                if (frg != null && frg.getContext() != null && IntentUtils.isActivityValid(frg.getContext(), intent)) {
                    frg.startActivity(intent);
                }
            }
        } else if (frg != null && frg.isAdded()) {
            // Without permission, either the explanation dialog is shown or the system request is
            // made directly.
            if (needRationale()) {
                showPermissionRationale(event);
            } else {
                requestPermission(event);
            }
        }
    }

    /**
     * The event is stored before the request so the result can resume it. The host must route the
     * result for request code 11 to onPermissionResult.
     */
    private void requestPermission(T event) {
        toggleParams = new ToggleParams<>(event);
        frg.requestPermissions(new String[]{
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR,
        }, 11);
    }

    /**
     * Only the first result, READ_CALENDAR in request order, is checked. A grant retries the
     * pending toggle. A denial with no rationale to show is recorded as permanent. The pending
     * event is cleared in every case, and results arriving with nothing pending are ignored.
     */
    public void onPermissionResult(int[] grantResults) {
        if (toggleParams == null) {
            return;
        }
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                registerCalendarObserver();
                preferences.setPermissionDeniedForever(Manifest.permission.WRITE_CALENDAR, false);
                toggleCalendarEvent(toggleParams.item);
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED && !needRationale()) {
                setPermissionDeniedForever(true);
            }
        }
        toggleParams = null;
    }

    private void setPermissionDeniedForever(boolean isDenied) {
        preferences.setPermissionDeniedForever(Manifest.permission.WRITE_CALENDAR, isDenied);
    }

    private boolean isPermissionDeniedForever() {
        return preferences.isPermissionDeniedForever(Manifest.permission.WRITE_CALENDAR);
    }

    /**
     * Runs on the observer's looper. Missing events are collected first and removed afterwards, so
     * addedEvents is not changed while getRemoved iterates over it.
     */
    private void onCalendarChange() {
        if (addedEvents.size() > 0) {
            List<T> removed = getRemoved();
            if (removed.size() > 0) {
                for (T event : removed) {
                    addedEvents.remove(event);
                    event.setInCalendar(false);
                    callback.onCalendarEventChanged(event, false);
                    postEvent(event);
                }
            }
        }
    }

    private List<T> getRemoved() {
        List<T> removed = new ArrayList<>();
        for (T event : addedEvents) {
            // Each tracked event costs one existsEvent query per calendar change.
            boolean exists = manager.existsEvent(event.getCalendarEventId());
            if (!exists) {
                removed.add(event);
            }
        }
        return removed;
    }

    /**
     * The cast requires each T passed in to be a ScheduleItem, otherwise a ClassCastException is
     * thrown.
     */
    private void postEvent(T event) {
        subject.onNext((ScheduleItem) event);
    }

    private void showPermissionRationale(final T event) {
        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(
                frg.getString(R.string.need_permission),
                frg.getString(R.string.need_permission_calendar));

        // After a permanent denial, a request would not prompt the user, so OK opens the app
        // settings instead.
        dialogFragment.setOnOkCallback(() -> {
            if (isPermissionDeniedForever()) {
                PermissionUtils.navigateToSettings(frg.getActivity());
            } else {
                requestPermission(event);
            }
        });

        dialogFragment.show(frg.getChildFragmentManager(), null);
    }

    private void noCalendarSnack() {
        if (canShowSnack()) {
            Snackbar.make(snackView, R.string.error_calendar_not_found, Snackbar.LENGTH_LONG).show();
        }
    }

    private void eventRemovedSnack() {
        if (canShowSnack()) {
            Snackbar.make(snackView, R.string.event_removed_from_calendar, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Snackbars need an attached fragment and the view set by onCreateView, which onDestroyView
     * clears.
     */
    private boolean canShowSnack() {
        return frg != null && frg.isAdded() && snackView != null;
    }

    public PublishSubject<ScheduleItem> getSubject() {
        return subject;
    }

    /**
     * Null is ignored. Entries are appended without clearing or checking for duplicates, so
     * passing the same in-calendar items twice tracks them twice.
     */
    public void setItems(List<T> items) {
        if (items == null) {
            return;
        }

        for (T item : items) {
            if (item.isInCalendar()) {
                addedEvents.add(item);
            }
        }
    }

    public void onDestroyView() {
        snackView = null;
    }

    /**
     * After this, toggles return early until onCreate supplies a fragment again, and the observer
     * stops reacting to calendar changes.
     */
    public void onDestroy() {
        frg = null;
        callback = null;
        addedEvents.clear();
        if (calendarObserver != null) {
            contentResolver.unregisterContentObserver(calendarObserver);
            calendarObserver = null;
        }
    }
}
