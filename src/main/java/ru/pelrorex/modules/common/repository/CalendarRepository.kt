/*
 * Fetches calendar seasons and calendar entries for a sport category from the tournament API. Both
 * calls first map the category to a fixed tag and deliver their results on the Android main
 * thread.
 */
package ru.pelrorex.modules.common.repository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.pelrorex.modules.common.api.TournamentApi
import ru.pelrorex.modules.common.ui.items.builders.CalendarMatchItemsBuilder
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.api.model.BaseSeason

class CalendarRepository @Inject constructor(
        private val api: TournamentApi,
        private val matchItemsBuilder: CalendarMatchItemsBuilder
) {
    private fun getTagId(categoryId: Long): Int =
            when (categoryId) {
                // Only biathlon and auto have tags; any other category yields 0, which is still
                // sent to the API.
                Categories.BIATHLON.id -> 1694630
                Categories.AUTO.id -> 4851282
                else -> 0
            }

    /**
     * Sends both the category id and its tag.
     */
    fun getSeasons(categoryId: Long): Single<List<BaseSeason>> =
            getTagId(categoryId).let { tagId ->
                api.getCalendarSeasons(categoryId, tagId)
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    fun getCalendar(categoryId: Long, seasonId: Int): Single<List<Item>> =
            getTagId(categoryId).let { tagId ->
                api.getCalendar(tagId, seasonId)
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .map { matchItemsBuilder.build(it) }
                    .observeOn(AndroidSchedulers.mainThread())
}
