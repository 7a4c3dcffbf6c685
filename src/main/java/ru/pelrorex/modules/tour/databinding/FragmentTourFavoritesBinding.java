/*
 * Binds the favorites screen layout, a ConstraintLayout with a grid list, a progress view, a tour
 * progress bar, save and skip buttons, a content group and a search area. Only bind is offered, so
 * the caller passes a view that is already inflated. bind checks ten ids in a fixed order. For the
 * included search layout it builds a nested LayoutTourFavoritesSearchBinding, which callers reach
 * through searchLayout. Any missing view stops the lookup and throws with that view's resource
 * name.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.GridRecyclerView;
import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.core.ui.view.TouchInterceptFrameLayout;
import ru.pelrorex.modules.tour.R;
import ru.pelrorex.modules.tour.new_tour.ui.view.TourProgressBar;

public final class FragmentTourFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final GridRecyclerView recyclerView;

  /**
   * Holds a nested binding for the included search layout rather than a plain view, giving typed
   * access to its children.
   */
  @NonNull
  public final LayoutTourFavoritesSearchBinding searchLayout;

  @NonNull
  public final TouchInterceptFrameLayout searchLayoutContainer;

  @NonNull
  public final TourProgressBar tourProgressBar;

  private FragmentTourFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSave, @NonNull Button buttonSkip,
      @NonNull LinearLayout buttonsContainer, @NonNull Group contentGroup,
      @NonNull ProgressView progressView, @NonNull GridRecyclerView recyclerView,
      @NonNull FragmentContainerView searchContainer,
      @NonNull LayoutTourFavoritesSearchBinding searchLayout,
      @NonNull TouchInterceptFrameLayout searchLayoutContainer,
      @NonNull TourProgressBar tourProgressBar) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.buttonSkip = buttonSkip;
    this.buttonsContainer = buttonsContainer;
    this.contentGroup = contentGroup;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.searchLayoutContainer = searchLayoutContainer;
    this.tourProgressBar = tourProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in declaration order, and id always holds the one just tried, so the thrown
   * message names the first absent view. For example, with only the progress bar missing, all nine
   * earlier checks succeed and tour_progress_bar is reported.
   */
  @NonNull
  public static FragmentTourFavoritesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_save;
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.button_skip;
      Button buttonSkip = rootView.findViewById(id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.content_group;
      // A constraint Group is found by id like any other view, so it must be present in the layout
      // as well.
      Group contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      GridRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_container;
      FragmentContainerView searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // Looked up as a plain View and then handed to LayoutTourFavoritesSearchBinding.bind, which
      // produces the nested binding stored in searchLayout.
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      // The nested bind runs before search_layout_container is checked, so any error it raises
      // comes before the later checks here.
      LayoutTourFavoritesSearchBinding binding_searchLayout = LayoutTourFavoritesSearchBinding.bind(searchLayout);

      id = R.id.search_layout_container;
      TouchInterceptFrameLayout searchLayoutContainer = rootView.findViewById(id);
      if (searchLayoutContainer == null) {
        break missingId;
      }

      id = R.id.tour_progress_bar;
      TourProgressBar tourProgressBar = rootView.findViewById(id);
      if (tourProgressBar == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new FragmentTourFavoritesBinding((ConstraintLayout) rootView, buttonSave, buttonSkip,
          buttonsContainer, contentGroup, progressView, recyclerView, searchContainer,
          binding_searchLayout, searchLayoutContainer, tourProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
