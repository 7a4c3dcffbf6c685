/*
 * Binds the comments footer layout: inflate builds it and passes its root to bind, which finds the
 * comment count text, the comments pane and the rating view under a FrameLayout root. Both entry
 * points end in bind, so the same checks apply whether the caller inflates here or passes in an
 * existing view. Any absent child throws a NullPointerException naming its id.
 */
package ru.pelrorex.modules.comments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.comments.R;
import ru.pelrorex.modules.core.ui.view.RateView;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;

public final class ViewCommentsFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RichTextView commentsCount;

  @NonNull
  public final LinearLayout commentsPane;

  @NonNull
  public final RateView rateView;

  private ViewCommentsFooterBinding(@NonNull FrameLayout rootView,
      @NonNull RichTextView commentsCount, @NonNull LinearLayout commentsPane,
      @NonNull RateView rateView) {
    this.rootView = rootView;
    this.commentsCount = commentsCount;
    this.commentsPane = commentsPane;
    this.rateView = rateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the footer's own root as the returned view, which bind needs for
    // its FrameLayout cast; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.view_comments_footer, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentsFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.comments_count;
      RichTextView commentsCount = (RichTextView) rootView.findViewById(id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.comments_pane;
      LinearLayout commentsPane = (LinearLayout) rootView.findViewById(id);
      if (commentsPane == null) {
        break missingId;
      }

      id = R.id.rate_view;
      // rate_view is looked up last, so if it and an earlier id are both absent, only the earlier
      // one is reported.
      RateView rateView = (RateView) rootView.findViewById(id);
      if (rateView == null) {
        break missingId;
      }

      return new ViewCommentsFooterBinding((FrameLayout) rootView, commentsCount, commentsPane,
          rateView);
    }
    // Only a break gets here; id is the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
