/*
 * Wraps the item_loading_more_error_footer layout: inflate creates it and bind finds the action
 * Button inside the LinearLayout root, storing both so callers reach the button without searching
 * the tree.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;

/**
 * Binding for R.layout.item_loading_more_error_footer: the retry action of a failed page load.
 */
public final class ItemLoadingMoreErrorFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button action;

  private ItemLoadingMoreErrorFooterBinding(@NonNull LinearLayout rootView, @NonNull Button action) {
    this.rootView = rootView;
    this.action = action;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingMoreErrorFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingMoreErrorFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than the parent; the
    // parent is added to only when attachToParent is set, and must then be non-null.
    View root = inflater.inflate(R.layout.item_loading_more_error_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingMoreErrorFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure branch below knows which view was absent.
      id = R.id.action;
      Button action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      return new ItemLoadingMoreErrorFooterBinding((LinearLayout) rootView, action);
    }
    // getResourceName turns the id into package:id/action form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
