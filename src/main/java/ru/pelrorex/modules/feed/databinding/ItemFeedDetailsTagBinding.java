/*
 * Binds the views of the item_feed_details_tag layout. inflate builds the layout and hands its
 * root to bind, which looks up the image and the text child by id. bind then keeps both children
 * with the root in one holder whose fields are final. Callers reach the children through the
 * public fields and the root through getRoot.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;
import ru.pelrorex.modules.feed.R;

public final class ItemFeedDetailsTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final SizeableTextView tagName;

  private ItemFeedDetailsTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tagImage, @NonNull SizeableTextView tagName) {
    this.rootView = rootView;
    this.tagImage = tagImage;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedDetailsTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent, and bind needs that root to cast it. The parent still supplies layout
    // params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_feed_details_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedDetailsTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tagImage;
      ImageView tagImage = rootView.findViewById(id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.tagName;
      SizeableTextView tagName = rootView.findViewById(id);
      if (tagName == null) {
        break missingId;
      }

      return new ItemFeedDetailsTagBinding((ConstraintLayout) rootView, tagImage, tagName);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
