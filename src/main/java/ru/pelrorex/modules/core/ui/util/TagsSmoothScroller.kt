/*
 * Sets smooth scrolling to take 3600 divided by the screen's dpi milliseconds per pixel: 7.5 ms at
 * 480 dpi.
 */
package ru.pelrorex.modules.core.ui.util

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class TagsSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = 3600 / displayMetrics.densityDpi.toFloat()

    companion object
}
