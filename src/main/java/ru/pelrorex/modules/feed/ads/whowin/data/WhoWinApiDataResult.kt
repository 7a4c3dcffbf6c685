/*
 * Being sealed, its four cases can be matched exhaustively with when; Empty and BadData are
 * singletons, Error holds a Throwable and Success holds the data.
 */
package ru.pelrorex.modules.feed.ads.whowin.data

/**
 * Outcome of fetching the WhoWin data of one news item: no match, a match with missing fields, a
 * failed request or the data.
 */
sealed class WhoWinApiDataResult {
    object Empty : WhoWinApiDataResult()

    object BadData : WhoWinApiDataResult()

    class Error(val throwable: Throwable) : WhoWinApiDataResult()

    class Success(val data: WhoWinApiData) : WhoWinApiDataResult()
}
