/*
 * A card view that shows one NotificationItem, switches its icon and colours between read and
 * unread, and passes taps to a NotificationCardCallback. Avatar loading is also handed to the
 * callback, so the callback must be set before setNotificationItem or no avatar is requested. The
 * icon acts as a subscribe button only for UserSubscribedItem. When withMargins is true, margins
 * are applied during measure.
 */
package ru.pelrorex.modules.profile.presentation.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import ru.pelrorex.modules.core.util.DimensUtils
import ru.pelrorex.modules.profile.R
import ru.pelrorex.modules.profile.databinding.ItemNotificationBinding
import ru.pelrorex.modules.profile.presentation.items.NotificationItem
import ru.pelrorex.modules.profile.presentation.items.UserSubscribedItem

class NotificationCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : CardView(context, attrs, defStyleAttrs), View.OnClickListener {

    /**
     * The two-argument binding inflate adds the layout's children directly to this card.
     */
    private val viewHolder: ItemNotificationBinding = ItemNotificationBinding.inflate(LayoutInflater.from(context), this)
    private var callback: NotificationCardCallback? = null
    var item: NotificationItem? = null
    var withMargins = false

    init {
        isClickable = true
        // The 5dp corner radius and, below, the 4dp elevation are converted to pixels for the
        // current screen density.
        radius = DimensUtils.dipToPix(context, 5f)

        // Elevation is only set on Lollipop or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = DimensUtils.dipToPix(context, 4f)
        }

        setOnClickListener(this)
    }

    fun getCallback(): NotificationCardCallback? {
        return callback
    }

    fun setCallback(callback: NotificationCardCallback?) {
        this.callback = callback
    }

    fun setNotificationItem(item: NotificationItem) {
        this.item = item

        // The read or unread styling is chosen before the texts are filled in.
        if (item.unRead) setUnRead(item) else setRead(item)

        viewHolder.run {
            title.text = item.title
            subtitle.text = item.subtitle
            text.text = item.subject
            time.text = item.time

            // If no callback is set at this point, no avatar is requested and the image view keeps
            // whatever it showed before.
            callback?.onAvatarLoad(item.avatar, avatar)
        }

        setSubscriptionClickListener()
    }

    private fun setSubscriptionClickListener() {
        viewHolder.run {
            // The click listener reads item when the icon is tapped, not when the listener is set,
            // so it reports the item bound at tap time.
            if (item is UserSubscribedItem) {
                icon.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_borderless_button)
                icon.isClickable = true
                icon.setOnClickListener { callback?.onClickToSubscribe(item!!) }
            } else {
                icon.background = null
                icon.isClickable = false
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Adds 8dp of margin to the left, right and bottom, with none at the top; this only works
        // when the parent supplies MarginLayoutParams.
        if (withMargins && layoutParams is MarginLayoutParams) {
            (layoutParams as MarginLayoutParams).apply {
                val margin = DimensUtils.dipToPix(context, 8f).toInt()
                setMargins(margin, 0, margin, margin)
                requestLayout()
            }
        }
    }

    override fun onClick(view: View) {
        // Taps made before an item is bound, or while no callback is set, do nothing.
        item?.let { itemVal -> callback?.onClick(itemVal) }
    }

    private fun setRead(item: NotificationItem) {
        viewHolder.run {
            icon.setImageDrawable(ContextCompat.getDrawable(context, item.iconTypeDisabled))
            title.setTextColor(ContextCompat.getColor(context, R.color.caution_text))
            text.setTextColor(ContextCompat.getColor(context, R.color.caution_text))
            setCardBackgroundColor(ContextCompat.getColor(context, R.color.gray_F5))
        }
    }

    private fun setUnRead(item: NotificationItem) {
        viewHolder.run {
            icon.setImageDrawable(ContextCompat.getDrawable(context, item.iconType))
            title.setTextColor(ContextCompat.getColor(context, R.color.black))
            text.setTextColor(ContextCompat.getColor(context, R.color.black))
            setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    interface NotificationCardCallback {
        fun onClick(item: NotificationItem)
        fun onClickToSubscribe(item: NotificationItem)
        fun onAvatarLoad(url: String, target: ImageView)
    }
}
