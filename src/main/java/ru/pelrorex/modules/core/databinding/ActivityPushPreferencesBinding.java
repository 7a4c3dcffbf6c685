/*
 * Binds a tabbed screen whose root is a CoordinatorLayout. The screen holds an app bar, a toolbar,
 * a TabLayout and a ViewPager2. inflate loads activity_push_preferences and passes the result to
 * bind, and bind can also be called on an existing tree. Only the pager and the tabs are exposed,
 * which is enough for callers to link the two.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.ElevatedAppBar;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;

public final class ActivityPushPreferencesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * The app bar and toolbar are accepted so bind can require them; pager and tabs become the
   * public fields.
   */
  private ActivityPushPreferencesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ElevatedAppBar appbar, @NonNull ViewPager2 pager, @NonNull TabLayout tabs,
      @NonNull ElevatedToolBar toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_push_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushPreferencesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Breaking out skips straight to the throw, with id holding the last ID tried.
    missingId: {
      id = R.id.appbar;
      ElevatedAppBar appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ElevatedToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes after all four checks, so a root of another type fails
      // here with ClassCastException.
      return new ActivityPushPreferencesBinding((CoordinatorLayout) rootView, appbar, pager, tabs,
          toolbar);
    }
    // If the tabs are missing, id is R.id.tabs and the message names that resource as
    // package:id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
