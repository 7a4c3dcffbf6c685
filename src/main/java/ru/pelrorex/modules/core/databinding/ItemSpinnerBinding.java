/*
 * Binds an already inflated tree that must contain a Spinner with id spinner0 and must have a
 * RelativeLayout as its root. Only bind is offered, with no inflate, so the caller supplies the
 * tree.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner spinner0;

  /**
   * Reached only once spinner0 has been found, so the field is never null.
   */
  private ItemSpinnerBinding(@NonNull RelativeLayout rootView, @NonNull Spinner spinner0) {
    this.rootView = rootView;
    this.spinner0 = spinner0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // With a single lookup, the missing-id check sits inline rather than in a labelled block.
    int id = R.id.spinner0;
    Spinner spinner0 = rootView.findViewById(id);
    if (spinner0 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with a ClassCastException if the root is not a RelativeLayout.
    return new ItemSpinnerBinding((RelativeLayout) rootView, spinner0);
  }
}
