/*
 * Push payload holding content and comment ids, a document type id, a title and a message id.
 */
package ru.pelrorex.modules.core.push.directreply.payload

public class PushCommentPayload(

    val contentId: Long = 0L,
    val commentId: Long = 0L,
    val docTypeId: Int = 0,
    val notificationTitle: String = "",
    val messageId: String = ""
): PushPayload
