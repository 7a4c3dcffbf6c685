package ru.pelrorex.modules.bookmaker.bonus.ui.items

import com.mikepenz.materialize.holder.ColorHolder
import com.mikepenz.materialize.holder.StringHolder

import ru.pelrorex.modules.bookmaker.bonus.R
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.sidebar.OnboardingItem

class PromobetItem : Item(), OnboardingItem {
    override val backgroundResId: Int = R.drawable.bg_match_promobet

    override val onboardingTitle: StringHolder = StringHolder(R.string.title_promobet_match)

    override val onboardingDescription: StringHolder = StringHolder(R.string.text_promobet_match)

    override val titleColor: ColorHolder = ColorHolder.fromColorRes(R.color.sidebar_onboarding_default_text_color)

    override val descriptionColor: ColorHolder = ColorHolder.fromColorRes(R.color.sidebar_onboarding_default_text_color)

    /**
     * A negative X scale mirrors the background horizontally; 1.2 on Y stretches it 20% taller.
     */
    override val backgroundScaleX: Float = -1f

    override val backgroundScaleY: Float = 1.2f

    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_bookmaker_match_promobet
    }
}
