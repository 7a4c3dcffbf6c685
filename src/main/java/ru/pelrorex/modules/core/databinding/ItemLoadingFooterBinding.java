/*
 * Binds the item_loading_footer layout, which exposes only its root: inflate builds the
 * FrameLayout and bind wraps it, so getRoot is the single way to reach the view.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;

/**
 * Binding for R.layout.item_loading_footer, which binds no views.
 */
public final class ItemLoadingFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemLoadingFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's FrameLayout; a parent given here only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_loading_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new ItemLoadingFooterBinding((FrameLayout) rootView);
  }
}
