/*
 * Turns one post from the drafts query result into a PostDraftItem, taking the blog fields from
 * the post's nested blog.
 */
package ru.pelrorex.modules.postseditor.data.repository.mapper

import javax.inject.Inject

import ru.pelrorex.apollo.GetUserPostDraftsQuery
import ru.pelrorex.modules.postseditor.data.model.PostDraftItem

class PostDraftMapper @Inject constructor() {

    fun map(post: GetUserPostDraftsQuery.Post): PostDraftItem {
        // A draft without a blog is rejected here, because requireNotNull throws
        // IllegalArgumentException instead of producing an item.
        val blog = requireNotNull(post.blog)
        // The time is published.epoch times 1000, so 42 becomes 42000; the Long literal keeps the
        // product in Long arithmetic.
        return PostDraftItem(
            postId = post.id.toLong(),
            blogId = blog.id.toLong(),
            blogName = blog.name,
            blogWebName = blog.webname,
            title = post.title,
            topImage = post.topImage,
            time = 1000L * post.published.epoch,
        )
    }
}
