/*
 * Wraps a screen that has a LinearLayout root, a ListView and a toolbar. bind fails with the name
 * of the first missing view, and otherwise exposes the list for callers to attach an adapter.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;

public final class ActivityDebugDependenciesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  private ActivityDebugDependenciesBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull ElevatedToolBar toolbar) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugDependenciesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Breaking out jumps to the throw with id still set to the failed lookup, so a missing toolbar
    // reports R.id.toolbar, not R.id.list.
    missingId: {
      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ElevatedToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once both views are found, so a wrong root type shows up
      // as ClassCastException rather than a missing-view error.
      return new ActivityDebugDependenciesBinding((LinearLayout) rootView, list, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
