/*
 * A drawer row that shows an onboarding card with a title, a description, a scaled background
 * image and a close button. Through OnboardingItem, the item exposes the name, description and
 * colors stored by PrimaryDrawerItem, plus its own background settings.
 * OnboardingDrawerViewHolder.bind reads all of these. getViewHolder creates that holder through a
 * factory that first turns off forced dark mode on the view. bindView fills the card before the
 * superclass bind runs and clears the row padding afterwards.
 */
package ru.pelrorex.modules.core.ui.sidebar

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.DrawableRes
import com.mikepenz.fastadapter.utils.ViewHolderFactory
import com.mikepenz.materialdrawer.model.AbstractBadgeableDrawerItem
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialize.holder.ColorHolder
import com.mikepenz.materialize.holder.StringHolder
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.util.extensions.setCompatForceDarkAllowed

class OnboardingDrawerItem(
    private val closeCallback: OnboardingDrawerViewHolder.CloseClickCallback
) : PrimaryDrawerItem(), OnboardingItem {
    /**
     * Stays 0 until withBackground is called. The holder passes it straight to setImageResource.
     */
    private var _backgroundResId: Int = 0
    /**
     * A scale of 1.0 keeps the image at its natural size on that axis. For example, 1.2 enlarges
     * it by 20 percent.
     */
    private var _backgroundScaleX: Float = 1.0f
    private var _backgroundScaleY: Float = 1.0f

    override fun getBackgroundResId(): Int {
        return _backgroundResId
    }

    override fun getBackgroundScaleX() = _backgroundScaleX
    override fun getBackgroundScaleY() = _backgroundScaleY

    override fun getTitleColor(): ColorHolder = textColor
    override fun getDescriptionColor(): ColorHolder = descriptionTextColor
    override fun getOnboardingTitle(): StringHolder = name
    override fun getOnboardingDescription(): StringHolder = description

    /**
     * The card is bound first, with closeCallback and a null body-click callback, so this item
     * gives only the close button a listener. The padding is set to zero after the superclass
     * bind, so any padding applied earlier in the bind does not remain.
     */
    override fun bindView(holder: AbstractBadgeableDrawerItem.ViewHolder?, payloads: MutableList<Any?>) {
        (holder as? OnboardingDrawerViewHolder)?.bind(this, closeCallback, null)
        super.bindView(holder, payloads)
        holder?.itemView?.setPadding(0,0,0,0)
    }

    override fun getType() = R.id.sidebar_onboarding

    override fun getLayoutRes() = R.layout.item_sidebar_onboarding

    /**
     * Holders created here are always OnboardingDrawerViewHolder, so the cast in bindView succeeds
     * for them.
     */
    override fun getViewHolder(v: View): AbstractBadgeableDrawerItem.ViewHolder = PromobetViewHolderFactory().create(v)

    /**
     * Returns this for chaining, like the two scale setters below.
     */
    fun withBackground(@DrawableRes backgroundResId: Int): OnboardingDrawerItem {
        this._backgroundResId = backgroundResId

        return this
    }

    fun withBackgroundScaleX(scale: Float): OnboardingDrawerItem {
        _backgroundScaleX = scale
        return this
    }

    fun withBackgroundScaleY(scale: Float): OnboardingDrawerItem {
        _backgroundScaleY = scale
        return this
    }

    private class PromobetViewHolderFactory : ViewHolderFactory<AbstractBadgeableDrawerItem.ViewHolder> {
        @SuppressLint("NewApi")
        override fun create(v: View): OnboardingDrawerViewHolder {
            // Отключим принудительное проставление флага dark theme
            v.setCompatForceDarkAllowed(false)
            return OnboardingDrawerViewHolder(v)
        }
    }

}
