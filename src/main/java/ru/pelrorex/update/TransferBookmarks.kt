/*
 * run reads the legacy list, parses it with Gson into BookmarkCache entries and gives each entry
 * the file name its body is stored under. It then hands the whole list to BookmarksSource.save and
 * only after that deletes the list file. A missing list file ends the call at once, so running it
 * again after a success does nothing.
 */
package ru.pelrorex.update

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import javax.inject.Inject
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.feed.bookmarks.BookmarksSource
import ru.pelrorex.modules.storage.model.feed.BookmarkCache
import ru.pelrorex.modules.utils.IOUtils
import timber.log.Timber

/**
 * Moves the bookmarks that versions before 4.0.0 listed in one JSON file ("bookmarks.json" beside
 * the bookmark files) into the bookmarks table. The bodies stay in their files, which the rows
 * point to; the list file is deleted once the rows are saved.
 */
class TransferBookmarks @Inject constructor(
    private val ctx: Context,
    private val gson: Gson,
    private val bookmarksSource: BookmarksSource
) {

    fun run() {
        val file = File(ctx.filesDir, LEGACY_LIST_FILE)
        if (!file.exists()) return
        try {
            val json = IOUtils.readString(file)
            // The anonymous TypeToken subclass keeps the element type, which a plain List class
            // would lose to erasure, so Gson builds BookmarkCache objects and not maps.
            val type = object : TypeToken<List<BookmarkCache>>() {}.type
            // An empty file makes Gson return null; orEmpty turns that into an empty list, so
            // nothing is saved and the file is still deleted.
            val metas: List<BookmarkCache> = gson.fromJson<List<BookmarkCache>>(json, type).orEmpty()
            metas.forEach {
                it.fileName = BookmarksSource.getFileName(DocType.byId(it.docTypeId).typeName, it.id)
            }
            bookmarksSource.save(metas)
            file.delete()
        } catch (e: Exception) {
            // The list file is kept, so a later migration can try again.
            Timber.e(e, "Can not transfer bookmarks")
        }
    }

    private companion object {
        const val LEGACY_LIST_FILE = "bookmarks/bookmarks.json"
    }
}
