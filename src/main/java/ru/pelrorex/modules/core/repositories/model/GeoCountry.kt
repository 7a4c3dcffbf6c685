/*
 * Maps a country code string to a GeoCountry constant by a case-insensitive match on value, for
 * example "ru" gives RU and "DE" gives OTHERS; a null or blank string gives UNDEFINED.
 */
package ru.pelrorex.modules.core.repositories.model

/**
 * Страна пользователя. Пустое имя даёт UNDEFINED, неизвестное — OTHERS.
 */

enum class GeoCountry(val value: String) {
    RU("RU"), BY("BY"), UA("UA"), KZ("KZ"), UZ("UZ"), OTHERS("OTHERS"), UNDEFINED("UNDEFINED");

    companion object {
        @JvmStatic
        fun getByName(name: String?): GeoCountry {
            if (name.isNullOrBlank()) {
                return UNDEFINED
            }

            // The loop covers every constant, so the strings "others" and "undefined" also match
            // their own constants rather than falling through to OTHERS.
            for (item in values()) {
                if (item.value.equals(name, ignoreCase = true)) {
                    return item
                }
            }
            return OTHERS
        }
    }
}
