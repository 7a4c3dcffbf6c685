/*
 * Turns a raw notification into a CommentTree made of a document summary, the parent comment and a
 * list of comment ids, each built separately. When a nullable input is missing, that part becomes
 * null instead of failing. Jsoup reduces HTML titles and texts to plain text.
 */
package ru.pelrorex.modules.profile.presentation.items.utils

import org.jsoup.Jsoup

import ru.pelrorex.modules.comments.model.CommentTree
import ru.pelrorex.modules.comments.model.MiniDoc
import ru.pelrorex.modules.comments.model.ParentComment
import ru.pelrorex.modules.core.api.model.Rate
import ru.pelrorex.modules.profile.api.model.CommentNotification
import ru.pelrorex.modules.profile.api.model.CommentRating
import ru.pelrorex.modules.profile.api.model.Document
import ru.pelrorex.modules.profile.api.model.Notification

object CommentTreeModelCreator {

    fun createCommentModel(raw: Notification): CommentTree {
        val miniDoc = createMiniDoc(raw.document)
        val parent = createParentComment(raw.parentComment)
        val comment = createCommentList(raw)
        return CommentTree(miniDoc, parent, comment)
    }

    /**
     * Returns null when there is no document; otherwise it copies the fields and strips markup
     * from the title.
     */
    private fun createMiniDoc(doc: Document?): MiniDoc? {
        doc?.let {
            val id = it.id
            val type = it.type
            val image = it.imageUrl
            val title = Jsoup.parse(it.title).text()
            val timeStamp = it.publishedTimeStamp
            // Falls back to an empty link when the page info, its link map or the key is missing.
            val link = it.pageInfo?.linksMap?.get("al:android:url") ?: ""
            return MiniDoc(id, type, image, title, timeStamp, link)
        }
        return null
    }

    private fun createParentComment(parent: CommentNotification?): ParentComment? {
        parent?.let {
            val id = it.id
            val avatar = it.user?.avatar?.url
            val rate = createRate(it.rating)
            // Jsoup parsing keeps only the visible text, so tags and entities never reach the
            // parent comment.
            val text = Jsoup.parse(it.text).text()
            return ParentComment(id, avatar, rate, text)
        }
        return null
    }

    private fun createRate(rating: CommentRating?): Rate? = rating?.run {
        val minus = minus.toInt()
        val plus = plus.toInt()
        // The net score is plus minus minus: for example, plus 7 and minus 2 give a count of 5.
        val count = plus - minus
        Rate(count, plus, minus)
    }

    private fun createCommentList(raw: Notification): List<Long> {
         // Unread comment ids are appended to the read ones
         val readAndUnreadComments = raw.notificationChunk?.run {
             val readComments = read?.commentIds
             val unreadComments = unread?.commentIds
             // Unread ids are merged only when both lists exist. If there are unread ids but no
             // read ones, they are dropped and the block yields null.
             if (unreadComments != null && readComments != null) {
                 readComments.addAll(unreadComments)
             }
             return@run readComments
        }
            // Uses the merged chunk ids first, then the single comment id, then an empty list. For
            // example, with no chunk and comment 42 the result is [42].
            return readAndUnreadComments ?: raw.comment?.let { listOf(it.id) } ?: emptyList()
    }
}
