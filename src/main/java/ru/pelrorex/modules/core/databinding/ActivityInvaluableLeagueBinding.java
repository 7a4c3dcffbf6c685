/*
 * Exposes a button and a ConstraintLayout container from the activity_invaluable_league layout.
 * The root must be a LinearLayout. Callers either inflate the layout through inflate or bind an
 * existing tree. Either way, bind checks nine child IDs in a fixed order, covering images, text
 * views and a toolbar, and every one must be found. The first one missing is reported by its
 * resource name in a NullPointerException.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;

public final class ActivityInvaluableLeagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Nine child views come in, but only button and container are stored; the rest are required by
   * bind purely as a presence check.
   */
  private ActivityInvaluableLeagueBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout container, @NonNull ImageView handsPic,
      @NonNull TextView labelAge, @NonNull ImageView masterCardLabel, @NonNull TextView textKhl,
      @NonNull TextView textSmall, @NonNull ElevatedToolBar toolbar, @NonNull TextView voteKhl) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvaluableLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the root without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvaluableLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params that suit it, while false
    // keeps the inflater from attaching; attaching happens below when asked.
    View root = inflater.inflate(R.layout.activity_invaluable_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvaluableLeagueBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A failed lookup breaks to the throw, and id is left holding that lookup's ID because it
    // lives outside the block.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // IDs in this layout use camelCase names, and the lookup order here fixes which one is
      // reported when several are missing at once.
      id = R.id.handsPic;
      ImageView handsPic = rootView.findViewById(id);
      if (handsPic == null) {
        break missingId;
      }

      id = R.id.labelAge;
      TextView labelAge = rootView.findViewById(id);
      if (labelAge == null) {
        break missingId;
      }

      id = R.id.masterCardLabel;
      ImageView masterCardLabel = rootView.findViewById(id);
      if (masterCardLabel == null) {
        break missingId;
      }

      id = R.id.textKhl;
      TextView textKhl = rootView.findViewById(id);
      if (textKhl == null) {
        break missingId;
      }

      id = R.id.textSmall;
      TextView textSmall = rootView.findViewById(id);
      if (textSmall == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ElevatedToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.voteKhl;
      TextView voteKhl = rootView.findViewById(id);
      if (voteKhl == null) {
        break missingId;
      }

      // Runs only when all nine lookups found a view; the root cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivityInvaluableLeagueBinding((LinearLayout) rootView, button, container,
          handsPic, labelAge, masterCardLabel, textKhl, textSmall, toolbar, voteKhl);
    }
    // With both handsPic and voteKhl missing, handsPic is reached first, so the message names that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
