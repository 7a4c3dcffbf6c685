/*
 * Holds the tournament table header row with a ConstraintLayout root. bind requires both label
 * views to exist and throws with the first missing id. Only label1 is stored on the holder.
 * inflate builds the row from its layout resource and then goes through the same bind checks.
 */
package ru.pelrorex.modules.auto_biathlon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.auto_biathlon.R;

public final class ItemTournamentTableHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label1;

  private ItemTournamentTableHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label1, @NonNull TextView label2) {
    this.rootView = rootView;
    this.label1 = label1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attach false, inflate returns the header
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_tournament_table_header, parent, false);
    // With attachToParent true, parent must be non-null, since the row is added to it with
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentTableHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Both labels are mandatory: a layout that lacks label2 fails here even though no field
    // exposes it. label1 is checked first.
    missingId: {
      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      // The cast requires the header root to be a ConstraintLayout.
      return new ItemTournamentTableHeaderBinding((ConstraintLayout) rootView, label1, label2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
