/*
 * Binds a tab view holding ascending and descending sort icons and a title in a ConstraintLayout.
 * It is created either from an existing view through bind or by inflating comments_tab_view
 * through inflate, and both paths end in the same bind checks.
 */
package ru.pelrorex.modules.comments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.comments.R;

public final class CommentsTabViewBinding implements ViewBinding {
    public final AppCompatImageView sortAsc;
    public final AppCompatImageView sortDesc;
    private final ConstraintLayout rootView;

    private CommentsTabViewBinding(ConstraintLayout rootView2, AppCompatImageView sortAsc2, AppCompatImageView sortDesc2, TextView title) {
        this.rootView = rootView2;
        this.sortAsc = sortAsc2;
        this.sortDesc = sortDesc2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToParent false, so parent only supplies layout params, then adds the
     * view itself when asked. With attachToParent true, a null parent throws NullPointerException
     * at addView.
     */
    public static CommentsTabViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comments_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks sortAsc, sortDesc, then title, and the first missing one is named in the exception.
     * The root must be a ConstraintLayout for the final cast to succeed.
     */
    public static CommentsTabViewBinding bind(View rootView2) {
        int id = R.id.sortAsc;
        AppCompatImageView sortAsc2 = (AppCompatImageView) rootView2.findViewById(id);
        if (sortAsc2 != null) {
            int id2 = R.id.sortDesc;
            AppCompatImageView sortDesc2 = (AppCompatImageView) rootView2.findViewById(id2);
            if (sortDesc2 != null) {
                int id3 = R.id.title;
                TextView title = (TextView) rootView2.findViewById(id3);
                if (title != null) {
                    return new CommentsTabViewBinding((ConstraintLayout) rootView2, sortAsc2, sortDesc2, title);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
