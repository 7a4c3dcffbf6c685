/*
 * LinearLayoutManager that uses its own extra layout space on both the start and end sides once it
 * is set above zero, and the default calculation otherwise.
 */
package ru.pelrorex.modules.core.ui.util.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Linear layout manager that lays out rows this many pixels beyond the screen (setExtraLayoutSpace),
 * so that they are bound before they scroll into sight.
 */
class PreCachingLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * -1 means unset, and any value of 0 or below falls back to the default.
     */
    private var extraLayoutSpace = -1

    fun setExtraLayoutSpace(extraLayoutSpace: Int) {
        this.extraLayoutSpace = extraLayoutSpace
    }

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        if (this.extraLayoutSpace > 0) {
            // Index 0 is the start side and index 1 the end side, so 600, for example, lays out
            // 600 pixels on each side.
            extraLayoutSpace[0] = this.extraLayoutSpace
            extraLayoutSpace[1] = this.extraLayoutSpace
        } else {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        }
    }
}
