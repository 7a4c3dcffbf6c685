/*
 * Formats floats with at most one fractional digit and a dot separator: 2.0 gives "2", and 3.14
 * gives "3.1".
 */
package ru.pelrorex.modules.utils.text

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object FloatUtils {

    /**
     * Locale.US keeps '.' as the separator whatever the device locale is.
     */
    private val decimalFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))

    @JvmStatic
    fun floatToString(value: Float): String {
        return decimalFormat.format(value)
    }
}
