/*
 * Binds a search overlay layout: a ConstraintLayout with a background scrim, a result list, a
 * search layout background, and an included search layout wrapped in its own
 * LayoutTourFavoritesSearchBinding. Only bind exists, so the view comes from the caller already
 * inflated. bind checks the four ids in order and throws with the name of the first missing one.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.tour.R;

public final class FragmentTourFavoritesSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundScrim;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutTourFavoritesSearchBinding searchLayout;

  @NonNull
  public final View searchLayoutBg;

  private FragmentTourFavoritesSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundScrim, @NonNull RecyclerView recyclerView,
      @NonNull LayoutTourFavoritesSearchBinding searchLayout, @NonNull View searchLayoutBg) {
    this.rootView = rootView;
    this.backgroundScrim = backgroundScrim;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.searchLayoutBg = searchLayoutBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourFavoritesSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id variable is set before every lookup, so when background_scrim exists but
    // recycler_view does not, the message names recycler_view.
    missingId: {
      id = R.id.background_scrim;
      View backgroundScrim = rootView.findViewById(id);
      if (backgroundScrim == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before search_layout_bg is
      // checked.
      LayoutTourFavoritesSearchBinding binding_searchLayout = LayoutTourFavoritesSearchBinding.bind(searchLayout);

      id = R.id.search_layout_bg;
      View searchLayoutBg = rootView.findViewById(id);
      if (searchLayoutBg == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new FragmentTourFavoritesSearchBinding((ConstraintLayout) rootView, backgroundScrim,
          recyclerView, binding_searchLayout, searchLayoutBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
