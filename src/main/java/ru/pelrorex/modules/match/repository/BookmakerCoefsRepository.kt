/*
 * Loads bookmaker odds for a match from MatchApi and turns them into UI items. getCoefs builds a
 * list of BookmakerItem rows with the best odds in each column flagged, and
 * getBookmakerSmallBlockItem builds one strictly checked item for the bookmaker set in
 * FunctionsConfig. Both requests carry a geo value taken from the locale holder. Both do their
 * network work and mapping on the io scheduler. getCoefs delivers on the main thread and the small
 * block on io. Links of one bookmaker id have their host rewritten before use.
 */
package ru.pelrorex.modules.match.repository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URI
import java.net.URISyntaxException
import java.util.Locale
import javax.inject.Inject
import ru.pelrorex.modules.core.api.model.bookmakers.BookmakersData
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.config.app.ILocaleHolder
import ru.pelrorex.modules.core.repositories.model.GeoCountry
import ru.pelrorex.modules.core.util.UrlUtils
import ru.pelrorex.modules.match.api.MatchApi
import ru.pelrorex.modules.match.ui.items.bookmaker.BookmakerSmallBlockItem
import ru.pelrorex.modules.match.ui.items.match.BookmakerItem

class BookmakerCoefsRepository @Inject constructor(
    private val api: MatchApi,
    private val localeHolder: ILocaleHolder
) {

    private companion object {
        @Deprecated("Deprecated bookmakers list")
        private val BOOKMAKER_ALL_LIST = listOf(42, 3, 2, 43)

        @Deprecated("Deprecated bookmakers list")
        @JvmStatic
        val BOOKMAKER_FOOTBAL_LIST = listOf(42, 3, 2, 43)

        @Deprecated("Deprecated bookmakers list")
        @JvmStatic
        val BOOKMAKER_OTHERS_LIST = listOf(3, 2, 43)
    }

    @JvmOverloads
    fun getCoefs(matchId: Long, bookmakers: List<Int> = BOOKMAKER_ALL_LIST): Single<List<BookmakerItem>> {
        val geo = getGeoForBookmakersData()

        return api.getBookmakersData(
                id = matchId,
                bookmakers = bookmakers,
                over_under = 1,
                geo = geo
        )
                .map { buildBookmakerItems(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Works in two passes. The first finds the highest value in each odds column across all
     * entries, and the second flags each entry that reaches that value. Example: home odds "2.1",
     * "2.3" and "" give maxOdds1 = 2.3, so only the second entry is top; the empty one counts as
     * 0.0.
     */
    private fun buildBookmakerItems(bookmakersData: List<BookmakersData>): List<BookmakerItem> {
        val bookmakerItems = mutableListOf<BookmakerItem>()

        //Find max odds coefs
        var maxOdds1 = 0.0F
        var maxOddsX = 0.0F
        var maxOdds2 = 0.0F
        // Set once any entry has a non-empty draw, and then used as hasDraw for every item.
        var isDrawOneBookmaker = false

        for (bookmakersDatum in bookmakersData) {
            if (!isDrawOneBookmaker && !bookmakersDatum.odds?.draw.isNullOrEmpty()) {
                isDrawOneBookmaker = true
            }

            // Null and empty odds both become "0.0" so that toFloat can parse them.
            val oddsOS1 = (bookmakersDatum.odds?.firstTeamWin ?: "0.0")
                    .let { if (it.isEmpty()) "0.0" else it }

            val oddsOSX = (bookmakersDatum.odds?.draw ?: "0.0")
                    .let { if (it.isEmpty()) "0.0" else it }

            val oddsOS2 = (bookmakersDatum.odds?.secondTeamWin ?: "0.0")
                    .let { if (it.isEmpty()) "0.0" else it }

            val localMaxOdds1 = oddsOS1.toFloat()
            val localMaxOddsX = oddsOSX.toFloat()
            val localMaxOdds2 = oddsOS2.toFloat()

            // The maxima start at 0.0 and >= keeps ties. If every value is 0.0, every entry is
            // flagged top in the second pass.
            if (localMaxOdds1 >= maxOdds1) {
                maxOdds1 = localMaxOdds1
            }

            if (localMaxOddsX >= maxOddsX) {
                maxOddsX = localMaxOddsX
            }

            if (localMaxOdds2 >= maxOdds2) {
                maxOdds2 = localMaxOdds2
            }
        }

        for (bookmakersDatum in bookmakersData) {
            val oddsOS1 = (bookmakersDatum.odds?.firstTeamWin ?: "0.0")
                    .let { if (it.isEmpty()) "0.0" else it }

            val oddsOSX = (bookmakersDatum.odds?.draw ?: "0.0")
                    .let { if (it.isEmpty()) "0.0" else it }

            val oddsOS2 = (bookmakersDatum.odds?.secondTeamWin ?: "0.0")
                    .let { if (it.isEmpty()) "0.0" else it }

            // With a single entry, all three flags are true whatever the values. Otherwise ties
            // let several entries share a flag.
            val isTop1 = bookmakersData.size == 1 || oddsOS1.toFloat() >= maxOdds1
            val isTopX = bookmakersData.size == 1 || oddsOSX.toFloat() >= maxOddsX
            val isTop2 = bookmakersData.size == 1 || oddsOS2.toFloat() >= maxOdds2

            val bookmakerId = bookmakersDatum.bookmaker?.id
            // Only for bookmaker id 2 is the host replaced. A link that fails to parse becomes "".
            val bookmakerUrl = bookmakersDatum.bookmaker?.matchUrl?.fixMarathonDomain(bookmakerId)
            val broadcastUrl = bookmakersDatum.bookmaker?.broadcastUrl?.fixMarathonDomain(bookmakerId)

            // Entries without a logo yield no item, but their odds still counted toward the
            // maxima. A column's top value may therefore belong to no shown row.
            bookmakersDatum.bookmaker?.logo?.let { logo ->
                bookmakerItems.add(BookmakerItem(
                        id = bookmakersDatum.bookmaker?.id?.toLong() ?: -1L,
                        name = bookmakersDatum.bookmaker?.name ?: "",
                        bookmakerLogo = logo,
                        url = bookmakerUrl ?: "",
                        buttonUrl = bookmakersDatum.bookmaker?.buttonUrl ?: "",
                        broadcastUrl = broadcastUrl ?: "",
                        homeTeamCoef = bookmakersDatum.odds?.firstTeamWin ?: "0.0",
                        drawCoef = bookmakersDatum.odds?.draw ?: "0.0",
                        guestteamCoef = bookmakersDatum.odds?.secondTeamWin ?: "0.0",
                        isTop = Triple(isTop1, isTopX, isTop2),
                        hasDraw = isDrawOneBookmaker
                ))
            }
        }

        return bookmakerItems
    }

    /**
     * Requests only funcConfig.smallBookmakerBlockId. An empty response makes first() throw, and a
     * missing field makes the builder throw; either way the Single ends with an error. No
     * observeOn is applied, so results arrive on the io thread.
     */
    fun getBookmakerSmallBlockItem(matchId: Long, funcConfig: FunctionsConfig): Single<BookmakerSmallBlockItem> {
        return api.getBookmakersData(
                id = matchId,
                bookmakers = listOf(funcConfig.smallBookmakerBlockId),
                over_under = 0,
                geo = getGeoForBookmakersData()
        )
                .map { it.first() }
                .map { buildBookmakerSmallBlockItemOrThrow(matchId, it, funcConfig) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Returns the country value lower-cased with Locale.US only when the country is KZ. For any
     * other country, or none, it returns null.
     */
    private fun getGeoForBookmakersData(): String? =
        localeHolder.country?.takeIf { it == GeoCountry.KZ }?.value?.lowercase(Locale.US)

    /**
     * All three odds, including draw, plus the bookmaker, a non-empty broadcast URL, the match URL
     * and the bookmaker id must be present, or require/!! throws. The UTM tails of both URLs are
     * replaced with the configured ones.
     */
    private fun buildBookmakerSmallBlockItemOrThrow(matchId: Long, bookmakersData: BookmakersData, funcConfig: FunctionsConfig): BookmakerSmallBlockItem {
        val odds = requireNotNull(bookmakersData.odds)
        val oddsX = requireNotNull(odds.draw)
        val odds1 = requireNotNull(odds.firstTeamWin)
        val odds2 = requireNotNull(odds.secondTeamWin)

        val bookmaker = requireNotNull(bookmakersData.bookmaker)
        val broadcastUrlBase = bookmaker.broadcastUrl
        require(!broadcastUrlBase.isNullOrEmpty())
        val coefUrlBase = requireNotNull(bookmaker.matchUrl)

        val broadcastUrl = UrlUtils.replaceUtmTail(broadcastUrlBase!!, funcConfig.smallBookmakerBlockBroadcatUtm)
        val coefUrl = UrlUtils.replaceUtmTail(coefUrlBase, funcConfig.smallBookmakerBlockCoefUtm)

        return BookmakerSmallBlockItem(
                id = bookmaker.id!!.toLong(),
                matchId = matchId,
                firstTeamWin = odds1,
                draw = oddsX,
                secondTeamWin = odds2,
                broadcastUrl = broadcastUrl,
                coeffsUrl = coefUrl
        )
    }

    /**
     * For id 2 the URI is rebuilt with the fixed host as its whole authority, so any user info or
     * port is dropped while scheme, path, query and fragment are kept. Other ids return the string
     * unchanged.
     */
    private fun String.fixMarathonDomain(bookmakerId: Int?) = if (bookmakerId == 2) {
        try {
            val oldUri = URI(this)
            URI(
                    oldUri.scheme,"marathonbet.ru",
                    oldUri.path, oldUri.query, oldUri.fragment
            ).toString()

        } catch (exception: URISyntaxException) { "" }
    } else {
        this
    }
}
