/*
 * hasPermission checks the current grant through the context. checkPermission asks, through a
 * fragment, for the permissions that are missing. isGranted reads the result the fragment receives
 * and publishes it as a PermissionState on the shared BehaviorSubject. A BehaviorSubject replays
 * its latest value to each new subscriber at once.
 */
package ru.pelrorex.modules.core.util.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import rx.subjects.BehaviorSubject;

/**
 * Checks and asks for runtime permissions; answers are published on {@link #permissionState}.
 */
public class PermissionsHelper {

    private final Context context;
    public final BehaviorSubject<PermissionState> permissionState;

    public PermissionsHelper(Context context, BehaviorSubject<PermissionState> permissionState) {
        this.context = context;
        this.permissionState = permissionState;
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when every permission is already granted; otherwise asks for them through the
     * fragment (after showing the rationale, when the system says one should be shown) and
     * returns false: the answer comes to the fragment's onRequestPermissionsResult.
     */
    public boolean checkPermission(Fragment fragment, String[] permissions, String rationale, int requestCode) {
        boolean allGranted = true;
        boolean showRationale = false;
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                allGranted = false;
                // The rationale is shown if the system asks for one for any missing permission;
                // permissions already granted do not count toward this.
                showRationale |= fragment.shouldShowRequestPermissionRationale(permission);
            }
        }
        if (allGranted) {
            return true;
        }
        // The dialog needs an attached fragment. Without a context or a rationale text, the
        // request goes out directly. With the dialog, the request is sent only when OK is pressed,
        // so dismissing the dialog sends nothing.
        if (showRationale && rationale != null && fragment.getContext() != null) {
            new AlertDialog.Builder(fragment.requireContext())
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> fragment.requestPermissions(permissions, requestCode))
                    .show();
        } else {
            fragment.requestPermissions(permissions, requestCode);
        }
        return false;
    }

    /**
     * Reads the answer to a request of one permission and publishes it.
     */
    public boolean isGranted(Activity activity, String permission, int[] grantResults) {
        // A null or empty result array counts as denied. Otherwise every entry must be
        // PERMISSION_GRANTED, so a result of {0, -1} gives false.
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
        }
        permissionState.onNext(new PermissionState(permission, granted));
        return granted;
    }
}
