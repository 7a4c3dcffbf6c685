/*
 * Serves a player's statistics: getStatSeasons returns the raw season list, and getStat turns one
 * season's stats into display items.
 */
package ru.pelrorex.modules.match.repository.player

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.api.PlayerApi
import ru.pelrorex.modules.match.api.model.Season
import ru.pelrorex.modules.match.api.model.player.PlayerInfo
import ru.pelrorex.modules.match.ui.items.player.PlayerStatsBuilder

class PlayerStatRepository @Inject constructor(
        private val api: PlayerApi,
        private val builder: PlayerStatsBuilder
) {
    /**
     * Returns plain Season models; no builder step, so no computation scheduler is used.
     */
    fun getStatSeasons(tagId: Long): Single<List<Season>> = api
            .getStatSeasons(tagId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * A null tournamentId is passed to the API as is; mapping runs on computation before the
     * switch to the main thread.
     */
    fun getStat(info: PlayerInfo, seasonId: Int, tournamentId: Long?): Single<List<Item>> {
        return api
                .getStat(info.tagId, seasonId, tournamentId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map { builder.build(it, info) }
                .observeOn(AndroidSchedulers.mainThread())
    }
}
