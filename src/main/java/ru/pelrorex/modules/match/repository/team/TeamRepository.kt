/*
 * Fetches a team's info by tag id, running the request on the io scheduler and delivering the
 * TeamInfo on the Android main thread.
 */
package ru.pelrorex.modules.match.repository.team

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.pelrorex.modules.match.api.TeamApi
import ru.pelrorex.modules.match.legacy.api.model.team.TeamInfo

class TeamRepository @Inject constructor(
        private val api: TeamApi
) {
    fun getInfo(tagId: Long): Single<TeamInfo> = api.getInfo(tagId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
