/*
 * Supplies header spinner data for a team screen fixed to one season. The data is built once in
 * init, every request emits that same object whatever the params, and selection saves do nothing,
 * so the season stays selected.
 */
package ru.pelrorex.modules.match.sources

import javax.inject.Inject

import ru.pelrorex.modules.match.entities.HeaderSpinnersData
import ru.pelrorex.modules.match.sources.params.TeamParams
import ru.pelrorex.modules.match.ui.items.HeaderSpinnerItem

import rx.Observable

class SingleTeamSeasonSpinnersSource @Inject constructor(
    private val seasonId: Long
) : HeaderSpinnersDataSource<TeamParams>() {

    private val headerSpinnersData: HeaderSpinnersData

    override fun getSpinnersData(params: TeamParams): Observable<HeaderSpinnersData> {
        // Each subscriber gets the same instance, so a change made to it is seen by later
        // subscribers.
        return Observable.just(headerSpinnersData)
    }

    override fun saveFirstSpinnerSelectedItemId(params: TeamParams,
                                                id: Long) = Unit

    override fun saveSecondSpinnerSelectedItemId(params: TeamParams,
                                                 id: Long) = Unit

    init {
        headerSpinnersData = HeaderSpinnersData().apply {
            // a single season entry without second-level items
            fill(listOf(mapOf(HeaderSpinnerItem(seasonId, null) to emptyList())))
            firstSpinnerSelectedItemId = seasonId
            // Zero is used because the lone season entry has no second-level items to select.
            secondSpinnerSelectedItemId = 0L
        }
    }
}
