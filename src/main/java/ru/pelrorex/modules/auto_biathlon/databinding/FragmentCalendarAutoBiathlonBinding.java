/*
 * Wraps an already inflated calendar screen whose root must be a ConstraintLayout, and exposes its
 * list, loading bar, progress view, spinner container and spinner as typed fields. The caller
 * passes the root view to bind. bind looks up each child by resource id in a fixed order and
 * either builds the holder or throws. getRoot later returns the same root view that was passed in.
 * The holder keeps no state beyond these references, which are set once in the private
 * constructor.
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

import ru.pelrorex.modules.auto_biathlon.R;
import ru.pelrorex.modules.core.ui.view.ProgressView;

public final class FragmentCalendarAutoBiathlonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loadingLine;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final FrameLayout spinner;

  @NonNull
  public final Spinner spinner0;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentCalendarAutoBiathlonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull ProgressBar loadingLine,
      @NonNull ProgressView progress, @NonNull FrameLayout spinner, @NonNull Spinner spinner0) {
    this.rootView = rootView;
    this.list = list;
    this.loadingLine = loadingLine;
    this.progress = progress;
    this.spinner = spinner;
    this.spinner0 = spinner0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarAutoBiathlonBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the failing id. Reaching the return means all five views were found.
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child exists.
      return new FragmentCalendarAutoBiathlonBinding((ConstraintLayout) rootView, list, loadingLine,
          progress, spinner, spinner0);
    }
    // Converts the numeric id into its resource name, so the message names the missing view
    // instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
