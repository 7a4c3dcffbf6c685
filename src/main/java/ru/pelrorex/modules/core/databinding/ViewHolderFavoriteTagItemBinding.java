/*
 * Binds the view_holder_favorite_tag_item layout, whose root is a LinearLayout holding a favourite
 * ImageView, another ImageView and a TextView. inflate builds the layout under the given parent's
 * layout params and passes the root to bind. bind resolves each child by ID and throws on the
 * first one it cannot find.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;

public final class ViewHolderFavoriteTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favouriteImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private ViewHolderFavoriteTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView favouriteImage, @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.favouriteImage = favouriteImage;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFavoriteTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is non-null here, so the inflater can always derive layout params from it. Attaching
    // stays a separate step so that the returned view is the item root.
    View root = inflater.inflate(R.layout.view_holder_favorite_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFavoriteTagItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: favourite_image, then image, then text. If image and text
    // are both missing, only image is reported, because the block exits before text is searched.
    missingId: {
      id = R.id.favourite_image;
      ImageView favouriteImage = rootView.findViewById(id);
      if (favouriteImage == null) {
        break missingId;
      }

      // R.id.image is one ID shared by every layout that uses the name. The search is scoped to
      // rootView's subtree, so it matches this item's view only.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new ViewHolderFavoriteTagItemBinding((LinearLayout) rootView, favouriteImage, image,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
