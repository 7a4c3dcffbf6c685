/*
 * Picks how to open a link. Image-scheme URLs go to UrlImageActivity and YouTube hosts go to an
 * installed handler app. Otherwise the link goes to the app link processor and finally to the
 * browser. onOpened fires after whichever path opens the link, while an unparsable URL is logged
 * and dropped without calling it.
 */
package ru.pelrorex.modules.core.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import javax.inject.Inject
import ru.pelrorex.modules.core.applinks.AppLinkProcessor
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.ui.activities.UrlImageActivity
import timber.log.Timber

class UrlOpenResolver @Inject constructor(
    private val appLinkHandler: IAppLinkHandler,
    private val appLinkProcessor: AppLinkProcessor,
) {

    fun openUrl(ctx: Context, url: String, onOpened: () -> Unit = {}) {
        val uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            Timber.d(e, "Failed to parse uri from url %s", url)
            return
        }
        if (uri.scheme?.startsWith("image") == true) {
            val intent = UrlImageActivity.createIntent(ctx, url)
            // Set because ctx may not be an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ctx.startActivity(intent)
            onOpened.invoke()
            return
        }
        if (uri.host?.contains("youtube") == true) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            val resInfo = ctx.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // When no app can handle it, the link falls through to the later steps.
            if (resInfo.isNotEmpty()) {
                ctx.startActivity(intent)
                onOpened.invoke()
                return
            }
        }
        // True means the processor handled the link, and it receives onOpened itself.
        if (appLinkProcessor.handleUriWithJsoup(uri, appLinkHandler, onOpened)) {
            return
        }
        LinkUtils.openInBrowser(ctx, url)
        onOpened.invoke()
    }

    private companion object {
    }
}
