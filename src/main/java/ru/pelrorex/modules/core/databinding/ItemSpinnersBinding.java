/*
 * Binds an already inflated tree holding two spinner groups, each a RelativeLayout with a Spinner
 * and an underline View, plus a Space. The root must be a LinearLayout. Only bind is offered, so
 * the caller supplies the tree. bind checks seven children by id and throws at the first absent
 * one, then passes the root twice, once as rootView and once as spinners.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;

public final class ItemSpinnersBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same view is passed as the spinners argument, since bind takes
   * spinners from the root itself rather than from a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinner0;

  @NonNull
  public final RelativeLayout spinner0Group;

  @NonNull
  public final View spinner0Underline;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final RelativeLayout spinner1Group;

  @NonNull
  public final View spinner1Underline;

  /**
   * space and spinners arrive as arguments but are not kept in fields. Only the root and the six
   * spinner-related views are reachable afterward.
   */
  private ItemSpinnersBinding(@NonNull LinearLayout rootView, @NonNull Space space,
      @NonNull Spinner spinner0, @NonNull RelativeLayout spinner0Group,
      @NonNull View spinner0Underline, @NonNull Spinner spinner1,
      @NonNull RelativeLayout spinner1Group, @NonNull View spinner1Underline,
      @NonNull LinearLayout spinners) {
    this.rootView = rootView;
    this.spinner0 = spinner0;
    this.spinner0Group = spinner0Group;
    this.spinner0Underline = spinner0Underline;
    this.spinner1 = spinner1;
    this.spinner1Group = spinner1Group;
    this.spinner1Underline = spinner1Underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run space, spinner0, spinner0_group, spinner0_underline, spinner1, spinner1_group,
    // spinner1_underline. id holds the current one, so a break reports the first missing view in
    // that order. The resource ids use underscores while the fields use camel case, for example
    // spinner0_group maps to spinner0Group.
    missingId: {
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

      id = R.id.spinner0_underline;
      // The underline is looked up as a plain View, so any view type with this id satisfies the
      // check.
      View spinner0Underline = rootView.findViewById(id);
      if (spinner0Underline == null) {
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

      id = R.id.spinner1_underline;
      View spinner1Underline = rootView.findViewById(id);
      if (spinner1Underline == null) {
        break missingId;
      }

      // The root stands in for spinners, so no separate lookup is done. If the root is not a
      // LinearLayout, the cast throws a ClassCastException here.
      LinearLayout spinners = (LinearLayout) rootView;

      return new ItemSpinnersBinding((LinearLayout) rootView, space, spinner0, spinner0Group,
          spinner0Underline, spinner1, spinner1Group, spinner1Underline, spinners);
    }
    // Reached only through a break. The message names the missing entry by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
