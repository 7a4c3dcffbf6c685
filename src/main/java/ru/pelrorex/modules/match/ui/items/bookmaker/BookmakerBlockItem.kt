/*
 * Holds one bookmaker's data for a match list row: odds, provider, win and bet blocks, and a
 * bottom sheet link. Each part starts null and is filled in separately, and the computed flags
 * read which parts have arrived.
 */
package ru.pelrorex.modules.match.ui.items.bookmaker

import ru.pelrorex.modules.core.bookmakers.Bookmaker
import ru.pelrorex.modules.match.legacy.ui.items.match.MatchViewItem

class BookmakerBlockItem(val bookmaker: Bookmaker, viewType: Int) : MatchViewItem(viewType) {
    var coefs: CoefsData? = null
    var provided: BookmakerBlockData? = null
    var bottomSheetUrl: String? = null
    var win: BookmakerBlockData? = null
    var bet: BookmakerBlockData? = null

    val showProvided: Boolean
        get() {
            // For example, if win is set, bet is null, and provided and coefs both exist, the
            // result is true. It is false once both win and bet are set.
            return (win == null || bet == null) && provided != null && coefs != null
        }

    val isLoaded: Boolean
        get() {
            // The provided block alone does not count as loaded.
            return coefs != null || win != null || bet != null
        }

    class BookmakerBlockData(
        val url: String = "",
        val name: String = "",
        private val image: String = ""
    ) {

        // Non-empty values of the given data take precedence over this one's
        fun concat(data: BookmakerBlockData?): BookmakerBlockData {
            // Returns this same instance, not a copy.
            if (data == null) return this
            // For example, ("a","A","") concat ("","B","i") gives ("a","B","i").
            val result =
                BookmakerBlockData(
                    if (data.url.length > 0) data.url else this.url,
                    if (data.name.length > 0) data.name else this.name,
                    if (data.image.length > 0) data.image else this.image
                )
            return result
        }
    }

    class CoefsData(
        val url: String,
        val coef1stTeam: String,
        val coefDraw: String,
        val coef2ndTeam: String
    )
}
