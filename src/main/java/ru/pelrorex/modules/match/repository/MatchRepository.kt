/*
 * Wraps MatchApi calls for a match's live data and for the match of the day, and converts the
 * responses with the injected builders. Both calls subscribe on io, but the live match is built
 * and delivered on the computation thread and the match of the day on the main thread.
 */
package ru.pelrorex.modules.match.repository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import ru.pelrorex.modules.core.util.DateTimeUtils
import ru.pelrorex.modules.match.api.MatchApi
import ru.pelrorex.modules.match.api.utils.toDTO
import ru.pelrorex.modules.match.legacy.api.model.MatchOfDay
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline
import ru.pelrorex.modules.match.legacy.ui.builders.MatchBuilder
import ru.pelrorex.modules.match.legacy.ui.builders.MatchOnlineBuilder
import timber.log.Timber

class MatchRepository @Inject constructor(
    private val api: MatchApi,
    private val matchOnlineBuilder: MatchOnlineBuilder,
    private val matchBuilder: MatchBuilder
) {

    private companion object

    /**
     * Errors are logged before the scheduler switch and still passed on downstream.
     */
    fun getMatchOnline(matchId: Long): Single<MatchOnline> = api
            .getMatchOnline(matchId, "2")
            .doOnError { error -> Timber.e(error) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { matchOnlineBuilder.build(it) }

    fun getMatchOfDay(sportId: Long, date: Date, tournamentTagId: Int = -1, bookmakerId: Int = 3): Single<MatchOfDay> {
        val dateString = DateTimeUtils.formatByTemplate("dd-MM-yyyy", date.time)
        // A tournament tag other than -1 takes precedence and sportId is then ignored; otherwise
        // sportId is sent as the category. The date is sent as dd-MM-yyyy.
        val observable = if (tournamentTagId != -1) {
            api.getMatchOfDay(
                    date = dateString,
                    bookmakerId = bookmakerId,
                    tournamentTagId = tournamentTagId
            )
        } else {
            api.getMatchOfDay(
                    date = dateString,
                    bookmakerId = bookmakerId,
                    categoryId = sportId
            )
        }
        // map comes after observeOn, so buildMatchOfDay runs on the main thread.
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { matchBuilder.buildMatchOfDay(it.toDTO()) }
    }
}
