/*
 * Binds an item_search_block tree, exposing its title as a RichTextView and its total as a plain
 * TextView. inflate builds the tree with parent in mind and hands it to bind. bind finds both
 * children by id and throws a NullPointerException naming the absent id before any instance is
 * made.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;

/**
 * A view binding class for the view item_search_block.xml.
 */
public final class ItemSearchBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RichTextView title;

  @NonNull
  public final TextView total;

  private ItemSearchBlockBinding(@NonNull ConstraintLayout rootView, @NonNull RichTextView title,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With parent given and attach false, the root gets layout params suited to parent. It is
    // added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBlockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, then total. If both are missing, the message names title. If only total
    // is missing, id still holds R.id.total when the break jumps to the throw.
    missingId: {
      id = R.id.title;
      RichTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new ItemSearchBlockBinding((ConstraintLayout) rootView, title, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
