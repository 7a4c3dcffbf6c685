/*
 * Touchable text span whose clicks run the optional callback, or do nothing when none is set.
 * Drawing keeps the parent's styling but switches to the sans-serif-medium typeface.
 */
package ru.pelrorex.modules.comments.ui.util

import android.text.TextPaint
import android.view.View
import ru.pelrorex.modules.utils.Typefaces
import ru.pelrorex.modules.utils.callbacks.ACallback
import ru.pelrorex.modules.utils.ui.span.AbsTouchableSpan

class ReadMoreSpan(normTextColor: Int, pressedTextColor: Int) : AbsTouchableSpan(normTextColor, pressedTextColor) {

    private var clickCallback: ACallback? = null

    fun setClickCallback(clickCallback: ACallback?) {
        this.clickCallback = clickCallback
    }

    override fun onClick(view: View) {
        clickCallback?.handle()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.typeface = Typefaces.getTypeface("sans-serif-medium")
    }
}
