package ru.pelrorex.modules.profile.presentation.views

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.cardview.widget.CardView
import ru.pelrorex.modules.core.util.DimensUtils
import ru.pelrorex.modules.profile.databinding.ItemMessageBinding
import ru.pelrorex.modules.profile.presentation.items.NotificationItem
import ru.pelrorex.modules.profile.presentation.items.PrivateMessageItem
import ru.pelrorex.modules.utils.ui.rounded.DefaultRoundedBitmapDrawable
import ru.pelrorex.modules.utils.ui.rounded.RoundedBitmapDrawable

/**
 * Custom card to represents PrivateMessage as item for UI
 *
 */
class PrivateMessageCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : CardView(context, attributeSet, defStyleAttrs) {

    /**
     * Card showing one private message with a count badge.
     */
    private val viewHolder: ItemMessageBinding = ItemMessageBinding.inflate(LayoutInflater.from(context), this)
    private var callback: PrivateMessagesCardCallback? = null
    var item: PrivateMessageItem? = null

    init {
        isClickable = true
        radius = DimensUtils.dipToPix(context, 5f)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = DimensUtils.dipToPix(context, 4f)
        }
    }

    fun getCallback() = callback
    fun setCallback(callback: PrivateMessagesCardCallback?) {
        this.callback = callback
    }

    fun setNotificationItem(item: PrivateMessageItem) = viewHolder.run {
        this@PrivateMessageCard.item = item
        messageTitle.text = item.title
        messageText.text = item.body
        messageTime.text = item.time
        // The badge is only hidden here, never shown again, so a recycled card that once had a
        // count below 1 keeps it hidden.
        badge.text = item.badge.toString()
        if (item.badge < 1) {
            badge.visibility = GONE
        }
        callback?.onAvatarLoad(item, messageAvatar)
    }

    /**
     * allows to make layout params with margin dynamical
     */
    var withMargins = false

    /**
     * The margins are 8dp on the left, right and bottom with no top margin, applied on every
     * measure while withMargins is set.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (withMargins && layoutParams is MarginLayoutParams) {
            (layoutParams as MarginLayoutParams).apply {
                val margin = DimensUtils.dipToPix(context, 8f).toInt()
                setMargins(margin, 0, margin, margin)
                requestLayout()
            }
        }
    }

    /**
     * Decodes a drawable resource and shows it cropped into a circle, bypassing the callback's
     * avatar loading.
     */
    fun setAvatar(resourceInt: Int) {
        val drawable: RoundedBitmapDrawable =
            DefaultRoundedBitmapDrawable(
                resources,
                BitmapFactory.decodeResource(resources, resourceInt)
            ).apply {
                setCircular(true)
            }
        viewHolder.messageAvatar.setImageDrawable(drawable)
    }

    /**
     * This override does not store the listener. Instead it fires the callback's onClick right
     * away when an item is already bound.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        val item = item
        if (item != null) {
            callback?.onClick(item)
        }
    }

    /**
     * The item argument is unused; only the badge is hidden.
     */
    fun setRead(item: NotificationItem) {
        viewHolder.run {
            badge.visibility = GONE
        }
    }

    interface PrivateMessagesCardCallback {
        fun onClick(item: PrivateMessageItem)
        fun onAvatarLoad(item: PrivateMessageItem, target: ImageView)
    }
}
