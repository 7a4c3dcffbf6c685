/*
 * Builds a view intent for an app's store listing, trying the market scheme first and the web
 * listing second, each only if IntentUtils.isActivityValid accepts it; callers must handle null.
 */
package ru.pelrorex.modules.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PlayMarketUtils {

    /**
     * The app's page in the store app, else in a browser; null when neither can open it.
     */
    public static Intent getIntent(Context context, String appPackage) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
        if (IntentUtils.isActivityValid(context, market)) {
            return market;
        }
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage));
        return IntentUtils.isActivityValid(context, web) ? web : null;
    }
}
