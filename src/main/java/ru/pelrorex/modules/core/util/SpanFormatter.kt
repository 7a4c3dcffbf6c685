/*
 * Walks the format one specifier at a time in a mutable copy and replaces each specifier in place.
 * A Spanned argument for %s is inserted as it is, so its styling survives. Every other specifier
 * is formatted on its own with String.format, and only its plain result is inserted.
 */
package ru.pelrorex.modules.core.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import java.util.Locale
import java.util.regex.Pattern

/**
 * [String.format] for styled text: the spans of the format and of CharSequence arguments are kept.
 * Supports the conversions %s, %d and the others of String.format, with explicit argument
 * indexes (%1$s), %% and %n.
 */
object SpanFormatter {

    /**
     * Group 1 holds an explicit index such as 2$, or a < for the previous argument. Group 2 holds
     * flags, width and precision. Group 3 holds the conversion: a single letter or %, or t/T with
     * its date suffix.
     */
    private val FORMAT_SEQUENCE: Pattern =
        Pattern.compile("%([0-9]+\\$|<?)([^a-zA-Z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])")

    @JvmStatic
    fun format(locale: Locale, format: CharSequence, vararg args: Any?): SpannedString {
        val out = SpannableStringBuilder(format)
        var position = 0
        // Index of the last argument used by a plain specifier; it starts at -1 so the first one
        // takes args[0].
        var argAt = -1
        while (position < out.length) {
            val matcher = FORMAT_SEQUENCE.matcher(out)
            if (!matcher.find(position)) break
            position = matcher.start()
            val end = matcher.end()
            val indexText = matcher.group(1) ?: ""
            val flags = matcher.group(2) ?: ""
            val conversion = matcher.group(3) ?: ""

            val replacement: CharSequence = when (conversion) {
                "%" -> "%"
                "n" -> "\n"
                else -> {
                    val index = when {
                        // A < reuses argAt without advancing it. An explicit n$ maps to args[n-1]
                        // and leaves argAt alone, so "2$" gives index 1.
                        indexText == "" -> ++argAt
                        indexText == "<" -> argAt
                        else -> indexText.substring(0, indexText.length - 1).toInt() - 1
                    }
                    val arg = args[index]
                    if (conversion == "s" && arg is Spanned) arg
                    else String.format(locale, "%$flags$conversion", arg)
                }
            }
            out.replace(position, end, replacement)
            // Scanning resumes after the inserted text, so % signs inside arguments are never read
            // as specifiers. With "%s%%" and the argument "5%", position becomes 2 and only the
            // "%%" is then replaced.
            position += replacement.length
        }
        return SpannedString(out)
    }
}
