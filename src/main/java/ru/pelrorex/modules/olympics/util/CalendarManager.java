/*
 * Shares the calendar provider's events content URI as an interface constant, which is implicitly
 * public, static and final.
 */
package ru.pelrorex.modules.olympics.util;

import android.net.Uri;
import android.provider.CalendarContract;

/**
 * The events of the device calendar that the Olympic schedule adds and removes.
 */
public interface CalendarManager {
    Uri EVENTS_URI = CalendarContract.Events.CONTENT_URI;
}
