/*
 * Binds the view_popup_menu layout: a FrameLayout root wrapping a single RecyclerView. inflate
 * builds the layout and passes the root to bind. bind finds the RecyclerView by its menu ID and
 * throws if it is missing.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;

public final class ViewPopupMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView menu;

  private ViewPopupMenuBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView menu) {
    this.rootView = rootView;
    this.menu = menu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it is not given the view until
    // addView below.
    View root = inflater.inflate(R.layout.view_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, the only failure this block can report is a missing
      // R.id.menu.
      id = R.id.menu;
      RecyclerView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ViewPopupMenuBinding((FrameLayout) rootView, menu);
    }
    // Builds a message of the form Missing required view with ID: followed by the package:id/name
    // of menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
