/*
 * Binds an already inflated tree rooted at a ConstraintLayout and exposes six required children: a
 * background view, category, time and title text views, a divider and an image. It has no inflate
 * method, so bind is the only way in. bind validates each id in order and throws on the first one
 * missing.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;
import ru.pelrorex.modules.feed.R;

public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final SizeableTextView category;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SizeableTextView time;

  @NonNull
  public final SizeableTextView title;

  private ItemArticleBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull SizeableTextView category, @NonNull View divider, @NonNull ImageView image,
      @NonNull SizeableTextView time, @NonNull SizeableTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.category = category;
    this.divider = divider;
    this.image = image;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the layout's own root, because the result is built by casting it.
   * findViewById also matches rootView itself if its id equals one being looked up.
   */
  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    int id;
    // Order: background, category, divider, image, time, title. After a break, id holds the first
    // id whose lookup returned null.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemArticleBinding((ConstraintLayout) rootView, background, category, divider,
          image, time, title);
    }
    // Turns the failing id into a package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
