/*
 * Wraps the inflated divider layout with a LinearLayout root. There is only the three-argument
 * inflate, so callers always decide on a parent. bind checks for null and casts, and holds nothing
 * else because the layout has no id'd children.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.tour.R;

/**
 * Binds layout_tour_new_auth_divider, the "or" line between the social and the mail logins; it has
 * no views with ids of its own.
 */
public final class LayoutTourNewAuthDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTourNewAuthDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTourNewAuthDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but left detached; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_tour_new_auth_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTourNewAuthDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException unless the root is a LinearLayout.
    return new LayoutTourNewAuthDividerBinding((LinearLayout) rootView);
  }
}
