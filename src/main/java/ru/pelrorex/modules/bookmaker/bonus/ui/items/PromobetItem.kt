/*
 * Describes a match promo-bet card that also serves as a sidebar onboarding entry. It supplies the
 * background drawable, the title and description strings, one shared text color for both, and the
 * background scaling, and it uses its layout resource as its view type.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.items

import com.mikepenz.materialize.holder.ColorHolder
import com.mikepenz.materialize.holder.StringHolder

import ru.pelrorex.modules.bookmaker.bonus.R
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.sidebar.OnboardingItem

class PromobetItem : Item(), OnboardingItem {
    override fun getBackgroundResId(): Int = R.drawable.bg_match_promobet

    override fun getOnboardingTitle(): StringHolder = StringHolder(R.string.title_promobet_match)

    override fun getOnboardingDescription(): StringHolder = StringHolder(R.string.text_promobet_match)

    override fun getTitleColor(): ColorHolder = ColorHolder.fromColorRes(R.color.sidebar_onboarding_default_text_color)

    override fun getDescriptionColor(): ColorHolder = ColorHolder.fromColorRes(R.color.sidebar_onboarding_default_text_color)

    /**
     * A scale of -1 on X mirrors the background horizontally, and Y stretches it by 20 percent.
     */
    override fun getBackgroundScaleX(): Float = -1f

    override fun getBackgroundScaleY(): Float = 1.2f

    override fun getViewType(): Int = VIEW_TYPE

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_bookmaker_match_promobet
    }
}
