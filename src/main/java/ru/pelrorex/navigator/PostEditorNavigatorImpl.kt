/*
 * Opens screens requested from the post editor: a blog as a BlogFragment hosted in
 * ContainerActivity, or a single post in ContentActivity described by FeedParams. Each call starts
 * an activity from the context it is given.
 */
package ru.pelrorex.navigator

import android.content.Context
import javax.inject.Inject
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.ui.activities.ContainerActivity
import ru.pelrorex.modules.core.util.UrlOpenResolver
import ru.pelrorex.modules.feed.cache.params.FeedParams
import ru.pelrorex.modules.feed.ui.activities.ContentActivity
import ru.pelrorex.modules.feed.ui.fragments.BlogFragment
import ru.pelrorex.modules.postseditor.other.PostEditorNavigator

class PostEditorNavigatorImpl @Inject constructor(
    urlOpenResolver: UrlOpenResolver
) : PostEditorNavigator {

    override fun openBlog(context: Context, blogWebName: String) {
        context.startActivity(
            ContainerActivity.createIntent(
                context,
                BlogFragment.newInstance(blogWebName)
            )
        )
    }

    override fun openPost(context: Context, blogWebName: String, postId: Long) {
        // The post is identified by blog web name, post id and the BLOG_POST doc type; the source
        // string and the false flag go to createIntent as they stand.
        context.startActivity(
            ContentActivity.createIntent(
                context,
                "post_single_source",
                FeedParams().apply {
                    setBlogName(blogWebName)
                    setId(postId)
                    setDocType(DocType.BLOG_POST)
                },
                false
            )
        )
    }
}
