/*
 * Wraps an inflated favourite-tag item whose root is a CardView and gives direct references to its
 * close icon, move icon, name text and player image. Callers either call inflate, which inflates
 * the layout and then runs bind, or call bind on a view they already hold. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a returned binding always has every field set.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.match.R;

public final class ItemFavouriteTagsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView moveIcon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ImageView playerAva;

  private ItemFavouriteTagsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout constraint,
      @NonNull ImageView moveIcon, @NonNull AppCompatTextView name, @NonNull ImageView playerAva) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.moveIcon = moveIcon;
    this.name = name;
    this.playerAva = playerAva;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteTagsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params for the root;
    // the view is attached afterwards by addView, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_favourite_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteTagsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a CardView fails with ClassCastException before
      // any child lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.closeIcon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.moveIcon;
      ImageView moveIcon = rootView.findViewById(id);
      if (moveIcon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.player_ava;
      ImageView playerAva = rootView.findViewById(id);
      if (playerAva == null) {
        break missingId;
      }

      return new ItemFavouriteTagsBinding((CardView) rootView, cardView, closeIcon, constraint,
          moveIcon, name, playerAva);
    }
    // This line is reached only through a break, so id still holds the lookup that failed; for
    // example, if closeIcon is found but constraint is not, the message names the constraint id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
