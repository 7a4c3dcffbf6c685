/*
 * Binds one answer-comment item inside a ConstraintLayout: body text, rate widget, reply text,
 * time, author avatar and name. inflate creates the view from item_comment_answer and hands it to
 * bind. bind requires all six child views before it builds the holder and exposes each of them as
 * a field.
 */
package ru.pelrorex.modules.comments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.comments.R;
import ru.pelrorex.modules.core.ui.view.RateView;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;

public final class ItemCommentAnswerBinding implements ViewBinding {
    public final SizeableTextView commentBody;
    public final RateView rate;
    public final RichTextView reply;
    private final ConstraintLayout rootView;
    public final TextView time;
    public final ImageView userAvatar;
    public final SizeableTextView userName;

    private ItemCommentAnswerBinding(ConstraintLayout rootView2, SizeableTextView commentBody2, ConstraintLayout root, RateView rate2, RichTextView reply2, TextView time2, ImageView userAvatar2, SizeableTextView userName2) {
        this.rootView = rootView2;
        this.commentBody = commentBody2;
        this.rate = rate2;
        this.reply = reply2;
        this.time = time2;
        this.userAvatar = userAvatar2;
        this.userName = userName2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflating without attaching lets parent supply layout params only. The view is added to
     * parent afterwards only when attachToParent is true, so parent must then be non-null or
     * addView throws NullPointerException.
     */
    public static ItemCommentAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is comment_body, rate, reply, time, user_avatar, user_name, and the first null one is
     * reported.
     */
    public static ItemCommentAnswerBinding bind(View rootView2) {
        int id = R.id.comment_body;
        SizeableTextView commentBody2 = (SizeableTextView) rootView2.findViewById(id);
        if (commentBody2 != null) {
            // The cast happens once, after comment_body is found, and the same reference fills
            // both root parameters of the constructor. A root of another type throws
            // ClassCastException here, before rate is checked.
            ConstraintLayout root = (ConstraintLayout) rootView2;
            int id2 = R.id.rate;
            RateView rate2 = (RateView) rootView2.findViewById(id2);
            if (rate2 != null) {
                int id3 = R.id.reply;
                RichTextView reply2 = (RichTextView) rootView2.findViewById(id3);
                if (reply2 != null) {
                    int id4 = R.id.time;
                    TextView time2 = (TextView) rootView2.findViewById(id4);
                    if (time2 != null) {
                        int id5 = R.id.user_avatar;
                        ImageView userAvatar2 = (ImageView) rootView2.findViewById(id5);
                        if (userAvatar2 != null) {
                            int id6 = R.id.user_name;
                            SizeableTextView userName2 = (SizeableTextView) rootView2.findViewById(id6);
                            if (userName2 != null) {
                                return new ItemCommentAnswerBinding(root, commentBody2, root, rate2, reply2, time2, userAvatar2, userName2);
                            }
                            id = id6;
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
        // Example: if the body and rate are found but reply is null, id is set to R.id.reply. The
        // message names reply, and time, avatar and name are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
