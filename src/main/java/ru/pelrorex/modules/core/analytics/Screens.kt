package ru.pelrorex.modules.core.analytics

/**
 * Screen names reported by screens of the core module's callers.
 */
object Screens {

    /**
     * The main page of a category: "main" for all categories (0 or less), else "main/ID".
     */
    @JvmStatic
    fun createScreenName(categoryId: Long): String =
        if (categoryId <= 0) "main" else "main/$categoryId"

    /**
     * The playoff bracket of a tournament at one final stage, e.g. "tournament/12/playoff/3".
     */
    @JvmStatic
    fun createPlayOffScreenName(tournamentId: Long, finalTypeId: Int): String =
        "tournament/$tournamentId/playoff/$finalTypeId"
}
