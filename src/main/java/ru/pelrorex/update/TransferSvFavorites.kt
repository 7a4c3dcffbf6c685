/*
 * Copies favorites from a legacy local SQLite database into the favorites manager, using two
 * persisted boolean flags to remember which half is already done. transfer reads every legacy row
 * once, then moves players and teams straight from the stored columns. It resolves tournaments by
 * fetching their info from the tournament API. Each item is added only if the manager does not
 * already report a favorite with the same type and tag. A flag is set only after its half
 * completes, so a failed run repeats that half on the next call.
 */
package ru.pelrorex.update

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import java.io.IOException
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle

import retrofit2.HttpException

import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.core.util.extensions.boolean
import ru.pelrorex.modules.match.api.TournamentApi
import ru.pelrorex.modules.storage.model.match.Favorite

/**
 * Meant to run inside a coroutine. transfer can be called again and again because any half that
 * has finished is skipped.
 */
class TransferSvFavorites @Inject constructor(private val favManager: FavoritesManager,
                                              private val context: Context,
                                              private val tournamentApi: TournamentApi,
                                              prefs: AppPreferences) {
    /**
     * Stored in app preferences under this key. It stays false until every player and team row has
     * been handled, then stays true.
     */
    private var playersAndTeamsTransferred by prefs.adapter.preferences.boolean("svPlayersAndTeamsTransferred")
    private var tournamentsTransferred by prefs.adapter.preferences.boolean("svTournamentsTransferred")

    suspend fun transfer() {

        // When both halves are done, the call returns without opening the legacy database.
        if (playersAndTeamsTransferred && tournamentsTransferred) {
            return
        }

        // The rows are read once and shared by both halves. If the database is missing, the list
        // is empty and both flags still end up set.
        val allFavorites = readFavorites()

        // An exception thrown here propagates out of transfer, so tournaments are not tried in
        // that call.
        if (!playersAndTeamsTransferred) {
            val playersAndTeams = allFavorites.filter { it.type == TEAM || it.type == PLAYER }
            transferPlayersAndTeams(playersAndTeams)
        }

        if (tournamentsTransferred) {
            return
        }

        val tourAndNation = allFavorites.filter { it.type == TOURNAMENT_AND_NATION }
        transferTournaments(tourAndNation)
    }

    private suspend fun transferPlayersAndTeams(svPlayersAndTeams: List<SvFavorite>) {
        svPlayersAndTeams.forEach { sv ->
            // Legacy sv types are mapped to the app's favorite types: player -> 1, team -> 2
            val type = when (sv.type) {
                PLAYER -> 1
                TEAM -> 2
                else -> throw IllegalArgumentException()
            }

            // A non-empty flag_ids list wins. Otherwise the single flag_id is used only if it is
            // positive: flag_id 5 gives [5], and flag_id 0 gives [].
            val flagIds = sv.flagIds
                    .takeIf { it.isNotEmpty() }
                    ?: listOf(sv.flagId).filter { it > 0 }

            val favorite = Favorite().also {
                it.objectId = sv.objectId
                it.name = sv.name
                it.flagIds = flagIds.toIntArray()
                it.tagId = sv.tag
                it.time = sv.time
                it.imageUrl = sv.imageUrl
                it.type = type
                it.categoryId = Categories.FOOTBALL.id
            }
            // Checks for a duplicate by app type and tag id, and adds the favorite only when none
            // exists.
            val isFav = favManager.rx2IsFavorite(type, favorite.tagId, true).awaitSingle()
            if (!isFav) {
                favManager.rx2addToFavourites(favorite).awaitSingle()
            }
        }
        // Reached only if no add or check threw. Items added before a failure are skipped on the
        // retry by the isFav check.
        playersAndTeamsTransferred = true
    }

    private suspend fun transferTournaments(tournaments: List<SvFavorite>) {
        try {
            // Inside supervisorScope, a failed async child does not cancel its siblings by itself.
            // A rethrow from the block body does end the whole scope.
            supervisorScope {
                tournaments
                        .filter { it.objectId > 0 }
                        .map {
                            // One request starts at once for each tournament with a positive
                            // object id, running on the IO dispatcher. The results are then
                            // awaited in list order.
                            async {
                                withContext(Dispatchers.IO) { tournamentApi.getInfoById(it.objectId).await() }
                            }
                        }
                        .mapNotNull {
                            // Any other exception is logged and that tournament is dropped, while
                            // the others go on.
                            try {
                                it.await()
                            } catch (e: Exception) {
                                if (e is CancellationException) {
                                    throw e
                                }

                                // Network failures abort the whole transfer so it can be retried later
                                if (e is HttpException || e is IOException) {
                                    throw e
                                }

                                timber.log.Timber.e(e)
                                null
                            }
                        }
                        .filter { it.tagId > 0 }
                        .map { info ->
                            Favorite().also {
                                it.objectId = info.id
                                it.name = info.name
                                // A null flags list becomes an empty int array.
                                it.flagIds = info.flags?.map { it.flagId }?.toIntArray() ?: emptyArray<Int>().toIntArray()
                                it.tagId = info.tagId
                                it.imageUrl = info.logo
                                it.type = Favorite.TYPE_TOURNAMENT
                                // The category comes from the API's sport id, whereas players and
                                // teams always use football.
                                it.categoryId = info.sportId
                                // The time is taken from the first legacy row with the same object
                                // id, or 0 if no row matches.
                                it.time = tournaments.find { f -> f.objectId == info.id }?.time ?: 0
                            }
                        }
                        .forEach {
                            val isFav = favManager.rx2IsFavorite(Favorite.TYPE_TOURNAMENT, it.tagId, true).awaitSingle()
                            if (!isFav) {
                                favManager.rx2addToFavourites(it).awaitSingle()
                            }
                        }
                // Reached only when nothing was thrown. After a network error the flag stays
                // false, so the next transfer fetches again.
                tournamentsTransferred = true
            }
        } catch (e: Exception) {
            // Rethrown network errors and save failures end here. They are logged and not passed
            // on to the caller of transfer.
            timber.log.Timber.e(e)
        }
    }

    // Reads the favorites stored in the legacy "sv.db" database
    private suspend fun readFavorites(): List<SvFavorite> = mutableListOf<SvFavorite>().also { list ->
        withContext(Dispatchers.IO) {
            try {
                // Opened read-only. If the file cannot be opened, the outer catch logs the error
                // and the list stays empty.
                SQLiteDatabase.openDatabase(context.getDatabasePath("sv.db").path, null, SQLiteDatabase.OPEN_READONLY)
                        .query("favorites", arrayOf("type", "value", "name", "flag_id", "flag_ids", "tag_id", "time", "image_url"), null, null, null, null, null)
                        .use { c ->
                            while (c.moveToNext()) {
                                // A row that fails to read is logged and skipped, and the rows
                                // before and after it are kept.
                                try {
                                    // The flag_ids text is split on commas and the parts that are
                                    // not numbers are dropped. For example, "3, 7,x" gives [3, 7],
                                    // and null gives an empty list.
                                    list.add(SvFavorite(
                                            objectId = c.getLong(c.getColumnIndex("value")),
                                            tag = c.getLong(c.getColumnIndex("tag_id")),
                                            time = c.getLong(c.getColumnIndex("time")),
                                            name = c.getString(c.getColumnIndex("name")),
                                            flagId = c.getInt(c.getColumnIndex("flag_id")),
                                            imageUrl = c.getString(c.getColumnIndex("image_url")),
                                            flagIds = c
                                                    .getString(c.getColumnIndex("flag_ids"))
                                                    ?.split(",")
                                                    ?.mapNotNull { it.trim().toIntOrNull() }
                                                    ?: emptyList(),
                                            type = c.getInt(c.getColumnIndex("type"))
                                    ))
                                } catch (e: Exception) {
                                    timber.log.Timber.e(e)
                                }

                            }
                        }
            } catch (e: Exception) {
                timber.log.Timber.e(e)
            }
        }
    }

    /**
     * Holds one legacy row as read. objectId comes from the value column and tag comes from
     * tag_id.
     */
    class SvFavorite(
            val objectId: Long,
            val tag: Long,
            val name: String?,
            val flagId: Int,
            val flagIds: List<Int>,
            val time: Long,
            val imageUrl: String?,
            val type: Int
    )

    companion object {
        /**
         * These are the type codes as stored in the legacy type column. They differ from the app
         * codes: TEAM is 3 here but becomes 2 when saved.
         */
        private const val PLAYER = 1
        private const val TEAM = 3
        private const val TOURNAMENT_AND_NATION = 2
    }

}
