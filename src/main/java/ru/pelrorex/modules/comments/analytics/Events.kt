/*
 * Builds analytics event names, event values and attribute maps for comment actions. Each function
 * is a standalone formatter with no shared state.
 */
package ru.pelrorex.modules.comments.analytics

import java.util.Locale
import ru.pelrorex.modules.comments.api.params.ReplyData
import ru.pelrorex.modules.core.api.params.DocType

object Events {

    const val REPORT = "comment_report"

    @JvmStatic
    fun getCommentEvent(docType: DocType?): String? {
        // There is no event name when the core events helper gives no constant for the type.
        // Otherwise the constant gets an _add_comment suffix.
        val constant = ru.pelrorex.modules.core.analytics.Events.getTypeConstant(docType) ?: return null
        return String.format("%s_add_comment", constant)
    }

    @JvmStatic
    fun getCommentEventValue(objectId: Long, commentId: Long): String {
        // Locale.US keeps the digits ASCII, so object 5 and comment 9 give 5_9.
        return String.format(Locale.US, "%d_%d", objectId, commentId)
    }

    @JvmStatic
    fun getReportValue(type: String?, id: Long): String {
        return String.format(Locale.US, "%s/%d", type, id)
    }

    fun getAntihateValue(id: Long, isNew: Boolean): String {
        // The same id gets a different prefix depending on whether the comment is new: id 42 gives
        // random/42 when new and comment/42 when not.
        val format: String = if (isNew) "random/%d" else "comment/%d"
        return String.format(format, id)
    }

    @JvmStatic
    fun getAttributesMapForAddComment(commentId: Long, replyData: ReplyData?, fromScreen: String): Map<String, Any> {
        val parentComment = replyData?.parentComment
        // A reply is recorded as respond_ plus the parent id, for example respond_17. If replyData
        // or its parent is missing, the comment counts as a fresh comment.
        val commentStart = if (parentComment != null)
            "respond_${parentComment.id}"
        else
            "add_comment"
        return mapOf(
            "screen_name" to fromScreen,
            "comment_start" to commentStart,
            "value" to commentId
        )
    }
}
