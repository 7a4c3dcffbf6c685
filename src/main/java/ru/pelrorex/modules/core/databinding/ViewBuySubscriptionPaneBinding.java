/*
 * Holds typed references to the views of the view_buy_subscription_pane layout: a ConstraintLayout
 * root with a RichButton, an icon ImageView, a period TextView and a price RichTextView. inflate
 * builds the layout and hands its root to bind. bind looks up each child by ID and throws if any
 * is absent. Callers then reach the children through the public final fields and the root through
 * getRoot.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.RichButton;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;

public final class ViewBuySubscriptionPaneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RichButton button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView period;

  @NonNull
  public final RichTextView price;

  private ViewBuySubscriptionPaneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RichButton button, @NonNull ImageView icon, @NonNull TextView period,
      @NonNull RichTextView price) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.period = period;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuySubscriptionPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view. The returned value is therefore the pane's own root, not the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.view_buy_subscription_pane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuySubscriptionPaneBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first child that findViewById cannot find, leaving id set to
    // that child's ID. For example, if button is found but icon is not, id ends as R.id.icon and
    // price is never looked up.
    missingId: {
      id = R.id.button;
      RichButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.price;
      RichTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewBuySubscriptionPaneBinding((ConstraintLayout) rootView, button, icon, period,
          price);
    }
    // getResourceName turns the integer ID into a package:id/name string so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
