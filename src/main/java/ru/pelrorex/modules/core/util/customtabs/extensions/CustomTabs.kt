/*
 * createCustomTabsIntent builds the intent. launchWithFallback pins that intent to the package of
 * a custom-tabs browser. If there is no such browser, or its activity cannot be found,
 * launchWithFallback falls back to a plain ACTION_VIEW intent for the same uri.
 */
package ru.pelrorex.modules.core.util.customtabs.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * A custom tab that shows the page's title and can be shared.
 */
fun Context.createCustomTabsIntent(): CustomTabsIntent =
    CustomTabsIntent.Builder()
        .setShowTitle(true)
        .setShareState(CustomTabsIntent.SHARE_STATE_ON)
        .build()

/**
 * Opens [uri] in a custom tab; without a browser that supports them, in any app that opens it.
 */
fun CustomTabsIntent.launchWithFallback(context: Context, uri: Uri) {
    val packageName = androidx.browser.customtabs.CustomTabsClient.getPackageName(context, null)
    if (packageName != null) {
        intent.setPackage(packageName)
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws; the fallback intent below gets the same
        // flag.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            launchUrl(context, uri)
            return
        } catch (e: ActivityNotFoundException) {
            // falls through to a plain view intent
        }
    }
    val view = Intent(Intent.ACTION_VIEW, uri)
    if (context !is android.app.Activity) view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(view)
    } catch (e: ActivityNotFoundException) {
        // nothing can open the link
    }
}
