/*
 * Shows a preference row with an optional badge whose text and visibility are kept in fields and
 * pushed onto the row's views. The setters only store values. onBindViewHolder looks up the badge
 * views, applies the medium typeface and calls refresh, which copies the stored state onto those
 * views.
 */
package ru.pelrorex.modules.core.ui.preferences

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.utils.Typefaces

class BadgePreference : Preference {

    private lateinit var badgeContainer: View
    private lateinit var badge: TextView
    private var badgeText: String? = null
    private var badgeVisible = false

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        badgeContainer = holder.findViewById(R.id.badge_container)
        badge = holder.findViewById(R.id.badge) as TextView
        badge.typeface = Typefaces.getMedium()
        refresh()
    }

    /**
     * Only stores the flag. The view changes on the next bind or on an explicit refresh call.
     */
    fun setBadgeVisible(visible: Boolean) {
        badgeVisible = visible
    }

    fun setBadgeText(@StringRes resId: Int) {
        badgeText = context.getString(resId)
    }

    /**
     * Must run after the first onBindViewHolder, because the lateinit views are unset before it
     * and reading them earlier throws. When no text was set, badgeText is null and the badge shows
     * no text.
     */
    fun refresh() {
        badgeContainer.visibility = if (badgeVisible) View.VISIBLE else View.GONE
        badge.text = badgeText
    }
}
