/*
 * Fetches statistics seasons and the tournament table from the tournament API, then builds the
 * table into two item lists off the main thread. Results arrive on the Android main thread.
 */
package ru.pelrorex.modules.common.repository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.pelrorex.modules.common.api.TournamentApi
import ru.pelrorex.modules.common.ui.items.builders.TournamentTableItemsBuilder
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.api.model.BaseSeason

class TournamentTableRepository @Inject constructor(
        private val api: TournamentApi,
        private val builder: TournamentTableItemsBuilder
) {
    /**
     * Uses the same category-to-tag mapping as the calendar repository, but typed Long; unknown
     * categories give 0.
     */
    private fun getTagId(categoryId: Long): Long =
            when (categoryId) {
                Categories.BIATHLON.id -> 1694630L
                Categories.AUTO.id -> 4851282L
                else -> 0
            }

    fun getSeasons(categoryId: Long): Single<List<BaseSeason>> =
            getTagId(categoryId).let { tagId ->
                api.getStatSeasonsByTag(tagId)
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Needs no tag: the season id alone selects the table, and categoryId only goes to the
     * builder. The first list of the pair feeds the pager's first tab.
     */
    fun getTable(seasonId: Long, categoryId: Long): Single<Pair<List<Item>, List<Item>>> =
            api.getTable(seasonId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .map { builder.build(it, categoryId) }
                    .observeOn(AndroidSchedulers.mainThread())
}
