/*
 * Loads a player's career for one tournament type and turns the response into display items.
 */
package ru.pelrorex.modules.match.repository.player

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.api.PlayerApi
import ru.pelrorex.modules.match.api.model.player.PlayerInfo
import ru.pelrorex.modules.match.ui.items.player.PlayerCareerBuilder

class PlayerCareerRepository @Inject constructor(
        private val api: PlayerApi,
        private val builder: PlayerCareerBuilder
) {

    /**
     * The request runs on the io scheduler and item building on computation, and the result
     * arrives on the Android main thread; the builder receives the whole PlayerInfo, not only its
     * tagId.
     */
    fun getCareer(info: PlayerInfo, tournamentType: Int): Single<List<Item>> = api
            .getCareer(info.tagId, tournamentType)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { builder.build(it, info) }
            .observeOn(AndroidSchedulers.mainThread())
}
