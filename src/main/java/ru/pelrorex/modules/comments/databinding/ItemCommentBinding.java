/*
 * Binds the comment row layout to typed view references: inflate builds the layout and passes its
 * root to bind. bind looks up each required child by id, casts it to its expected type and stores
 * it in a final field. The nested parent_comment view is wrapped in its own
 * ViewCommentParentBinding, so the reply block's children are reached through that object. If a
 * child is absent, bind throws a NullPointerException naming the first id it failed to find, so a
 * layout that drops or renames a view fails at bind time rather than later at use.
 */
package ru.pelrorex.modules.comments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.comments.R;
import ru.pelrorex.modules.core.ui.view.RateView;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;

public final class ItemCommentBinding implements ViewBinding {
  /**
   * The layout's outer view; callers reach it only through getRoot to attach or recycle the whole
   * row as one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub blacklistPlaceholder;

  @NonNull
  public final SizeableTextView commentBody;

  @NonNull
  public final ImageView complaint;

  @NonNull
  public final View complaintArea;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView expandHidden;

  @NonNull
  public final LinearLayout frame;

  /**
   * Holds a separate binding rather than a raw view; replyFrame, replyHeader and replyText are
   * reached through it.
   */
  @NonNull
  public final ViewCommentParentBinding parentComment;

  @NonNull
  public final RateView rate;

  @NonNull
  public final RichTextView reply;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final LinearLayout userBalls;

  @NonNull
  public final SizeableTextView userName;

  private ItemCommentBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub blacklistPlaceholder, @NonNull SizeableTextView commentBody,
      @NonNull ImageView complaint, @NonNull View complaintArea, @NonNull ConstraintLayout content,
      @NonNull View divider, @NonNull AppCompatTextView expandHidden, @NonNull LinearLayout frame,
      @NonNull ViewCommentParentBinding parentComment, @NonNull RateView rate,
      @NonNull RichTextView reply, @NonNull AppCompatTextView time, @NonNull ImageView userAvatar,
      @NonNull LinearLayout userBalls, @NonNull SizeableTextView userName) {
    this.rootView = rootView;
    this.blacklistPlaceholder = blacklistPlaceholder;
    this.commentBody = commentBody;
    this.complaint = complaint;
    this.complaintArea = complaintArea;
    this.content = content;
    this.divider = divider;
    this.expandHidden = expandHidden;
    this.frame = frame;
    this.parentComment = parentComment;
    this.rate = rate;
    this.reply = reply;
    this.time = time;
    this.userAvatar = userAvatar;
    this.userBalls = userBalls;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout's own FrameLayout
    // root. With true, inflate would return parent instead, and bind would search and cast the
    // wrong view. Parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // Attaching by hand needs a non-null parent; passing true with a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each failed lookup breaks straight out of this labeled block to the throw below, while
    // success returns from inside it, so the throw is reached only through a break.
    missingId: {
      id = R.id.blacklist_placeholder;
      // findViewById searches rootView and its descendants; a view with this id but of another
      // class makes the cast throw ClassCastException instead of the missing-view error.
      ViewStub blacklistPlaceholder = (ViewStub) rootView.findViewById(id);
      if (blacklistPlaceholder == null) {
        break missingId;
      }

      id = R.id.comment_body;
      SizeableTextView commentBody = (SizeableTextView) rootView.findViewById(id);
      if (commentBody == null) {
        break missingId;
      }

      id = R.id.complaint;
      ImageView complaint = (ImageView) rootView.findViewById(id);
      if (complaint == null) {
        break missingId;
      }

      id = R.id.complaint_area;
      View complaintArea = rootView.findViewById(id);
      if (complaintArea == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expand_hidden;
      AppCompatTextView expandHidden = (AppCompatTextView) rootView.findViewById(id);
      if (expandHidden == null) {
        break missingId;
      }

      id = R.id.frame;
      LinearLayout frame = (LinearLayout) rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.parent_comment;
      View parentComment = rootView.findViewById(id);
      if (parentComment == null) {
        break missingId;
      }
      // Binding the nested view also checks its three children; if one is absent, the exception
      // names that child's id, not parent_comment.
      ViewCommentParentBinding parentCommentBinding = ViewCommentParentBinding.bind(parentComment);

      id = R.id.rate;
      RateView rate = (RateView) rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.reply;
      RichTextView reply = (RichTextView) rootView.findViewById(id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = (AppCompatTextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = (ImageView) rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_balls;
      LinearLayout userBalls = (LinearLayout) rootView.findViewById(id);
      if (userBalls == null) {
        break missingId;
      }

      id = R.id.user_name;
      SizeableTextView userName = (SizeableTextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a FrameLayout; any other root throws
      // ClassCastException here, after all lookups have passed.
      return new ItemCommentBinding((FrameLayout) rootView, blacklistPlaceholder, commentBody,
          complaint, complaintArea, content, divider, expandHidden, frame, parentCommentBinding,
          rate, reply, time, userAvatar, userBalls, userName);
    }
    // id still holds the failed lookup, so if comment_body is absent the message ends with
    // comment_body's full "package:type/entry" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
