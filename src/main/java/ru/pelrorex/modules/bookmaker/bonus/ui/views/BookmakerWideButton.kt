/*
 * A FrameLayout that only inflates the wide button layout into itself, with no binding or behavior
 * of its own.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import ru.pelrorex.modules.bookmaker.bonus.R

class BookmakerWideButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_bookmaker_wide_button, this)
    }

}
