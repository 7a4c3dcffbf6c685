/*
 * Binds a search screen with a ConstraintLayout root. The screen holds a RecyclerView of results,
 * an AppCompat SearchView and a toolbar. bind must find all three children before it builds the
 * holder, and it throws with the resource name of the first one missing. The list and the search
 * field are exposed for callers to wire a query to its results.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;

public final class ActivityUniversalSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SearchView searchView;

  /**
   * The toolbar is required only so bind can check for it; list and searchView are stored.
   */
  private ActivityUniversalSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull SearchView searchView,
      @NonNull ElevatedToolBar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniversalSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Breaking out leaves id set to the ID that failed, which the throw turns into a readable
    // name.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ElevatedToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when list, searchView and toolbar were all found; the root cast fails with
      // ClassCastException if it is not a ConstraintLayout.
      return new ActivityUniversalSearchBinding((ConstraintLayout) rootView, list, searchView,
          toolbar);
    }
    // If the SearchView is absent, id is R.id.searchView and the message ends with that resource's
    // package:id/searchView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
