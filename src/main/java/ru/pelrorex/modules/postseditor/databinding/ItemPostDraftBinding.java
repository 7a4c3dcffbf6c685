/*
 * Wraps one row of the drafts list: a ConstraintLayout holding blog title, time and title text
 * views of the custom SizeableTextView type, plus an image and a divider. inflate creates the row
 * from item_post_draft and hands it to bind, which resolves the five children by ID in order and
 * throws on the first absent one. A successful bind therefore yields an object whose public fields
 * are all non-null.
 */
package ru.pelrorex.modules.postseditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;
import ru.pelrorex.modules.postseditor.R;

public final class ItemPostDraftBinding implements ViewBinding {
    @NonNull
    public final SizeableTextView blogTitle;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView image;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SizeableTextView time;
    @NonNull
    public final SizeableTextView title;

    private ItemPostDraftBinding(@NonNull ConstraintLayout rootView2, @NonNull SizeableTextView blogTitle2, @NonNull View divider2, @NonNull ImageView image2, @NonNull SizeableTextView time2, @NonNull SizeableTextView title2) {
        this.rootView = rootView2;
        this.blogTitle = blogTitle2;
        this.divider = divider2;
        this.image = image2;
        this.time = time2;
        this.title = title2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPostDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters; attaching is deferred to the explicit
        // step below so it can be skipped.
        View root = inflater.inflate(R.layout.item_post_draft, parent, false);
        // A list adapter would normally pass false here; passing true with a null parent fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostDraftBinding bind(@NonNull View rootView2) {
        // Order of lookups: blogTitle, divider, image, time, title; id tracks the current one so
        // the error names the view that was not found.
        int id = R.id.blogTitle;
        SizeableTextView blogTitle2 = (SizeableTextView) rootView2.findViewById(id);
        if (blogTitle2 != null) {
            id = R.id.divider;
            View divider2 = rootView2.findViewById(id);
            if (divider2 != null) {
                id = R.id.image;
                ImageView image2 = (ImageView) rootView2.findViewById(id);
                if (image2 != null) {
                    id = R.id.time;
                    SizeableTextView time2 = (SizeableTextView) rootView2.findViewById(id);
                    if (time2 != null) {
                        id = R.id.title;
                        SizeableTextView title2 = (SizeableTextView) rootView2.findViewById(id);
                        if (title2 != null) {
                            // Requires the row root to be a ConstraintLayout; a different root
                            // type throws ClassCastException at this cast.
                            return new ItemPostDraftBinding((ConstraintLayout) rootView2, blogTitle2, divider2, image2, time2, title2);
                        }
                    }
                }
            }
        }
        // For example, if the layout lacks the time view, the search stops at the fourth lookup
        // and this message carries the time resource name.
        String missingId = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
