/*
 * Applies a fixed pixel size and the text with auto-sizing switched off. It then re-enables
 * uniform auto-sizing in a posted runnable.
 */
package ru.pelrorex.modules.core.util.extensions

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.Dimension
import androidx.annotation.Px
import androidx.core.widget.TextViewCompat

/**
 * Задаёт текст и после отрисовки включает автоподбор его размера через TextViewCompat
 */
@JvmOverloads
fun TextView.setAutoSizeText(
    text: CharSequence?,
    @Px @Dimension defaultSize: Int,
    @Px @Dimension minSize: Int = spToPx(12,context),
    @Px @Dimension maxSize: Int = defaultSize,
    stepGranularity: Int = 1
) {
    // Auto-sizing is switched off first so that the explicit pixel size on the next line takes
    // effect.
    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
    setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSize.toFloat())
    setText(text)
    // Posting defers the change until after the current layout pass, so the range is minSize to
    // maxSize in pixels.
    post {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this,
            minSize,
            maxSize,
            stepGranularity,
            TypedValue.COMPLEX_UNIT_PX
        )
    }
}
