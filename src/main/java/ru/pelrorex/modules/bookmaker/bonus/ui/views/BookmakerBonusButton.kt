/*
 * A custom FrameLayout that inflates the bonus button layout and colors it from a
 * BookmakerBonusItem. The layout is inflated into the view first. The binding is then created from
 * it, and bind() reads the item's bonus text and optional color strings. bind() picks either the
 * item's colors or the resource defaults, depending on itemColorType, and applies them to both
 * text views and the container's background drawable.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty

import ru.pelrorex.modules.bookmaker.bonus.BookmakerBonusItemColorType
import ru.pelrorex.modules.bookmaker.bonus.R
import ru.pelrorex.modules.bookmaker.bonus.databinding.ViewBookmakerBonusButtonBinding
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerBonusItem
import ru.pelrorex.modules.utils.ColorUtils

class BookmakerBonusButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The default colors are read from resources once, at construction. They are used whenever the
     * item gives no color or its color type is not a brand type.
     */
    private var defaultTextColor = ContextCompat.getColor(context, R.color.button_text_color)
    private var defaultBgColor = ContextCompat.getColor(context, R.color.button_bg_color)

    init {
        // The inflated layout becomes a child of this view. This must run before the binding is
        // created, since the edit-mode binding property below is initialized after this block, in
        // declaration order.
        inflate(context, R.layout.view_bookmaker_bonus_button, this)
    }

    // The layout preview binds right away; at runtime the binding is created lazily from the container view.
    private val bindingDelegate: ViewBindingProperty<ViewGroup, ViewBookmakerBonusButtonBinding> =
        if (isInEditMode) EagerViewBindingProperty(ViewBookmakerBonusButtonBinding.bind(this))
        else LazyViewBindingProperty { viewGroup: ViewGroup ->
            ViewBookmakerBonusButtonBinding.bind(ViewCompat.requireViewById(viewGroup, R.id.container))
        }
    private val binding by bindingDelegate

    /**
     * The caller can pass View.GONE to hide the bonus count. The item's color strings are resolved
     * first, and then the color type decides whether they are used at all.
     */
    fun bind(item: BookmakerBonusItem, countVisibility: Int = View.VISIBLE) {
        binding.count.text = item.bonus
        binding.count.visibility = countVisibility

        // A null or empty string falls back to the default. Any other string goes to
        // ColorUtils.parseColor, with the default as its second argument.
        val textColor = if (item.buttonTextColor.isNullOrEmpty()) {
            defaultTextColor
        } else {
            ColorUtils.parseColor(item.buttonTextColor, defaultTextColor)
        }

        val buttonBgColor = if (item.buttonBgColor.isNullOrEmpty()) {
            defaultBgColor
        } else {
            ColorUtils.parseColor(item.buttonBgColor, defaultBgColor)
        }

        // PART_BRAND_COLORS and FULL_BRAND_COLORS both apply the resolved item colors. Any other
        // type ignores the item's colors and restores the defaults.
        when (item.itemColorType) {
            BookmakerBonusItemColorType.PART_BRAND_COLORS -> {
                setTextViewColor(textColor)
                setButtonBackgroundColor(buttonBgColor)
            }
            BookmakerBonusItemColorType.FULL_BRAND_COLORS -> {
                setTextViewColor(textColor)
                setButtonBackgroundColor(buttonBgColor)
            }
            else -> {
                setTextViewColor(defaultTextColor)
                setButtonBackgroundColor(defaultBgColor)
            }
        }
    }

    private fun setTextViewColor(color: Int) {
        binding.count.setTextColor(color)
        binding.label.setTextColor(color)
    }

    /**
     * This recolors the container's existing background drawable in place, so it relies on that
     * background being a GradientDrawable.
     */
    private fun setButtonBackgroundColor(color: Int) {
        (binding.container.background as GradientDrawable).setColor(color)
    }
}
