/*
 * Binds the parent comment item: bind finds the avatar, the expandable comment text and the rate
 * text under a ConstraintLayout root, and stores them with the root. parentItem is the root
 * itself, so parentItem and getRoot refer to the same view. An absent child makes bind throw a
 * NullPointerException carrying that child's resource name.
 */
package ru.pelrorex.modules.comments.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.comments.R;
import ru.pelrorex.modules.comments.ui.views.ExpandableTextView;

public final class ItemParentCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ExpandableTextView parentComment;

  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final TextView rate;

  private ItemParentCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ExpandableTextView parentComment, @NonNull ConstraintLayout parentItem,
      @NonNull TextView rate) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.parentComment = parentComment;
    this.parentItem = parentItem;
    this.rate = rate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentCommentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.parentComment;
      // A view with this id that is not an ExpandableTextView makes the cast throw
      // ClassCastException instead of the missing-view error.
      ExpandableTextView parentComment = (ExpandableTextView) rootView.findViewById(id);
      if (parentComment == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so it needs no null check and can't appear in the
      // error message. A root of another type throws ClassCastException at this cast.
      ConstraintLayout parentItem = (ConstraintLayout) rootView;

      id = R.id.rate;
      TextView rate = (TextView) rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      return new ItemParentCommentBinding((ConstraintLayout) rootView, avatar, parentComment,
          parentItem, rate);
    }
    // id still holds whichever of avatar, parentComment or rate was tried when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
