/*
 * Provides a team's calendar seasons and, for a chosen season and optional year, the calendar
 * built into two item lists.
 */
package ru.pelrorex.modules.match.repository.team

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.api.TeamApi
import ru.pelrorex.modules.match.legacy.api.model.team.TeamCalendarSeason
import ru.pelrorex.modules.match.ui.items.calendar.TeamMatchCalendarItemsBuilder

class TeamCalendarRepository @Inject constructor(
        private val api: TeamApi,
        private val builder: TeamMatchCalendarItemsBuilder
) {
    fun getSeasons(tagId: Long): Single<List<TeamCalendarSeason>> = api
        .getCalendarSeasons(tagId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * The builder splits one response into a Pair of item lists; building runs on computation and
     * the Pair arrives on the main thread, while a null year goes to the API unchanged.
     */
    fun getCalendar(tagId: Long, seasonId: Int, year: Int?): Single<Pair<List<Item>, List<Item>>> = api
        .getCalendar(tagId, seasonId, year)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())
        .map { builder.build(it) }
        .observeOn(AndroidSchedulers.mainThread())
}
