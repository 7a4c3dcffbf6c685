/*
 * A frame layout that claims every touch gesture in onInterceptTouchEvent, so touch events go to
 * its own onTouchEvent and its children receive none.
 */
package ru.pelrorex.modules.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchInterceptFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    // Keeps all touch events away from the children.
    override fun onInterceptTouchEvent(ev: MotionEvent?) = true

}
