/*
 * Binds the quoted-reply block shown inside a comment row: bind finds its frame, header and text
 * views under a LinearLayout root. ItemCommentBinding.bind calls this on its parent_comment view,
 * so a failure here surfaces while the whole row is being bound. Lookups run in order, and the
 * first absent id is the one reported in the thrown NullPointerException.
 */
package ru.pelrorex.modules.comments.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.comments.R;
import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;

public final class ViewCommentParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout replyFrame;

  @NonNull
  public final SizeableTextView replyHeader;

  @NonNull
  public final SizeableTextView replyText;

  private ViewCommentParentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout replyFrame, @NonNull SizeableTextView replyHeader,
      @NonNull SizeableTextView replyText) {
    this.rootView = rootView;
    this.replyFrame = replyFrame;
    this.replyHeader = replyHeader;
    this.replyText = replyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentParentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.reply_frame;
      FrameLayout replyFrame = (FrameLayout) rootView.findViewById(id);
      if (replyFrame == null) {
        break missingId;
      }

      id = R.id.reply_header;
      SizeableTextView replyHeader = (SizeableTextView) rootView.findViewById(id);
      if (replyHeader == null) {
        break missingId;
      }

      id = R.id.reply_text;
      SizeableTextView replyText = (SizeableTextView) rootView.findViewById(id);
      if (replyText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast comes after all three lookups, so a missing
      // child is reported before a wrong root type.
      return new ViewCommentParentBinding((LinearLayout) rootView, replyFrame, replyHeader,
          replyText);
    }
    // getResourceName gives the full "package:type/entry" name, so the message identifies the id
    // even where several modules define ids with the same entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
