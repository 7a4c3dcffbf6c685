/*
 * Comment list building is passed on to the injected ICommentsItemBuilder. Every
 * IErrorItemsBuilder member is forwarded to the injected error builder through Kotlin's interface
 * delegation, so this class adds no error logic of its own.
 */
package ru.pelrorex.modules.comments.ui.builders

import javax.inject.Inject
import ru.pelrorex.modules.comments.api.model.Comment
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.core.ui.util.IErrorItemsBuilder

/**
 * Builds the items of a comment tree: the comments in the order given, and its error items.
 */
class CommentTreeBuilder @Inject constructor(
    private val errorItemsBuilder: IErrorItemsBuilder,
    private val commentsItemBuilder: ICommentsItemBuilder
) : IErrorItemsBuilder by errorItemsBuilder {

    /**
     * toMutableList copies the input, so the item builder gets its own list and not the caller's.
     */
    fun buildCommentsList(comments: List<Comment>): List<CommentItem> =
        commentsItemBuilder.buildCommentsList(comments.toMutableList())
}
