/*
 * Maps the server's bookmaker ids onto a fixed set of constants, which callers look up through the
 * two getById overloads.
 */
package ru.pelrorex.modules.core.bookmakers

/**
 * Bookmakers whose odds and offers the app shows, by the server's bookmaker id; analyticsName
 * suffixes their analytics events.
 */
enum class Bookmaker(val id: Long, val analyticsName: String) {
    FONBET(1, "fonbet"),
    WINLINE(2, "winline");

    companion object {
        /** Null when no bookmaker has this id. */
        @JvmStatic
        fun getById(id: Long): Bookmaker? = values().firstOrNull { it.id == id }

        /**
         * Widens the Int to Long and reuses the Long lookup, so getById(2) gives WINLINE.
         */
        @JvmStatic
        fun getById(id: Int): Bookmaker? = getById(id.toLong())
    }
}
