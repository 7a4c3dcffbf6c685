/*
 * Wraps the item_search_suggestions layout: bind finds the inner LinearLayout with id container
 * and keeps it in a separate field from the root LinearLayout, and inflate creates the layout
 * before calling bind. Both fields share one type, so getRoot and container are easy to mix up.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;

/**
 * Binding for R.layout.item_search_suggestions: the container that holds one view a suggested tag.
 */
public final class ItemSearchSuggestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private ItemSearchSuggestionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching yields the layout root for bind while giving it the
    // parent's layout params.
    View root = inflater.inflate(R.layout.item_search_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // findViewById checks the root itself too, so a root carrying the container id would be
      // returned here as container.
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new ItemSearchSuggestionsBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
