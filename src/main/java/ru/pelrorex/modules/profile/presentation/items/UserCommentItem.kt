/*
 * A notification row that also holds a read-only comment tree model.
 */
package ru.pelrorex.modules.profile.presentation.items

import ru.pelrorex.modules.comments.model.CommentTree

class UserCommentItem(id: Long, val commentModel: CommentTree) : NotificationItem(id)
