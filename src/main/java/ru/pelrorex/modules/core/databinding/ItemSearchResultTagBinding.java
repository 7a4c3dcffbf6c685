/*
 * Binds an item_search_result_tag tree with an addButton image, a description TextView, a logo
 * image and a name RichTextView. A caller gets an instance from inflate, which creates the tree
 * and delegates, or from bind on an existing tree. bind looks up all four children by id and
 * throws at the first missing one, so an instance never has a null field.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;

/**
 * A view binding class for the view item_search_result_tag.xml.
 */
public final class ItemSearchResultTagBinding implements ViewBinding {
  /**
   * Root view, handed out by getRoot. It comes from a cast in bind, which fails if the layout root
   * is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RichTextView name;

  private ItemSearchResultTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addButton, @NonNull TextView description, @NonNull ImageView logo,
      @NonNull RichTextView name) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.description = description;
    this.logo = logo;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to parent exactly once, by addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_result_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultTagBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the break carries the missing view's id to the
    // throw. The order is addButton, description, logo, name. For example, a tree lacking both
    // logo and name is reported as missing logo.
    missingId: {
      id = R.id.addButton;
      ImageView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      RichTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemSearchResultTagBinding((ConstraintLayout) rootView, addButton, description,
          logo, name);
    }
    // getResourceName gives a readable package:id/entry name for the message, in place of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
