/*
 * Maps a tournament-stats layout onto a binding with four views: a list, a loading line, a
 * progress view and a spinners include. bind is the only way to create an instance, and it either
 * returns a fully populated binding or throws.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.databinding.ItemSpinnersBinding;
import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.match.R;

public final class FragmentTournamentStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loadingLine;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final ItemSpinnersBinding spinners;

  private FragmentTournamentStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull ProgressBar loadingLine,
      @NonNull ProgressView progress, @NonNull ItemSpinnersBinding spinners) {
    this.rootView = rootView;
    this.list = list;
    this.loadingLine = loadingLine;
    this.progress = progress;
    this.spinners = spinners;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentStatsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns the four null checks into one exit path. Any break skips
    // construction and falls through to the error lines below.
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

      id = R.id.progress;
      ProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.spinners;
      View spinners = rootView.findViewById(id);
      if (spinners == null) {
        break missingId;
      }
      ItemSpinnersBinding binding_spinners = ItemSpinnersBinding.bind(spinners);

      // rootView is cast last. If the layout's root is not a ConstraintLayout, the cast fails with
      // ClassCastException even though every child was found.
      return new FragmentTournamentStatsBinding((ConstraintLayout) rootView, list, loadingLine,
          progress, binding_spinners);
    }
    // The numeric id is turned back into its resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
