/*
 * Declares how a nullable list of API Comment models becomes a mutable list of CommentItem rows.
 */
package ru.pelrorex.modules.comments.ui.builders

import ru.pelrorex.modules.comments.api.model.Comment
import ru.pelrorex.modules.comments.ui.items.CommentItem

interface ICommentsItemBuilder {

    fun buildCommentsList(comments: List<out Comment>?): MutableList<CommentItem>
}
