/*
 * Builds the login footer as a single string that contains both link words. It then marks each
 * word with a touchable span that runs that word's own callback. The strings are read from the
 * context on every build call.
 */
package ru.pelrorex.modules.tour.new_tour.ui.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import androidx.core.content.ContextCompat
import javax.inject.Inject
import ru.pelrorex.modules.core.R as CoreR
import ru.pelrorex.modules.tour.R
import ru.pelrorex.modules.utils.ui.span.TouchableSpan

/**
 * The footer of the tour's login page: the notice that signing in accepts the user agreement and
 * the privacy policy, each of them a link.
 */
class TourAuthFooterTextBuilder @Inject constructor(private val context: Context) {

    fun build(onAgreementClick: () -> Unit, onPrivacyClick: () -> Unit): CharSequence {
        val agreement = context.getString(R.string.tour_auth_user_agreement)
        val privacy = context.getString(R.string.tour_auth_privacy_policy)
        // The footer resource receives both words as format arguments, so the exact text searched
        // for below is inside it.
        val text = SpannableString(context.getString(R.string.tour_auth_footer, agreement, privacy))
        text.setLink(agreement, onAgreementClick)
        text.setLink(privacy, onPrivacyClick)
        return text
    }

    private fun SpannableString.setLink(part: String, onClick: () -> Unit) {
        // Finds only the first occurrence. For example, a word of length 8 found at index 40 gets
        // a span covering 40 to 48.
        val start = indexOf(part)
        // A footer that lacks the word gets no link and raises no error.
        if (start < 0) return
        val span = TouchableSpan(
            ContextCompat.getColor(context, CoreR.color.text_link),
            ContextCompat.getColor(context, CoreR.color.text_link_press)
        )
        span.setOnTouchCallback { onClick() }
        setSpan(span, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
