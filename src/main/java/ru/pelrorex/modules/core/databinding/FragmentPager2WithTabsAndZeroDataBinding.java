/*
 * Wraps the fragment_pager2_with_tabs_and_zero_data layout: a FrameLayout root holding a nested
 * tabs-and-pager section plus a ProgressView and a ZeroDataView. bind looks up the data view and
 * wraps it with FragmentPager2WithTabsBinding.bind, then looks up progress and zeroData. It throws
 * NullPointerException naming the first missing id. The nested binding is exposed as data, so its
 * views are reached through that field.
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
import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.core.ui.view.ZeroDataView;

public final class FragmentPager2WithTabsAndZeroDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding built from the view with id data, not that view itself.
   */
  @NonNull
  public final FragmentPager2WithTabsBinding data;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final ZeroDataView zeroData;

  private FragmentPager2WithTabsAndZeroDataBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentPager2WithTabsBinding data, @NonNull ProgressView progress,
      @NonNull ZeroDataView zeroData) {
    this.rootView = rootView;
    this.data = data;
    this.progress = progress;
    this.zeroData = zeroData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPager2WithTabsAndZeroDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pager2_with_tabs_and_zero_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPager2WithTabsAndZeroDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.data;
      View data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }
      // The nested bind runs before progress and zeroData are looked up. If it throws, that
      // exception propagates and neither later id is checked.
      FragmentPager2WithTabsBinding binding_data = FragmentPager2WithTabsBinding.bind(data);

      id = R.id.progress;
      ProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.zeroData;
      ZeroDataView zeroData = rootView.findViewById(id);
      if (zeroData == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentPager2WithTabsAndZeroDataBinding((FrameLayout) rootView, binding_data,
          progress, zeroData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
