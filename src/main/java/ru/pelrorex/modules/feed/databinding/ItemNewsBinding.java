/*
 * Binds a news list item from item_news. inflate creates the item and passes its root to bind,
 * which looks up the background, the divider and three sized text views by id. bind builds the
 * holder only when all five are found; otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id. The category, time and title fields are SizeableTextView
 * from the core module, so the layout must declare that type for each.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;
import ru.pelrorex.modules.feed.R;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * background and divider are plain View fields, so any view type in the layout satisfies them.
   */
  @NonNull
  public final View background;

  @NonNull
  public final SizeableTextView category;

  @NonNull
  public final View divider;

  @NonNull
  public final SizeableTextView time;

  @NonNull
  public final SizeableTextView title;

  private ItemNewsBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull SizeableTextView category, @NonNull View divider, @NonNull SizeableTextView time,
      @NonNull SizeableTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.category = category;
    this.divider = divider;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the item root rather than parent, and that root is
    // what bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast throws ClassCastException if the item root is not a ConstraintLayout.
      return new ItemNewsBinding((ConstraintLayout) rootView, background, category, divider, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
