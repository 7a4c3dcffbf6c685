/*
 * Calendar permission helpers: a grant check over any given permissions, a rationale check over
 * reading and writing the calendar, and a jump to the app's system settings.
 */
package ru.pelrorex.modules.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /**
     * True only when every one of the permissions is granted.
     */
    public static boolean hasCalendarPermission(Context context, String[] permissions) {
        // Checks whatever permissions the caller passes; an empty array gives true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean shouldShowCalendarRationale(Activity activity) {
        // shouldShowRequestPermissionRationale is false both before the first request and after a
        // denial for good, so false here does not tell those two apart.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CALENDAR)
                || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_CALENDAR);
    }

    /**
     * Opens the app's page in the system settings, where a permission denied for good can be
     * granted.
     */
    public static void navigateToSettings(Activity activity) {
        // The package URI opens the details page of this app, not the list of all apps.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
