/*
 * Binds the item_zero_data layout: bind finds the ZeroDataView by id zeroData inside the
 * FrameLayout root and stores both, and inflate creates the layout, then defers to bind. Its shape
 * matches ItemErrorBinding except for the layout resource.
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
import ru.pelrorex.modules.core.ui.view.ZeroDataView;

/**
 * Binding for R.layout.item_zero_data: a zero data row.
 */
public final class ItemZeroDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZeroDataView zeroData;

  private ItemZeroDataBinding(@NonNull FrameLayout rootView, @NonNull ZeroDataView zeroData) {
    this.rootView = rootView;
    this.zeroData = zeroData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZeroDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZeroDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it on request, so the value handed to bind stays the
    // inflated root.
    View root = inflater.inflate(R.layout.item_zero_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZeroDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zeroData;
      ZeroDataView zeroData = rootView.findViewById(id);
      if (zeroData == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemZeroDataBinding((FrameLayout) rootView, zeroData);
    }
    // Only reached via the break above, with id still holding R.id.zeroData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
