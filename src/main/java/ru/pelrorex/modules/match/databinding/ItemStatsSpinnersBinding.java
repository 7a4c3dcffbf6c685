/*
 * Binds the statistics filter row: a LinearLayout root holding two spinners, each in its own
 * RelativeLayout group, and a Space. inflate builds item_stats_spinners and calls bind. bind
 * checks space, both spinners and both groups in order, and throws a NullPointerException naming
 * the first missing id. Public fields expose both spinners and the first spinner's group.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.match.R;

public final class ItemStatsSpinnersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinner0;

  @NonNull
  public final RelativeLayout spinner0Group;

  @NonNull
  public final Spinner spinner1;

  private ItemStatsSpinnersBinding(@NonNull LinearLayout rootView, @NonNull Space space,
      @NonNull Spinner spinner0, @NonNull RelativeLayout spinner0Group, @NonNull Spinner spinner1,
      @NonNull RelativeLayout spinner1Group, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.spinner0 = spinner0;
    this.spinner0Group = spinner0Group;
    this.spinner1 = spinner1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatsSpinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that a non-null parent can still supply layout
    // params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_stats_spinners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatsSpinnersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The Space and spinner1_group are required here even though the binding exposes neither.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spinner0;
      Spinner spinner0 = rootView.findViewById(id);
      if (spinner0 == null) {
        break missingId;
      }

      id = R.id.spinner0_group;
      RelativeLayout spinner0Group = rootView.findViewById(id);
      if (spinner0Group == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = rootView.findViewById(id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner1_group;
      RelativeLayout spinner1Group = rootView.findViewById(id);
      if (spinner1Group == null) {
        break missingId;
      }

      // root and the first constructor argument are the same view cast twice; a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemStatsSpinnersBinding((LinearLayout) rootView, space, spinner0, spinner0Group,
          spinner1, spinner1Group, root);
    }
    // For example, if both spinners are found but spinner1_group is missing, id is
    // R.id.spinner1_group when the block is left, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
