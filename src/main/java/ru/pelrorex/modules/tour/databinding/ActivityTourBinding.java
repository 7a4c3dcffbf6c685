/*
 * Holds direct references to the page indicator and view pager of the activity_tour layout, whose
 * root is a LinearLayout. The inflate overloads create the layout and hand it to bind. bind looks
 * up each required child by id and either builds the binding or throws, naming the first absent
 * view. Callers then reach the children through the public fields and the root through getRoot.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import ru.pelrorex.modules.tour.R;

public final class ActivityTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final ViewPager pager;

  private ActivityTourBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull PageIndicatorView indicator, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. It also
    // returns the inflated view itself rather than the parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicator;
      PageIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityTourBinding((LinearLayout) rootView, (LinearLayout) rootView, indicator,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
