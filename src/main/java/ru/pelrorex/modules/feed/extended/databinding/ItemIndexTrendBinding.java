/*
 * Binds the item_index_trend layout: an image, a name text and a place text under a LinearLayout
 * root. inflate creates the tree and then calls bind. bind checks the three views in order, image,
 * name and then place. The first one missing ends the lookup with a NullPointerException naming
 * its resource.
 */
package ru.pelrorex.modules.feed.extended.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;
import ru.pelrorex.modules.feed.extended.R;

public final class ItemIndexTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SizeableTextView name;

  @NonNull
  public final RichTextView place;

  private ItemIndexTrendBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull SizeableTextView name, @NonNull RichTextView place) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.place = place;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root. It is added to
    // parent only when asked, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_index_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexTrendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break means a view is missing. Only a successful return skips
    // the throw below it.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      SizeableTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.place;
      RichTextView place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a LinearLayout, or the
      // cast throws.
      return new ItemIndexTrendBinding((LinearLayout) rootView, image, name, place);
    }
    // id still holds the failing lookup, for example the place view's id if image and name were
    // found and place was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
