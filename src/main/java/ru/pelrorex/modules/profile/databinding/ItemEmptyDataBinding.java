/*
 * Creates or wraps the empty-data list item: a FrameLayout root holding one ZeroNotificationView.
 * inflate builds the view tree and then delegates to bind, which performs the single required
 * lookup.
 */
package ru.pelrorex.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.profile.R;
import ru.pelrorex.modules.profile.presentation.views.ZeroNotificationView;

/**
 * Convenience binding class for item_empty_data.xml file.
 */
public final class ItemEmptyDataBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ZeroNotificationView emptyData;

  private ItemEmptyDataBinding(FrameLayout rootView,
      ZeroNotificationView emptyData) {
    this.rootView = rootView;
    this.emptyData = emptyData;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemEmptyDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's own root rather than the parent, so bind gets
    // the right view. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_empty_data, parent, false);
    if (attachToParent) {
      // A null parent is allowed only when attachToParent is false; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEmptyDataBinding bind(View rootView) {
    int id;
    id = R.id.empty_data;
    ZeroNotificationView emptyData = (ZeroNotificationView) rootView.findViewById(id);
    if (emptyData == null) {
      // With only one view to check, the failure is thrown directly instead of through a labeled
      // block.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ItemEmptyDataBinding((FrameLayout) rootView, emptyData);
  }
}
