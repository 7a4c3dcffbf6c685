/*
 * Wraps the comment list loaded by ids, empty by default.
 */
package ru.pelrorex.modules.comments.api.model

data class Comments(
    val comments: List<Comment> = emptyList(),
)
