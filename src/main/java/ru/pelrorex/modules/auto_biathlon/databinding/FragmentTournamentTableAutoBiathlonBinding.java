/*
 * Wraps an inflated tournament table screen with a ConstraintLayout root, exposing the list,
 * loading bar, pager, progress view, spinner container, spinner and tab strip as typed fields.
 * bind looks up all seven children by id and returns a holder only when every one is present.
 * Otherwise it throws with the name of the first one missing. getRoot returns the root that was
 * handed to bind, so the holder adds no views of its own and only caches lookups.
 */
package ru.pelrorex.modules.auto_biathlon.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.pelrorex.modules.auto_biathlon.R;
import ru.pelrorex.modules.core.ui.view.ProgressView;

public final class FragmentTournamentTableAutoBiathlonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loadingLine;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final FrameLayout spinner;

  @NonNull
  public final Spinner spinner0;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private, so the only way to get an instance is through bind, which ensures none of these
   * references is null.
   */
  private FragmentTournamentTableAutoBiathlonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull ProgressBar loadingLine, @NonNull ViewPager pager,
      @NonNull ProgressView progress, @NonNull FrameLayout spinner, @NonNull Spinner spinner0,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.list = list;
    this.loadingLine = loadingLine;
    this.pager = pager;
    this.progress = progress;
    this.spinner = spinner;
    this.spinner0 = spinner0;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentTableAutoBiathlonBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The checks run in the order list, loadingLine, pager, progress, spinner, spinner0, tabs. If
    // both pager and tabs are absent, the exception names pager because it is checked first and
    // the block exits at once.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loadingLine;
      ProgressBar loadingLine = rootView.findViewById(id);
      if (loadingLine == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.spinner;
      FrameLayout spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner0;
      Spinner spinner0 = rootView.findViewById(id);
      if (spinner0 == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a layout with a different root type fails
      // here with ClassCastException after all lookups succeed.
      return new FragmentTournamentTableAutoBiathlonBinding((ConstraintLayout) rootView, list,
          loadingLine, pager, progress, spinner, spinner0, tabs);
    }
    // A missing view raises an unchecked NullPointerException, so callers need no try block, but
    // binding the wrong layout crashes at bind time rather than later at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
