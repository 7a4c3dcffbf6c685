/*
 * View binding for item_feed_content_title, whose root is one AppCompatTextView. inflate builds
 * the view and passes it to bind, which wraps it, and getRoot returns it.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.feed.R;

public final class ItemFeedContentTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemFeedContentTitleBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind gets this root and not the parent; when
    // attaching is asked for, the view is added by hand below.
    View root = inflater.inflate(R.layout.item_feed_content_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be an AppCompatTextView; any other type fails the cast with a
   * ClassCastException.
   */
  @NonNull
  public static ItemFeedContentTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title row is a single text view.
    return new ItemFeedContentTitleBinding((AppCompatTextView) rootView);
  }
}
