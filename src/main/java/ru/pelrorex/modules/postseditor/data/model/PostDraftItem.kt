/*
 * Row data for a draft post; postId also serves as the Item identity, and blogId is only a
 * constructor argument, not a property.
 */
package ru.pelrorex.modules.postseditor.data.model

import ru.pelrorex.modules.core.ui.items.Item

class PostDraftItem(
    val postId: Long,
    blogId: Long,
    val blogName: String,
    val blogWebName: String,
    val title: String,
    val topImage: String,
    val time: Long
) : Item(postId)
