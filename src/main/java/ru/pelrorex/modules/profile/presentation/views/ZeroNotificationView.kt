/*
 * Inflates an empty-state layout into this frame and passes taps on its action view to an optional
 * callback.
 */
package ru.pelrorex.modules.profile.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.pelrorex.modules.profile.databinding.ZeroNotificationViewBinding
import ru.pelrorex.modules.utils.callbacks.ACallback

class ZeroNotificationView @JvmOverloads constructor(
context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) :
    FrameLayout(context, attributeSet, defStyle) {

    var callback: ACallback? = null

    init {
        val viewHolder = ZeroNotificationViewBinding.inflate(LayoutInflater.from(context), this, true)
        viewHolder.apply {
            action.setOnClickListener {
                // The callback is read at tap time, so it can be set after construction; while it
                // is null, taps do nothing.
                callback?.handle()
            }
        }
    }
}
