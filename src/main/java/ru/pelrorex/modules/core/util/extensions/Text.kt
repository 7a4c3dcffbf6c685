/*
 * Turns each pair of string resource and callback into a spanned string whose whole text carries a
 * TouchableSpan in the link colours. It then passes these, in order, as format arguments to
 * SpanFormatter along with the template text.
 */
package ru.pelrorex.modules.core.util.extensions

import android.content.Context
import android.text.Spannable
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import java.util.Locale
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.util.SpanFormatter
import ru.pelrorex.modules.utils.ui.span.TouchableSpan

/**
 * Подставляет ссылки из `links`: `[строковый_ресурс_ссылки -> функция]`
 * в текст с `templateResId` (форматирование через Locale.US).
 *
 * Внутри `templateResId` ссылки подставляются через форматирование `%s`.
 */
fun buildTextWithLinks(
    context: Context,
    @StringRes templateResId: Int,
    vararg links: Pair<Int, () -> Unit>
): CharSequence {
    val linkColor = ContextCompat.getColor(context, R.color.text_link)
    val linkPressColor = ContextCompat.getColor(context, R.color.text_link_press)
    // Arguments keep the order of links, so the first pair fills the first %s.
    val args = links.map {
        val (resId, onTouch) = it
        buildSpannedString {
            val span = TouchableSpan(linkColor, linkPressColor, true).apply {
                setOnTouchCallback { onTouch() }
            }
            // The builder is fresh, so start is 0 and the span covers exactly the appended link
            // text.
            val start = length
            append(context.getText(resId))
            setSpan(
                span,
                start,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }.toTypedArray()
    return SpanFormatter.format(
        Locale.US,
        context.getText(templateResId),
        *args
    )
}
