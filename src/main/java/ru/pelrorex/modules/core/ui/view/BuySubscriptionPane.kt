/*
 * Builds a subscription purchase row whose icon, period, price and button action are set after
 * construction. Each with* call writes into the inflated binding and returns the pane, so the
 * calls can be chained. The layout is inflated and attached to this LinearLayout when the binding
 * field is set up, so its views exist before any with* call.
 */
package ru.pelrorex.modules.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.pelrorex.modules.core.databinding.ViewBuySubscriptionPaneBinding
import ru.pelrorex.modules.utils.callbacks.TCallback

class BuySubscriptionPane @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val binding = ViewBuySubscriptionPaneBinding.inflate(LayoutInflater.from(context), this, true)

    fun withIcon(@DrawableRes resId: Int): BuySubscriptionPane {
        binding.run { icon.setImageResource(resId) }
        return this
    }

    fun withPeriod(@StringRes resId: Int): BuySubscriptionPane {
        binding.run { period.setText(resId) }
        return this
    }

    /**
     * A null price leaves the price text empty.
     */
    fun withPrice(priceString: String?): BuySubscriptionPane {
        binding.run { price.text = priceString }
        return this
    }

    /**
     * The button always passes null to the callback. A later call replaces the earlier listener
     * instead of adding a second one.
     */
    fun withCallback(onButtonPressed: TCallback<Void?>): BuySubscriptionPane {
        binding.run { button.setOnClickListener { onButtonPressed.handle(null) } }
        return this
    }
}
