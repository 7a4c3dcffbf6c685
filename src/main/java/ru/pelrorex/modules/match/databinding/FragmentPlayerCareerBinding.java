/*
 * Wraps an inflated player-career layout with a ConstraintLayout root and exposes its header,
 * list, loading bar, progress view and spinner as fields. bind looks up each child by id in a
 * fixed order and wraps the header and spinner includes in their own bindings. Only then does it
 * build the instance through the private constructor, so every field is set once and is never
 * null.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.databinding.ItemSpinnerBinding;
import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.match.R;

public final class FragmentPlayerCareerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemPlayerInfoBinding header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loadingLine;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final ItemSpinnerBinding spinner;

  private FragmentPlayerCareerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemPlayerInfoBinding header, @NonNull RecyclerView list,
      @NonNull ProgressBar loadingLine, @NonNull ProgressView progress,
      @NonNull ItemSpinnerBinding spinner) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
    this.loadingLine = loadingLine;
    this.progress = progress;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerCareerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the lines after the block can name it.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped before list is looked up, so any failure in the nested binding
      // surfaces ahead of the later lookups.
      ItemPlayerInfoBinding binding_header = ItemPlayerInfoBinding.bind(header);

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
      View spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }
      ItemSpinnerBinding binding_spinner = ItemSpinnerBinding.bind(spinner);

      // The cast runs only after all five lookups pass, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentPlayerCareerBinding((ConstraintLayout) rootView, binding_header, list,
          loadingLine, progress, binding_spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
