/*
 * Wraps the inflated empty-search-result row, exposing its TextView as the typed root. Both
 * inflate overloads delegate to bind, which rejects null and casts. The one-argument overload has
 * no parent, so the root's layout_ attributes are dropped.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.tour.R;

/**
 * Binds item_tour_favorites_search_zero_data, whose whole layout is a single TextView.
 */
public final class ItemTourFavoritesSearchZeroDataBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTourFavoritesSearchZeroDataBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourFavoritesSearchZeroDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourFavoritesSearchZeroDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is attached by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tour_favorites_search_zero_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourFavoritesSearchZeroDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A view of any other type throws ClassCastException here.
    return new ItemTourFavoritesSearchZeroDataBinding((TextView) rootView);
  }
}
