/*
 * Binds the reply screen's views under a ConstraintLayout root: the comment's body, time, avatar,
 * name and user_balls row, a post block with image, time and title, and an input frame with a send
 * button inside a scroll. bind checks the required views one by one and throws on the first one
 * missing. Several other views are fetched without a check, so their fields can be null. Callers
 * must null-check postImage, time and title before use.
 */
package ru.pelrorex.modules.comments.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.comments.R;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;

public final class FragmentReplyCommentBinding implements ViewBinding {
    public final SizeableTextView commentBody;
    public final TextView commentTime;
    public final EditText input;
    /**
     * May be null. post_image is looked up without a presence check, so layouts lacking it still
     * bind.
     */
    public final ImageView postImage;
    public final ImageButton sendButton;
    /**
     * May be null, like title, since bind does not require R.id.time.
     */
    public final TextView time;
    /**
     * Can be null when the layout has no R.id.title, because bind does not check it.
     */
    public final RichTextView title;
    public final ImageView userAvatar;
    public final LinearLayout userBalls;
    public final SizeableTextView userName;
    private final ConstraintLayout rootView;

    private FragmentReplyCommentBinding(ConstraintLayout rootView2, SizeableTextView commentBody2, TextView commentTime2, EditText input2, ConstraintLayout inputFrame, ConstraintLayout post, ImageView postImage2, NestedScrollView scroll, ImageButton sendButton2, TextView time2, RichTextView title2, ImageView userAvatar2, LinearLayout userBalls2, ConstraintLayout userComment, SizeableTextView userName2) {
        this.rootView = rootView2;
        this.commentBody = commentBody2;
        this.commentTime = commentTime2;
        this.input = input2;
        this.postImage = postImage2;
        this.sendButton = sendButton2;
        this.time = time2;
        this.title = title2;
        this.userAvatar = userAvatar2;
        this.userBalls = userBalls2;
        this.userName = userName2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Required IDs, in order, are comment_body, comment_time, input, input_frame, scroll,
     * send_button, user_avatar, user_balls and user_name. The optional ones, fetched without
     * checks, are post, post_image, time, title and user_comment.
     */
    public static FragmentReplyCommentBinding bind(View rootView2) {
        int id = R.id.comment_body;
        SizeableTextView commentBody2 = (SizeableTextView) rootView2.findViewById(id);
        if (commentBody2 != null) {
            int id2 = R.id.comment_time;
            TextView commentTime2 = (TextView) rootView2.findViewById(id2);
            if (commentTime2 != null) {
                int id3 = R.id.input;
                EditText input2 = (EditText) rootView2.findViewById(id3);
                if (input2 != null) {
                    int id4 = R.id.input_frame;
                    ConstraintLayout inputFrame = (ConstraintLayout) rootView2.findViewById(id4);
                    if (inputFrame != null) {
                        // These two lookups sit between input_frame and scroll but never stop the
                        // chain. A null result passes straight into the constructor.
                        ConstraintLayout post = (ConstraintLayout) rootView2.findViewById(R.id.post);
                        ImageView postImage2 = (ImageView) rootView2.findViewById(R.id.post_image);
                        int id5 = R.id.scroll;
                        NestedScrollView scroll = (NestedScrollView) rootView2.findViewById(id5);
                        if (scroll != null) {
                            int id6 = R.id.send_button;
                            ImageButton sendButton2 = (ImageButton) rootView2.findViewById(id6);
                            if (sendButton2 != null) {
                                TextView time2 = (TextView) rootView2.findViewById(R.id.time);
                                RichTextView title2 = (RichTextView) rootView2.findViewById(R.id.title);
                                int id7 = R.id.user_avatar;
                                ImageView userAvatar2 = (ImageView) rootView2.findViewById(id7);
                                if (userAvatar2 != null) {
                                    int id8 = R.id.user_balls;
                                    LinearLayout userBalls2 = (LinearLayout) rootView2.findViewById(id8);
                                    if (userBalls2 != null) {
                                        // user_comment is optional like post, so a layout without
                                        // that container still binds as long as user_name exists.
                                        ConstraintLayout userComment = (ConstraintLayout) rootView2.findViewById(R.id.user_comment);
                                        int id9 = R.id.user_name;
                                        SizeableTextView userName2 = (SizeableTextView) rootView2.findViewById(id9);
                                        if (userName2 != null) {
                                            return new FragmentReplyCommentBinding((ConstraintLayout) rootView2, commentBody2, commentTime2, input2, inputFrame, post, postImage2, scroll, sendButton2, time2, title2, userAvatar2, userBalls2, userComment, userName2);
                                        }
                                        id = id9;
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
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
        // For example, with every required view present except user_balls, id is R.id.user_balls
        // here. Absent optional views never reach the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
