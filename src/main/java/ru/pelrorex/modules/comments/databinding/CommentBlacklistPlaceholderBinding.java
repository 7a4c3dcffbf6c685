/*
 * Wraps a blacklist placeholder row whose root is a ConstraintLayout. bind confirms that the
 * avatar, the name and the comment body exist under that root, in that order, before it creates
 * the holder. getRoot is how callers reach the row.
 */
package ru.pelrorex.modules.comments.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.comments.R;
import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;

public final class CommentBlacklistPlaceholderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private CommentBlacklistPlaceholderBinding(ConstraintLayout rootView2, ConstraintLayout root, ImageView avatar, SizeableTextView name, SizeableTextView body) {
        this.rootView = rootView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CommentBlacklistPlaceholderBinding bind(View rootView2) {
        // The root is cast before any lookup. A root that is not a ConstraintLayout therefore
        // fails with ClassCastException even when all child views are present.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView2;
        int id = R.id.blacklist_placeholder_avatar;
        ImageView avatar = (ImageView) rootView2.findViewById(id);
        if (avatar != null) {
            int id2 = R.id.blacklist_placeholder_name;
            SizeableTextView name = (SizeableTextView) rootView2.findViewById(id2);
            if (name != null) {
                int id3 = R.id.comment_body;
                SizeableTextView body = (SizeableTextView) rootView2.findViewById(id3);
                if (body != null) {
                    return new CommentBlacklistPlaceholderBinding(constraintLayout, constraintLayout, avatar, name, body);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        // Reached only when a lookup returned null, and id then holds that view's ID. For
        // instance, it is R.id.blacklist_placeholder_name when the avatar exists but the name does
        // not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
