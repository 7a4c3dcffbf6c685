/*
 * JavaScript bridge that a WebView exposes under NAME. A page calls openVideo with a URL. YouTube
 * links go to an installed app when one can handle them, and every other link, or a YouTube link
 * with no handler, opens in UrlVideoActivity.
 */
package ru.pelrorex.modules.core.ui.util.web;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import ru.pelrorex.modules.core.ui.activities.web.UrlVideoActivity;

public class ContentJS {
    public final static String NAME = "ContentJS";

    private Activity act;

    public ContentJS(Activity act) {
        this.act = act;
    }

    @JavascriptInterface
    public void openVideo(String url) {
        // WebView calls JavascriptInterface methods off the main thread, so the URL handling and
        // activity starts are posted to the UI thread.
        act.runOnUiThread(() -> {
            Uri uri = Uri.parse(url);
            // Only hosts containing "youtube" try an external handler, and only if at least one
            // activity matches the view intent.
            if (uri.getHost() != null && uri.getHost().contains("youtube")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                boolean youtubeAccessible = act.getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    .size() > 0;
                if (youtubeAccessible) {
                    act.startActivity(intent);
                } else {
                    UrlVideoActivity.start(act, url, null);
                }
            } else {
                UrlVideoActivity.start(act, url, null);
            }
        });
    }

    /**
     * openVideo needs act, so call this only once the page can no longer reach the bridge.
     */
    public void destroy() {
        act = null;
    }
}
