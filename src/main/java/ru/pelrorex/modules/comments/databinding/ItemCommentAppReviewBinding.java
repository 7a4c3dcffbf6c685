/*
 * Binds the app-review card under a ConstraintLayout root: avatar, name, text, title, a divider, a
 * star rating bar and a rate button. inflate builds it from item_comment_app_review and delegates
 * to bind, which needs all seven child views and throws naming the first one absent. Callers reach
 * divider, rateButton, ratingBar and title through fields.
 */
package ru.pelrorex.modules.comments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.comments.R;
import ru.pelrorex.modules.core.ui.view.starratingbar.StarRatingBar;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;

public final class ItemCommentAppReviewBinding implements ViewBinding {
    /**
     * Typed as a plain View, so bind only requires the ID to exist, not any particular widget
     * class.
     */
    public final View divider;
    public final RichTextView rateButton;
    public final StarRatingBar ratingBar;
    public final SizeableTextView title;
    private final ConstraintLayout rootView;

    private ItemCommentAppReviewBinding(ConstraintLayout rootView2, ImageView avatar, ConstraintLayout root, View divider2, SizeableTextView name, RichTextView rateButton2, StarRatingBar ratingBar2, SizeableTextView text, SizeableTextView title2) {
        this.rootView = rootView2;
        this.divider = divider2;
        this.rateButton = rateButton2;
        this.ratingBar = ratingBar2;
        this.title = title2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent gives layout params only, and the view is attached only on request, which needs a
     * non-null parent. bind then runs on the new view.
     */
    public static ItemCommentAppReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment_app_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is avatar, divider, name, rate_button, rating_bar, text, title. The root is cast right
     * after the avatar is found, so a wrong root type fails with ClassCastException before the
     * divider check.
     */
    public static ItemCommentAppReviewBinding bind(View rootView2) {
        int id = R.id.avatar;
        ImageView avatar = (ImageView) rootView2.findViewById(id);
        if (avatar != null) {
            ConstraintLayout root = (ConstraintLayout) rootView2;
            int id2 = R.id.divider;
            View divider2 = rootView2.findViewById(id2);
            if (divider2 != null) {
                int id3 = R.id.name;
                SizeableTextView name = (SizeableTextView) rootView2.findViewById(id3);
                if (name != null) {
                    int id4 = R.id.rate_button;
                    RichTextView rateButton2 = (RichTextView) rootView2.findViewById(id4);
                    if (rateButton2 != null) {
                        int id5 = R.id.rating_bar;
                        StarRatingBar ratingBar2 = (StarRatingBar) rootView2.findViewById(id5);
                        if (ratingBar2 != null) {
                            int id6 = R.id.text;
                            SizeableTextView text = (SizeableTextView) rootView2.findViewById(id6);
                            if (text != null) {
                                int id7 = R.id.title;
                                SizeableTextView title2 = (SizeableTextView) rootView2.findViewById(id7);
                                if (title2 != null) {
                                    return new ItemCommentAppReviewBinding(root, avatar, root, divider2, name, rateButton2, ratingBar2, text, title2);
                                }
                                id = id7;
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // id holds the ID of the first null lookup. For example, if rating_bar is null, id is
        // R.id.rating_bar, and text and title are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
