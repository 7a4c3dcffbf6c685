/*
 * Binds the view_rate_info_panel layout: a LinearLayout root containing a comments count
 * RichTextView, a RateView and a RepostButtonView. inflate creates the layout with the parent's
 * layout params and forwards the root to bind. bind looks up the three children by ID in that
 * order, throws on the first one missing, and keeps them in public final fields.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.RateView;
import ru.pelrorex.modules.core.ui.view.RepostButtonView;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;

public final class ViewRateInfoPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextView commentsCount;

  @NonNull
  public final RateView rateView;

  @NonNull
  public final RepostButtonView repostButton;

  private ViewRateInfoPanelBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextView commentsCount, @NonNull RateView rateView,
      @NonNull RepostButtonView repostButton) {
    this.rootView = rootView;
    this.commentsCount = commentsCount;
    this.rateView = rateView;
    this.repostButton = repostButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done through addView below rather than by the inflater, so the root returned
    // here is always the panel itself.
    View root = inflater.inflate(R.layout.view_rate_info_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateInfoPanelBinding bind(@NonNull View rootView) {
    int id;
    // A missing comments_count stops the block at once, and then neither rate_view nor
    // repost_button is looked up.
    missingId: {
      id = R.id.comments_count;
      RichTextView commentsCount = rootView.findViewById(id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.rate_view;
      // findViewById returns the first view in the subtree carrying rate_view; the declared
      // RateView type must match it, or the assignment fails with ClassCastException.
      RateView rateView = rootView.findViewById(id);
      if (rateView == null) {
        break missingId;
      }

      id = R.id.repost_button;
      RepostButtonView repostButton = rootView.findViewById(id);
      if (repostButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ViewRateInfoPanelBinding((LinearLayout) rootView, commentsCount, rateView,
          repostButton);
    }
    // The exception message carries the resource name of whichever ID id was last set to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
