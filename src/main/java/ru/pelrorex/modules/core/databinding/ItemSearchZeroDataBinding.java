/*
 * Binds an item_search_zero_data tree whose two RichTextViews, description and name, are exposed
 * as fields. inflate builds the tree and delegates to bind. bind finds both views by id and
 * throws, naming the missing id, before an instance is created.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;

/**
 * A view binding class for the view item_search_zero_data.xml.
 */
public final class ItemSearchZeroDataBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot. bind casts to ConstraintLayout, so another root type
   * raises a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RichTextView description;

  @NonNull
  public final RichTextView name;

  private ItemSearchZeroDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RichTextView description, @NonNull RichTextView name) {
    this.rootView = rootView;
    this.description = description;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchZeroDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Attach false with a non-null parent yields layout params for parent. The view joins parent
    // only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_zero_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchZeroDataBinding bind(@NonNull View rootView) {
    int id;
    // description is looked up first, then name. The break leaves id on whichever lookup failed,
    // so a tree lacking both is reported as missing description.
    missingId: {
      id = R.id.description;
      RichTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      RichTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemSearchZeroDataBinding((ConstraintLayout) rootView, description, name);
    }
    // The int id becomes its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
