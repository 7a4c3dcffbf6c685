/*
 * Describes what an onboarding card draws: a background drawable resource with horizontal and
 * vertical scale factors, and title and description texts with their colours as library holders.
 * It holds no behaviour of its own.
 */
package ru.pelrorex.modules.core.ui.sidebar

import com.mikepenz.materialize.holder.ColorHolder
import com.mikepenz.materialize.holder.StringHolder

/**
 * An onboarding card (in the sidebar or a list): a background picture, stretched or mirrored by
 * its scales, with a title and a description in their colours.
 */
interface OnboardingItem {

    fun getBackgroundResId(): Int

    fun getBackgroundScaleX(): Float

    fun getBackgroundScaleY(): Float

    fun getTitleColor(): ColorHolder

    fun getDescriptionColor(): ColorHolder

    fun getOnboardingTitle(): StringHolder

    fun getOnboardingDescription(): StringHolder
}
