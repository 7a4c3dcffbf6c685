/*
 * run reads every row of the legacy favorites table into a Favorite and saves those whose type,
 * object id and tag id are not yet stored. It returns how many it saved; onSuccess logs that count
 * and onFailure logs the error it is given. The legacy database is deleted only after the cursor
 * has been read to its end.
 */
package ru.pelrorex.update

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.raizlabs.android.dbflow.sql.language.Select
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.tasks.ITask
import ru.pelrorex.modules.core.tasks.TaskContext
import ru.pelrorex.modules.storage.model.match.Favorite
import ru.pelrorex.modules.storage.model.match.Favorite_Table
import timber.log.Timber

/**
 * Moves the favourites that versions before 4.0.0 kept in their own "favorites.db" database into
 * the Favorite table, skipping those already there; new entries go to the position a newly added
 * favourite gets. The old database is deleted once every row is moved.
 */
internal class TransferFavoritesTask(
    private val ctx: Context,
    private val appConfig: ApplicationConfig
) : ITask<Int> {

    override fun run(context: TaskContext): Int {
        val file = ctx.getDatabasePath(LEGACY_DATABASE)
        // No legacy database means nothing is moved, and this also holds on every run after a
        // successful one.
        if (!file.exists()) return 0

        // All moved favourites share one position; a negative count is raised to 0, so -1 gives 0.
        val position = ApplicationConfig.getQuickFavoritesCount(appConfig).coerceAtLeast(0)
        var moved = 0
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.query("favorites", arrayOf("type", "object_id", "tag_id", "name", "image_url", "category_id", "time"),
                null, null, null, null, null).use { c ->
                while (c.moveToNext()) {
                    // Indexes follow the column list of the query, from 0 for type through 6 for
                    // time.
                    val favorite = Favorite().also {
                        it.type = c.getInt(0)
                        it.objectId = c.getLong(1)
                        it.tagId = c.getLong(2)
                        it.name = c.getString(3)
                        it.imageUrl = c.getString(4)
                        it.categoryId = c.getLong(5)
                        it.time = c.getLong(6)
                        it.flagIds = IntArray(0)
                        it.position = position
                    }
                    // Rows are matched by type, object id and tag id alone, so a row left over
                    // from a run that failed part-way is found and not saved twice.
                    val exists = Select().from(Favorite::class.java)
                        .where(Favorite_Table.type.eq(favorite.type))
                        .and(Favorite_Table.objectId.eq(favorite.objectId))
                        .and(Favorite_Table.tagId.eq(favorite.tagId))
                        .querySingle() != null
                    if (!exists) {
                        favorite.save()
                        moved++
                    }
                }
            }
        }
        ctx.deleteDatabase(LEGACY_DATABASE)
        return moved
    }

    override fun onSuccess(context: TaskContext, result: Int) {
        Timber.d("Transferred %d favorites", result)
    }

    override fun onFailure(context: TaskContext, throwable: Throwable) {
        Timber.e(throwable, "Can not transfer favorites")
    }

    private companion object {
        const val LEGACY_DATABASE = "favorites.db"
    }
}
