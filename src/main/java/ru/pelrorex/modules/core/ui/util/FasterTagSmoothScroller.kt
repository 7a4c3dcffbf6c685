/*
 * Smooth scroller whose per-pixel scroll time is scaled by screen density.
 */
package ru.pelrorex.modules.core.ui.util

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class FasterTagSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // This is milliseconds per pixel. For example, at 480 dpi, 2400 / 480 gives 5 ms.
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
    }

    companion object {
        private const val MILLISECONDS_PER_INCH = 2400f
    }
}
