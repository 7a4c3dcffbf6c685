/*
 * Binds a betting match row with team names, a score view, an included header, the home, draw and
 * guest coefficient texts and a promo button, all inside a ConstraintLayout root. bind runs
 * fifteen id lookups in order. For the include it also binds the nested header through
 * ItemGamesHeaderBinding.bind, so a failure can come from either level. Only the root, the
 * coefficient layout and texts, textH, the promo button and the two dividers are kept as public
 * fields.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.AutofitTextView;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.view.LegacyScoreView;

public final class ItemGamesMatchBettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCoeffs;

  @NonNull
  public final ImageView promoButton;

  @NonNull
  public final TextView textCoefsDraw;

  @NonNull
  public final TextView textCoefsGuest;

  @NonNull
  public final TextView textCoefsHome;

  @NonNull
  public final TextView textH;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  private ItemGamesMatchBettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCoeffs, @NonNull AutofitTextView gamesTeamGuest,
      @NonNull AutofitTextView gamesTeamHome, @NonNull ItemGamesHeaderBinding include,
      @NonNull LinearLayout layoutCoeffs, @NonNull LegacyScoreView matchScore,
      @NonNull ImageView promoButton, @NonNull TextView textCoefsDraw,
      @NonNull TextView textCoefsGuest, @NonNull TextView textCoefsHome, @NonNull TextView textH,
      @NonNull TextView textX1, @NonNull TextView textX2, @NonNull View viewDivider1,
      @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.layoutCoeffs = layoutCoeffs;
    this.promoButton = promoButton;
    this.textCoefsDraw = textCoefsDraw;
    this.textCoefsGuest = textCoefsGuest;
    this.textCoefsHome = textCoefsHome;
    this.textH = textH;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamesMatchBettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A Barrier only positions other views, yet bind still requires it to be present in the
      // layout.
      id = R.id.barrier_coeffs;
      Barrier barrierCoeffs = rootView.findViewById(id);
      if (barrierCoeffs == null) {
        break missingId;
      }

      id = R.id.games_team_guest;
      AutofitTextView gamesTeamGuest = rootView.findViewById(id);
      if (gamesTeamGuest == null) {
        break missingId;
      }

      id = R.id.games_team_home;
      AutofitTextView gamesTeamHome = rootView.findViewById(id);
      if (gamesTeamHome == null) {
        break missingId;
      }

      id = R.id.include;
      // This is looked up as a plain View because its content comes from the header layout; its
      // presence is checked here with the outer id before the header is bound.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // This call throws its own NullPointerException naming the header's missing child, such as
      // match_time, rather than an id of this layout; the header's root cast also requires this
      // view to be a LinearLayout.
      ItemGamesHeaderBinding binding__include = ItemGamesHeaderBinding.bind(include);

      id = R.id.layout_coeffs;
      LinearLayout layoutCoeffs = rootView.findViewById(id);
      if (layoutCoeffs == null) {
        break missingId;
      }

      id = R.id.match_score;
      LegacyScoreView matchScore = rootView.findViewById(id);
      if (matchScore == null) {
        break missingId;
      }

      id = R.id.promo_button;
      ImageView promoButton = rootView.findViewById(id);
      if (promoButton == null) {
        break missingId;
      }

      id = R.id.text_coefs_draw;
      TextView textCoefsDraw = rootView.findViewById(id);
      if (textCoefsDraw == null) {
        break missingId;
      }

      id = R.id.text_coefs_guest;
      TextView textCoefsGuest = rootView.findViewById(id);
      if (textCoefsGuest == null) {
        break missingId;
      }

      id = R.id.text_coefs_home;
      TextView textCoefsHome = rootView.findViewById(id);
      if (textCoefsHome == null) {
        break missingId;
      }

      id = R.id.text_h;
      TextView textH = rootView.findViewById(id);
      if (textH == null) {
        break missingId;
      }

      // textX1 and textX2 must be present too; a layout without them fails here, with their id in
      // the message.
      id = R.id.text_x1;
      TextView textX1 = rootView.findViewById(id);
      if (textX1 == null) {
        break missingId;
      }

      id = R.id.text_x2;
      TextView textX2 = rootView.findViewById(id);
      if (textX2 == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = rootView.findViewById(id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all fifteen lookups succeed, so a wrong
      // root type surfaces as ClassCastException, not as a missing-id error.
      return new ItemGamesMatchBettingBinding((ConstraintLayout) rootView, barrierCoeffs,
          gamesTeamGuest, gamesTeamHome, binding__include, layoutCoeffs, matchScore, promoButton,
          textCoefsDraw, textCoefsGuest, textCoefsHome, textH, textX1, textX2, viewDivider1,
          viewDivider2);
    }
    // id is the last value assigned before the break; for example, if text_h is missing,
    // text_coefs_home was already found, so the message names text_h.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
