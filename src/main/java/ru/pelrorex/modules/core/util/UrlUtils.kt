/*
 * String helpers that swap the query part of a URL.
 */
package ru.pelrorex.modules.core.util

object UrlUtils {

    private val utmRegex = Regex("[?|&]utm_")

    fun replaceTail(url: String, tail: String?, includeQuestionMark: Boolean = true): String {
        if (tail == null || url.isBlank()) {
            return url
        }
        // A '?' at index 0 is treated as no query. For example, replaceTail("a.com/p?x=1", "y=2")
        // gives "a.com/p?y=2".
        val queryIndex = url.indexOf('?')
        return buildString {
            if (queryIndex > 0) {
                append(url.substring(0, queryIndex))
            } else {
                append(url)
            }
            if (includeQuestionMark && !tail.startsWith('?')) {
                append("?")
            }
            append(tail)
        }
    }

    fun replaceUtmTail(url: String, utmTail: String): String {
        val match = utmRegex.find(url)
        return if (match != null) {
            // Keeps the separator before utm_ and replaces everything after it, so later
            // parameters are dropped: "a.com?id=1&utm_s=x&z=2" with "utm_s=y" gives
            // "a.com?id=1&utm_s=y".
            url.replaceRange(match.range.first + 1 until url.length, utmTail)
        } else {
            val query = if (url.contains('?')) "&" else "?"
            url + query + utmTail
        }
    }

}
