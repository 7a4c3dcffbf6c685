/*
 * Binds a compact bookmaker odds block laid out in a ConstraintLayout. Three coefficient text
 * views, two coefficient dividers, a general divider and a play button are exposed as fields. bind
 * looks up fourteen children by id, including the labels, logo, age-restriction text and the
 * layout's barrier and guideline. Every one of them must be present for a binding to be returned,
 * and getRoot hands back the ConstraintLayout.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.AgeRestrictionTextView;
import ru.pelrorex.modules.match.R;

public final class ItemBookmakerSmallBlockFonbetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * coefDivider1 and coefDivider2 are typed as plain View, so callers get only View methods on
   * them without a cast.
   */
  @NonNull
  public final View coefDivider1;

  @NonNull
  public final View coefDivider2;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView drawCoeff;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView win1Coeff;

  @NonNull
  public final TextView win2Coeff;

  private ItemBookmakerSmallBlockFonbetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View coefDivider1, @NonNull View coefDivider2, @NonNull Barrier coeffsBarrierLeft,
      @NonNull Guideline contentBottom, @NonNull View divider, @NonNull TextView drawCoeff,
      @NonNull TextView drawLabel, @NonNull ImageView logo,
      @NonNull AgeRestrictionTextView nativeAgeRestriction, @NonNull ImageView playButton,
      @NonNull TextView win1Coeff, @NonNull TextView win1Label, @NonNull TextView win2Coeff,
      @NonNull TextView win2Label) {
    this.rootView = rootView;
    this.coefDivider1 = coefDivider1;
    this.coefDivider2 = coefDivider2;
    this.divider = divider;
    this.drawCoeff = drawCoeff;
    this.playButton = playButton;
    this.win1Coeff = win1Coeff;
    this.win2Coeff = win2Coeff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmakerSmallBlockFonbetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's argument order, and the first null among the fourteen
    // decides the reported id.
    missingId: {
      id = R.id.coef_divider_1;
      View coefDivider1 = rootView.findViewById(id);
      if (coefDivider1 == null) {
        break missingId;
      }

      id = R.id.coef_divider_2;
      View coefDivider2 = rootView.findViewById(id);
      if (coefDivider2 == null) {
        break missingId;
      }

      // The barrier and guideline are ConstraintLayout helpers, but they are found by id like any
      // child and count as required.
      id = R.id.coeffs_barrier_left;
      Barrier coeffsBarrierLeft = rootView.findViewById(id);
      if (coeffsBarrierLeft == null) {
        break missingId;
      }

      id = R.id.content_bottom;
      Guideline contentBottom = rootView.findViewById(id);
      if (contentBottom == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.draw_coeff;
      TextView drawCoeff = rootView.findViewById(id);
      if (drawCoeff == null) {
        break missingId;
      }

      id = R.id.draw_label;
      TextView drawLabel = rootView.findViewById(id);
      if (drawLabel == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // The assignment from findViewById casts this view to AgeRestrictionTextView, so another
      // view type under this id throws ClassCastException.
      id = R.id.nativeAgeRestriction;
      AgeRestrictionTextView nativeAgeRestriction = rootView.findViewById(id);
      if (nativeAgeRestriction == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      // Each coefficient id is followed by a check of its matching _label id. A missing
      // win_1_label is reported even when win_1_coeff was found.
      id = R.id.win_1_coeff;
      TextView win1Coeff = rootView.findViewById(id);
      if (win1Coeff == null) {
        break missingId;
      }

      id = R.id.win_1_label;
      TextView win1Label = rootView.findViewById(id);
      if (win1Label == null) {
        break missingId;
      }

      id = R.id.win_2_coeff;
      TextView win2Coeff = rootView.findViewById(id);
      if (win2Coeff == null) {
        break missingId;
      }

      id = R.id.win_2_label;
      TextView win2Label = rootView.findViewById(id);
      if (win2Label == null) {
        break missingId;
      }

      // Construction is reached only when all fourteen lookups succeed. The cast to
      // ConstraintLayout comes last, so a wrong root type fails only after the children check out.
      return new ItemBookmakerSmallBlockFonbetBinding((ConstraintLayout) rootView, coefDivider1,
          coefDivider2, coeffsBarrierLeft, contentBottom, divider, drawCoeff, drawLabel, logo,
          nativeAgeRestriction, playButton, win1Coeff, win1Label, win2Coeff, win2Label);
    }
    // Example: a layout without content_bottom leaves id at R.id.content_bottom, and the thrown
    // message ends with its resource name of the form package:id/content_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
