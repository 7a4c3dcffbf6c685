/*
 * Fetches a tournament's playoff from PlayoffApi and converts it on the io scheduler with
 * PlayoffItemsBuilder. The built stage list is delivered on the Android main thread, because map
 * comes before observeOn.
 */
package ru.pelrorex.modules.playoff.repositories

import javax.inject.Inject
import ru.pelrorex.modules.playoff.api.PlayoffApi
import ru.pelrorex.modules.playoff.model.PlayoffStageItem
import ru.pelrorex.modules.playoff.model.builders.PlayoffItemsBuilder
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PlayoffRepository @Inject constructor(private val api: PlayoffApi,
                                            private val builder: PlayoffItemsBuilder) {

    fun getPlayoff(tournamentId: Long): Single<List<PlayoffStageItem>> {
        return api.getPlayoff(tournamentId, 0, 0)
                .subscribeOn(Schedulers.io())
                .map { builder.build(it) }
                .observeOn(AndroidSchedulers.mainThread())
    }
}
