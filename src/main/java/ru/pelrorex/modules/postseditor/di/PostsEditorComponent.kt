/*
 * Declares the members-injection entry points for the post editor, with one inject overload each
 * for the drafts fragment, the new-post options dialog and the editor activity.
 */
package ru.pelrorex.modules.postseditor.di

import ru.pelrorex.modules.postseditor.ui.activity.PostEditorActivity
import ru.pelrorex.modules.postseditor.ui.fragments.NewPostOptionsBottomSheetDialog
import ru.pelrorex.modules.postseditor.ui.fragments.PostsDraftsFragment

interface PostsEditorComponent {

    fun inject(postsDraftsFragment: PostsDraftsFragment)

    fun inject(dialog: NewPostOptionsBottomSheetDialog)

    fun inject(postEditorActivity: PostEditorActivity)
}
