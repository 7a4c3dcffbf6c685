/*
 * Sets isForceDarkAllowed only on Android Q or later; otherwise it does nothing.
 */
package ru.pelrorex.modules.core.util.extensions

import android.os.Build
import android.view.View

fun View.setCompatForceDarkAllowed(allow: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        isForceDarkAllowed = allow
    }
}
