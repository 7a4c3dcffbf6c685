/*
 * Turns the activity_status layout into a view tree with inflate, then bind looks up the appbar,
 * fragment_container, pager and toolbar ids. The static methods are the only way to get an
 * instance, because the constructor is private. All four child views must exist. Only the root,
 * the container and the pager are kept as fields.
 */
package ru.pelrorex.modules.statuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ru.pelrorex.modules.core.ui.view.ElevatedAppBar;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;
import ru.pelrorex.modules.statuses.R;

public final class ActivityStatusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ViewPager pager;

  private ActivityStatusBinding(@NonNull CoordinatorLayout rootView, @NonNull ElevatedAppBar appbar,
      @NonNull FrameLayout fragmentContainer, @NonNull ViewPager pager,
      @NonNull ElevatedToolBar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.pager = pager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the parent only supplies layout parameters and
    // attaching is done explicitly. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ids are checked in a fixed order. The first null breaks past the return, so only that id
    // reaches the message. For example, a layout missing both pager and toolbar is reported as
    // missing the pager.
    missingId: {
      id = R.id.appbar;
      ElevatedAppBar appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ElevatedToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityStatusBinding((CoordinatorLayout) rootView, appbar, fragmentContainer,
          pager, toolbar);
    }
    // The numeric id is turned back into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
