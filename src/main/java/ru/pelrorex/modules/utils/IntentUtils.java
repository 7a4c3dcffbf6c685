/*
 * Static helpers that start other activities from an Activity, Fragment or Context, after asking
 * the PackageManager whether any activity can handle the intent. When none can, the user sees a
 * long toast with the error_no_activity string instead of a launch. isActivityValid is the shared
 * check for the Activity and URL launchers, while the gallery and launcher-package helpers run
 * their own queries. URL and gallery intents are wrapped in a chooser so the user picks the
 * handler.
 */
package ru.pelrorex.modules.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.pelrorex.modules.legacy.utils.CollectionUtils;

public class IntentUtils {

    public static void goTo(Activity activity, Intent intent) {
        // Checking first avoids the ActivityNotFoundException that startActivity throws when
        // nothing resolves the intent.
        if (!isActivityValid(activity, intent)) {
            ToastUtils.show(activity, R.string.error_no_activity);
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Returns true only when a PackageManager is present and queryIntentActivities with no flags
     * finds at least one matching activity; a null or empty result gives false.
     */
    public static boolean isActivityValid(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return false;
        }
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        return list != null && list.size() > 0;
    }

    /**
     * Builds an explicit intent for the given class and starts it without the resolution check
     * that the other goTo runs.
     */
    public static void goTo(Activity activity, Class<? extends Activity> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }

    public static void openUrl(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uri.parse does not validate the string, so whether it opens depends on some activity
        // matching ACTION_VIEW with this data, which isActivityValid checks next.
        intent.setData(Uri.parse(url));

        if (!isActivityValid(activity, intent)) {
            ToastUtils.show(activity, R.string.error_no_activity);
            return;
        }
        // Passing a null title shows the chooser without a caller-supplied heading.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void pickupImageFromGallery(Fragment fragment, int requestCode) {
        Intent intent = createGalleryIntent(fragment.getContext());
        // A null intent means no app can return images, and createGalleryIntent has already shown
        // the toast, so there is nothing more to do.
        if (intent == null) {
            return;
        }
        // The chosen image comes back through the fragment's onActivityResult under the same
        // requestCode.
        fragment.startActivityForResult(Intent.createChooser(intent, null), requestCode);
    }

    /**
     * Builds a GET_CONTENT intent for any image MIME type and returns it only when at least one
     * activity handles it; otherwise it shows a long toast and returns null.
     */
    private static Intent createGalleryIntent(Context context) {
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.setType("image/*");

        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolvedActivities = packageManager.queryIntentActivities(galleryIntent, 0);
        if (CollectionUtils.emptyOrNull(resolvedActivities)) {
            Toast.makeText(context, R.string.error_no_activity, Toast.LENGTH_LONG).show();
            return null;
        }
        return galleryIntent;
    }

    public static void openGooglePlay(Context context, String appPackage) {
        Intent marketIntent = PlayMarketUtils.getIntent(context, appPackage);
        // A null intent from PlayMarketUtils.getIntent leads to the error toast instead of a
        // launch.
        if (marketIntent == null) {
            ToastUtils.show(context, R.string.error_no_activity);
        } else {
            context.startActivity(marketIntent);
        }
    }

    public static void openAnotherApp(Activity activity, String packageName) {
        if (activity.getPackageManager() != null) {
            // getLaunchIntentForPackage gives null for a package with no launcher entry, in which
            // case nothing is started.
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                activity.startActivity(launchIntent);
            }
        }
        Log.e("sportsru", "Error opening activity with package name " + packageName);
    }

    /**
     * Reports whether packageName owns an activity listed under MAIN plus LAUNCHER, by scanning
     * every launchable activity on the device and comparing package names exactly.
     */
    public static boolean isIntentSafe(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return false;
        }

        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        if (list != null) {
            for (ResolveInfo info : list) {
                if (info.activityInfo.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
