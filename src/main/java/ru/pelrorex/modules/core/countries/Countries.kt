/*
 * Maps the server's country ids and two-letter codes to constants, with OTHERS (id 0) as the
 * fallback for any code that is not known.
 */
package ru.pelrorex.modules.core.countries

/**
 * Countries the server's country-specific content (bookmaker offers, site editions) is kept for,
 * by the server's country id; shortName is the two-letter code.
 */
enum class Countries(val id: Int, val shortName: String) {
    RU(1, "RU"),
    BY(2, "BY"),
    UA(3, "UA"),
    KZ(4, "KZ"),
    UZ(5, "UZ"),
    OTHERS(0, "OTHERS");

    companion object {
        /**
         * Case does not matter; an unknown or empty code gives OTHERS.
         */
        @JvmStatic
        fun byShortName(shortName: String?): Countries =
            values().firstOrNull { it.shortName.equals(shortName, ignoreCase = true) } ?: OTHERS
    }
}
