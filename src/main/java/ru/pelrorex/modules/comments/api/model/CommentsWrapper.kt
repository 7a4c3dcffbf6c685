package ru.pelrorex.modules.comments.api.model

/**
 * A page of comments as the comments feed answers it; an absent field leaves null.
 */
class CommentsWrapper(
    val comments: List<Comment>? = null,
)
