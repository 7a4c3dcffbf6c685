/*
 * Stores notification ids in the DBFlow NotificationsCache table together with the save time in
 * milliseconds, and returns the ids saved within the last day. Reading also deletes expired rows
 * as a side effect.
 */
package ru.pelrorex.modules.profile.utils

import android.text.format.DateUtils
import com.raizlabs.android.dbflow.sql.language.Select
import ru.pelrorex.modules.storage.model.notifications.NotificationsCache

class UserSubscribedItemsCacheManager {

    fun saveId(id: Long) {
        NotificationsCache(id, System.currentTimeMillis()).save()
    }

    fun getIds(): List<Long> {
        val cache = Select()
                .from(NotificationsCache::class.java)
                .queryList()
        // For example, a row saved 25 hours ago is deleted and left out, while one saved 2 hours
        // ago is kept.
        return cache.toMutableList().filter { !isExpired(it) }.map { it.id }
    }

    private fun isExpired(cache: NotificationsCache): Boolean {
        // The comparison is strict, so a row exactly one day old still counts as valid.
        val expired = (System.currentTimeMillis() - cache.timestamp) > DateUtils.DAY_IN_MILLIS
        if (expired) {
            cache.delete()
        }
        return expired
    }
}
