/*
 * Shows long toasts; the two resource-id overloads resolve (and optionally format) the string and
 * hand it to the CharSequence overload. A null context or an empty message skips the toast
 * silently.
 */
package ru.pelrorex.modules.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, int messageId) {
        if (context == null) {
            return;
        }
        show(context, context.getResources().getString(messageId));
    }

    public static void show(Context context, int messageId, Object ... args) {
        if (context == null) {
            return;
        }
        show(context, context.getResources().getString(messageId, args));
    }

    public static void show(final Context context, final CharSequence message) {
        if (context == null) {
            return;
        }
        // TextUtils.isEmpty rejects only null or zero length, so a whitespace-only message is
        // still shown.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
