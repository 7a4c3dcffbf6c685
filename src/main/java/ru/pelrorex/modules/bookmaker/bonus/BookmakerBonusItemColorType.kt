/*
 * Chooses which brand colours a bonus card uses, going by the colour strings a BookmakerBonus
 * carries; getType in the companion makes that choice.
 */
package ru.pelrorex.modules.bookmaker.bonus

import ru.pelrorex.modules.bookmaker.bonus.api.model.BookmakerBonus

/**
 * How much of a bookmaker's brand colours its bonus card takes: all of them (the card background
 * too), only the text and buttons, or none (the app's own colours).
 */
enum class BookmakerBonusItemColorType {
    FULL_BRAND_COLORS,
    PART_BRAND_COLORS,
    DEFAULT_COLORS;

    companion object {

        /**
         * A background colour gives the full brand look; without it, any text or button colour
         * gives the partial one.
         */
        @JvmStatic
        fun getType(bonus: BookmakerBonus): BookmakerBonusItemColorType = when {
            // The background wins even if every other colour is empty: bgColor set and textColor
            // null still gives FULL_BRAND_COLORS.
            !bonus.bgColor.isNullOrEmpty() -> FULL_BRAND_COLORS
            // Null and empty strings both count as absent; a single non-empty button colour is
            // enough for PART_BRAND_COLORS.
            listOf(
                bonus.textColor,
                bonus.buttonBgColor,
                bonus.buttonTextColor,
                bonus.buttonInfoBgColor,
                bonus.buttonInfoTextColor
            ).any { !it.isNullOrEmpty() } -> PART_BRAND_COLORS
            else -> DEFAULT_COLORS
        }
    }
}
