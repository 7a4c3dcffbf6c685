/*
 * Builds a system chooser intent for sharing plain text from an activity. The caller must start
 * it, and the class holds only static helpers.
 */
package ru.pelrorex.modules.match.util;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.ShareCompat;

public class ShareUtils {
    private ShareUtils() {
    }

    public static Intent createTextShareIntent(Activity activity, String text) {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity)
                .setType("text/plain")
                .setText(text);
        return builder.createChooserIntent();
    }
}
