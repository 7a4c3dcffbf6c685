/*
 * Binds an already inflated tree rooted at a ConstraintLayout and exposes eight required children
 * for a post row. These are a background, blog title, category, divider, image, a rich-text rate
 * view, time and title. Only bind is offered. It checks every id in a fixed order and builds the
 * binding only when all are found, otherwise it throws naming the first missing view.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;
import ru.pelrorex.modules.feed.R;

public final class ItemBlogPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final SizeableTextView blogTitle;

  @NonNull
  public final SizeableTextView category;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RichTextView rate;

  @NonNull
  public final SizeableTextView time;

  @NonNull
  public final SizeableTextView title;

  private ItemBlogPostBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull SizeableTextView blogTitle, @NonNull SizeableTextView category, @NonNull View divider,
      @NonNull ImageView image, @NonNull RichTextView rate, @NonNull SizeableTextView time,
      @NonNull SizeableTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.blogTitle = blogTitle;
    this.category = category;
    this.divider = divider;
    this.image = image;
    this.rate = rate;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the root of the row layout, since bind casts it. findViewById covers rootView
   * and all its descendants.
   */
  @NonNull
  public static ItemBlogPostBinding bind(@NonNull View rootView) {
    int id;
    // Order: background, blogTitle, category, divider, image, rate, time, title. If rate and title
    // are both absent, the error names rate because it is checked first.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.blogTitle;
      SizeableTextView blogTitle = rootView.findViewById(id);
      if (blogTitle == null) {
        break missingId;
      }

      id = R.id.category;
      SizeableTextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rate;
      RichTextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.time;
      SizeableTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      SizeableTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All eight views are non-null here. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemBlogPostBinding((ConstraintLayout) rootView, background, blogTitle, category,
          divider, image, rate, time, title);
    }
    // getResourceName renders the id stored in id as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
