/*
 * Builds a team line-up by fetching players and team info in parallel, then putting trainer items
 * ahead of player items.
 */
package ru.pelrorex.modules.match.repository.team

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.api.TeamApi
import ru.pelrorex.modules.match.ui.items.teamlineup.builders.TeamLineUpItemsBuilder

import timber.log.Timber

class TeamLineUpRepository @Inject constructor(
        private val api: TeamApi,
        private val builder: TeamLineUpItemsBuilder
) {
    fun getTeamInfo(tagId: Long, categoryId: Long): Single<List<Item>> {
        val playersSingle = api.getPlayers(tagId)
                .doOnError { Timber.e(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map { builder.buildPlayerItems(categoryId, it) }
        // This chain has no observeOn, so its map runs on the io thread; a null trainers field
        // becomes an empty list.
        val trainersSingle = api.getInfo(tagId)
                .doOnError { Timber.e(it) }
                .subscribeOn(Schedulers.io())
                .map { builder.buildTrainerItems(it.trainers?.toList().orEmpty()) }
        // zip emits only when both sources succeed, and doOnError only logs, so either failure
        // fails the result; no main-thread switch is applied.
        return Single.zip(playersSingle, trainersSingle) { players: List<Item>, trainers: List<Item> -> trainers + players }
    }
}
