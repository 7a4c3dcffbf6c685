/*
 * Maps a build's ApplicationType to the country edition it serves, along with the code for that
 * edition; for all three constants codeName equals the constant's own name, and any type not
 * matched, new ones included, gets RU.
 */
package ru.pelrorex.modules.core.l10n

import ru.pelrorex.modules.core.config.app.ApplicationType

/**
 * The site (country edition) a build belongs to; codeName is the code the server knows it by.
 */
enum class CountryCode(val codeName: String) {
    RU("RU"),
    UA("UA"),
    BY("BY");

    companion object {
        /**
         * Only the two regional Tribuna builds have their own edition; every other build belongs
         * to the Russian one.
         */
        @JvmStatic
        fun getByApplicationType(type: ApplicationType): CountryCode = when (type) {
            ApplicationType.TRIBUNE_UA -> UA
            ApplicationType.TRIBUNE_BY -> BY
            else -> RU
        }
    }
}
