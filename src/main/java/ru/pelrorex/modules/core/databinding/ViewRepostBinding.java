/*
 * Binds the view_repost layout: a FrameLayout root with a count RichTextView, an icon ImageView
 * and a ProgressBar. inflate builds the layout and passes its root to bind. bind finds each child
 * by ID in the order count, icon, progress, and throws on the first missing one.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;

public final class ViewRepostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RichTextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  private ViewRepostBinding(@NonNull FrameLayout rootView, @NonNull RichTextView count,
      @NonNull ImageView icon, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.count = count;
    this.icon = icon;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToParent false returns the repost root; if it were true, the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.view_repost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRepostBinding bind(@NonNull View rootView) {
    int id;
    // For example, with count present and icon missing, the block exits with id equal to
    // R.id.icon, and progress is never looked up.
    missingId: {
      id = R.id.count;
      RichTextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ViewRepostBinding((FrameLayout) rootView, count, icon, progress);
    }
    // The message is built from the failed ID's resource name, so it points at the exact view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
