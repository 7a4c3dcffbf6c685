/*
 * Merges a page of server comments with the post's locally added, updated and deleted comments.
 * mergeComments reloads the three local collections from LocalCommentsManager on every call.
 * updateAndDelete then patches the server list in place, and add inserts local additions that fall
 * within the page's time range, re-sorting for the requested order. The caller's list is mutated
 * and returned, except when the first page arrives empty.
 */
package ru.pelrorex.modules.comments.ui.util

import ru.pelrorex.modules.comments.ui.items.CommentItem

class CommentsMerger(private val postId: Long,
                     private val localCommentsManager: LocalCommentsManager) {

    /**
     * These are set at the start of each mergeComments call; the private helpers read them and are
     * only reached from there.
     */
    private lateinit var deleted: Set<Long>
    private lateinit var updated: Map<Long, CommentItem>
    private lateinit var added: Map<Long, CommentItem>

    fun mergeComments(serverList: MutableList<CommentItem>, from: Int, order: Int): List<CommentItem> {

        deleted = localCommentsManager.obtainDeletedComments(postId)
        updated = localCommentsManager.obtainUpdatedComments(postId)
        added = localCommentsManager.obtainAddedComments(postId)

        // An empty first page returns only the local updates and additions, oldest first;
        // deletions have nothing to remove.
        if (from == 0 && serverList.isEmpty()) {
            val list = mutableListOf<CommentItem>()
            list.addAll(updated.values)
            list.addAll(added.values)
            return list.sortedWith(compareBy { it.comment.postedTime })
        }

        updateAndDelete(serverList)
        // Additions are skipped when deletions emptied the list, since the range checks read its
        // first and last items.
        if (added.isNotEmpty() && !serverList.isEmpty()) {
            add(serverList, from, order)
        }

        return serverList

    }

    private fun add(serverList: MutableList<CommentItem>, from: Int, order: Int) {
        val serverListCopy = mutableListOf<CommentItem>()
        val size = serverList.size

        serverListCopy.addAll(serverList)

        // contains relies on CommentItem equality, so an addition already in the page is not
        // inserted twice.
        added.values.forEach { addedItem ->
            if (!serverListCopy.contains(addedItem)) {
                when(order) {
                    0 -> {
                        when {
                            size < 30 && from == 0 -> serverListCopy.add(addedItem)
                            size < 30 && from != 0 && addedItem.comment.postedTime < serverList.first().comment.postedTime -> serverListCopy.add(addedItem)
                            // For example, with order 0, from 30 and 30 items running from time
                            // 100 down to 50, an addition at 70 is kept, while one at 120 or at 40
                            // is left out.
                            size >= 30 && addedItem.comment.postedTime < serverList.first().comment.postedTime && addedItem.comment.postedTime >= serverList.last().comment.postedTime -> serverListCopy.add(addedItem)
                            from == 0 && addedItem.comment.postedTime > serverList.first().comment.postedTime -> serverListCopy.add(addedItem)
                        }
                    }
                    1 -> {
                        when {
                            size < 30 && from == 0 -> serverListCopy.add(addedItem)
                            size < 30 && from != 0 && addedItem.comment.postedTime > serverList.first().comment.postedTime -> serverListCopy.add(addedItem)
                            size >= 30 && addedItem.comment.postedTime > serverList.first().comment.postedTime && addedItem.comment.postedTime <= serverList.last().comment.postedTime -> serverListCopy.add(addedItem)
                            from == 0 && addedItem.comment.postedTime < serverList.first().comment.postedTime -> serverListCopy.add(addedItem)
                        }
                    }
                    // Order 2 inserts every missing addition, but only into lists of fewer than 30
                    // items.
                    2 -> {
                        when {
                            size < 30 -> serverListCopy.add(addedItem)
                        }
                    }
                }

            }
        }

        // Sorting and copying back happen only when something was inserted. Order 0 sorts newest
        // first, 1 sorts oldest first, and 2 sorts newest first with ties broken by the larger id.
        if (serverListCopy.size != serverList.size) {
            when(order) {
                0 -> serverListCopy.sortWith(compareByDescending { it.comment.postedTime })
                1 -> serverListCopy.sortWith(compareBy { it.comment.postedTime })
                2 -> serverListCopy.sortWith(compareByDescending<CommentItem> { it.comment.postedTime }.thenByDescending { it.id })
            }
            serverList.clear()
            serverList.addAll(serverListCopy)

        }
    }

    private fun updateAndDelete(serverList: MutableList<CommentItem>) {
        val serverListCopy = mutableListOf<CommentItem>()

        serverListCopy.addAll(serverList)

        // positions in serverList shift left by the number of items already removed
        var removedCount = 0
        for (index in 0..(serverListCopy.size - 1)) {

            // For example, take ids 1, 2 and 3 with 1 deleted and 3 updated: removing 1 makes
            // removedCount 1, so the update for 3 is written at index 1.
            if (deleted.contains(serverListCopy[index].id)) {
                if (serverList.remove(serverListCopy[index])) {
                    removedCount++
                }
            } else if (updated.containsKey(serverListCopy[index].id)) {
                updated[serverListCopy[index].id]?.let { serverList.set(index - removedCount, it) }
            }
        }
    }

}
