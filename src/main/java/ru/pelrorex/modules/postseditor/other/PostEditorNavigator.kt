/*
 * Declares how to open a blog by its web name, or a post by web name and id.
 */
package ru.pelrorex.modules.postseditor.other

import android.content.Context

interface PostEditorNavigator {

    fun openBlog(context: Context, blogWebName: String)

    fun openPost(context: Context, blogWebName: String, postId: Long)
}
