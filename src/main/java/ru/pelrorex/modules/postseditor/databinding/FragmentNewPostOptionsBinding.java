/*
 * Wraps the new-post options layout, whose root must be a CoordinatorLayout, and exposes its
 * cancel, create-new-post and edit-draft text views. Only bind is offered, so the caller supplies
 * an already inflated view; bind checks that all four expected children exist before building the
 * object.
 */
package ru.pelrorex.modules.postseditor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.postseditor.R;

public final class FragmentNewPostOptionsBinding implements ViewBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView createNewPost;
    @NonNull
    public final TextView editPostDraft;
    @NonNull
    private final CoordinatorLayout rootView;

    // The scroll view is required by bind() but not kept as a field
    private FragmentNewPostOptionsBinding(@NonNull CoordinatorLayout rootView2, @NonNull TextView cancel2, @NonNull TextView createNewPost2, @NonNull TextView editPostDraft2, @NonNull NestedScrollView scroll2) {
        this.rootView = rootView2;
        this.cancel = cancel2;
        this.createNewPost = createNewPost2;
        this.editPostDraft = editPostDraft2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Children are looked up in a fixed order, and the first absent one ends the search; id is
     * reassigned before each lookup, so it always holds the ID that failed. For example, if cancel
     * is found but create_new_post is not, the error names create_new_post.
     */
    @NonNull
    public static FragmentNewPostOptionsBinding bind(@NonNull View rootView2) {
        int id = R.id.cancel;
        TextView cancel2 = (TextView) rootView2.findViewById(id);
        if (cancel2 != null) {
            id = R.id.create_new_post;
            TextView createNewPost2 = (TextView) rootView2.findViewById(id);
            if (createNewPost2 != null) {
                id = R.id.edit_post_draft;
                TextView editPostDraft2 = (TextView) rootView2.findViewById(id);
                if (editPostDraft2 != null) {
                    id = R.id.scroll;
                    NestedScrollView scroll2 = (NestedScrollView) rootView2.findViewById(id);
                    if (scroll2 != null) {
                        // The cast requires the bound root to be a CoordinatorLayout; any other
                        // root type throws ClassCastException here.
                        return new FragmentNewPostOptionsBinding((CoordinatorLayout) rootView2, cancel2, createNewPost2, editPostDraft2, scroll2);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its readable resource name so the error
        // message shows which view is absent.
        String missingId = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
