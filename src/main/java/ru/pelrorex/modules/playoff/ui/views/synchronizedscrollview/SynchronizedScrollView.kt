/*
 * A NestedScrollView that shares its vertical scroll with other instances through Synchronizer. It
 * registers after its first global layout and unregisters when detached. Each of its own scroll
 * changes is broadcast. Offsets sent by other views are applied with scrollTo, keeping the current
 * horizontal position.
 */
package ru.pelrorex.modules.playoff.ui.views.synchronizedscrollview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver

import androidx.core.widget.NestedScrollView

class SynchronizedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr), Synchronizer.Synchronizable {

    init {
        viewTreeObserver.addOnGlobalLayoutListener(SynchRegisterer())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Synchronizer.unregister(this)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        Synchronizer.update(this, scrollY)
    }

    override fun onUpdate(update: Int) {
        // The onScrollChanged this triggers broadcasts again. Views already at that offset do not
        // scroll, which ends the chain.
        scrollTo(scrollX, update)
    }

    private inner class SynchRegisterer : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Removed first, so registration happens once instead of on every layout pass.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            Synchronizer.register(this@SynchronizedScrollView)
        }
    }

}
