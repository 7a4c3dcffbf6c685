/*
 * Fetches match-betting data for a news item and turns it into a WhoWinApiDataResult, so the
 * returned Single reports failure as a value instead of an error. Only the first BookmakersData in
 * the list is used.
 */
package ru.pelrorex.modules.feed.ads.whowin.data

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.pelrorex.modules.core.api.model.bookmakers.BookmakersData
import ru.pelrorex.modules.feed.api.FeedApi

class WhoWinRepository @Inject constructor(
        private val api: FeedApi
) {

    fun getWhoWinData(newsId: Long, bookmakerId: Int): Single<WhoWinApiDataResult> {
        return api.getNewsMatchBetting(newsId, bookmakerId)
                .map(::mapToResult)
                .onErrorReturn { WhoWinApiDataResult.Error(it) }
                .subscribeOn(Schedulers.io())
    }

    private fun mapToResult(dataList: List<BookmakersData>): WhoWinApiDataResult {
        val data = dataList.firstOrNull()
        return when (data) {
            null -> WhoWinApiDataResult.Empty
            else -> try {
                WhoWinApiDataResult.Success(mapToApiData(data))
            } catch (e: Exception) {
                WhoWinApiDataResult.BadData
            }
        }
    }

    /**
     * Each !! throws when a field is missing, so one null among the five values makes mapToResult
     * return BadData for the whole entry.
     */
    private fun mapToApiData(data: BookmakersData): WhoWinApiData {
        return WhoWinApiData(
                data.bookmaker!!.buttonUrl!!,
                data.matchData!!.firstTeamName!!,
                data.matchData!!.secondTeamName!!,
                data.matchData!!.firstTeamLogo!!,
                data.matchData!!.secondTeamLogo!!
        )
    }

}
