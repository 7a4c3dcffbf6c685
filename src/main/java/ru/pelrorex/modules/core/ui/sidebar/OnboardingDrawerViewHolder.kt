/*
 * Holds the views of the onboarding card and fills them from any OnboardingItem. bind copies the
 * title, the description, their colors and the background image with its scale. It then wires the
 * close button and, when a callback is given, a click handler for the whole card.
 */
package ru.pelrorex.modules.core.ui.sidebar

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mikepenz.materialdrawer.model.AbstractBadgeableDrawerItem
import ru.pelrorex.modules.core.R

class OnboardingDrawerViewHolder(view: View) : AbstractBadgeableDrawerItem.ViewHolder(view) {
    private val textTitle: TextView = view.findViewById(R.id.textTitle)
    private val textDesc: TextView = view.findViewById(R.id.textDesc)
    private val imageBackground: ImageView = view.findViewById(R.id.imageBackground)
    private val buttonClose: ImageView = view.findViewById(R.id.buttonClose)

    fun bind(item: OnboardingItem, closeClickCallback: CloseClickCallback, clickCallback: ClickCallback?) {
        // Texts and colors are resolved with the item view's own context.
        textTitle.text = item.getOnboardingTitle().getText(itemView.context)
        textDesc.text = item.getOnboardingDescription().getText(itemView.context)
        textTitle.setTextColor(item.getTitleColor().color(itemView.context))
        textDesc.setTextColor(item.getDescriptionColor().color(itemView.context))
        imageBackground.setImageResource(item.getBackgroundResId())
        imageBackground.scaleX = item.getBackgroundScaleX()
        imageBackground.scaleY = item.getBackgroundScaleY()

        // Set on every bind, which replaces the listener of a previous item when the holder is
        // reused.
        buttonClose.setOnClickListener { closeClickCallback.onOnboardingCloseClick() }
        // With a null callback, the card view keeps whatever listener it already had, because
        // nothing is cleared here.
        clickCallback?.let { callback ->
            itemView.setOnClickListener { callback.onOnboardingClick() }
        }
    }

    interface ClickCallback {
        fun onOnboardingClick()
    }

    interface CloseClickCallback {
        fun onOnboardingCloseClick()
    }
}
