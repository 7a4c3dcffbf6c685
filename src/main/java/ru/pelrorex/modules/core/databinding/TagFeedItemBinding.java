/*
 * Wraps the tag_feed_item layout: inflate creates a FrameLayout holding an ImageView with id
 * image, and bind resolves that child once and keeps it with the root.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;

/**
 * Binding for R.layout.tag_feed_item: the picture of one tag.
 */
public final class TagFeedItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  private TagFeedItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching is a separate addView, so
    // bind never sees the parent.
    View root = inflater.inflate(R.layout.tag_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagFeedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // A view with this id that is not an ImageView throws ClassCastException on assignment
      // instead of reaching the null check.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new TagFeedItemBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Gives a message such as Missing required view with ID: package:id/image.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
