/*
 * Binds the bet-of-the-day card layout, whose root is a LinearLayout, to typed view references.
 * inflate creates the layout and delegates to bind. bind looks up twenty children by id in a fixed
 * order, so all of them must be present in the layout, even though only ten are kept as public
 * fields alongside the root. The first lookup that fails stops the search and produces a
 * NullPointerException naming that id.
 */
package ru.pelrorex.modules.feed.extended.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.AgeRestrictionTextView;
import ru.pelrorex.modules.feed.extended.R;
import ru.pelrorex.modules.match.ui.views.WinlineCoefView;

public final class ItemBetOfDayBinding implements ViewBinding {
  /**
   * This is the root handed to bind, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View clickOverlay;

  @NonNull
  public final WinlineCoefView coeffsDraw;

  @NonNull
  public final WinlineCoefView coeffsGuest;

  @NonNull
  public final WinlineCoefView coeffsHome;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView matchTitle;

  @NonNull
  public final TextView tournament;

  /**
   * Takes all twenty looked-up views in bind's order. The label, bookmaker logo, six guidelines,
   * make-bet text and age restriction view are accepted but kept in no field, so other code cannot
   * reach them through this binding.
   */
  private ItemBetOfDayBinding(@NonNull LinearLayout rootView, @NonNull TextView betOfDayLabel,
      @NonNull ImageView bookmakerLogo, @NonNull View clickOverlay,
      @NonNull WinlineCoefView coeffsDraw, @NonNull WinlineCoefView coeffsGuest,
      @NonNull WinlineCoefView coeffsHome, @NonNull View divider,
      @NonNull Guideline guidelineBottomButton, @NonNull Guideline guidelineTopLogo,
      @NonNull Guideline innerRectBottom, @NonNull Guideline innerRectEnd,
      @NonNull Guideline innerRectStart, @NonNull Guideline innerRectTop, @NonNull ImageView logo1,
      @NonNull ImageView logo2, @NonNull TextView makeBet, @NonNull TextView matchTime,
      @NonNull TextView matchTitle, @NonNull AgeRestrictionTextView nativeAgeRestriction,
      @NonNull TextView tournament) {
    this.rootView = rootView;
    this.clickOverlay = clickOverlay;
    this.coeffsDraw = coeffsDraw;
    this.coeffsGuest = coeffsGuest;
    this.coeffsHome = coeffsHome;
    this.divider = divider;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.matchTime = matchTime;
    this.matchTitle = matchTitle;
    this.tournament = tournament;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. attachToParent is honoured by adding the view afterwards,
    // so bind always gets the card's own root.
    View root = inflater.inflate(R.layout.item_bet_of_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetOfDayBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, and id keeps the value from that lookup, so the
    // code after the block reports exactly that view.
    missingId: {
      id = R.id.bet_of_day_label;
      TextView betOfDayLabel = rootView.findViewById(id);
      if (betOfDayLabel == null) {
        break missingId;
      }

      id = R.id.bookmaker_logo;
      ImageView bookmakerLogo = rootView.findViewById(id);
      if (bookmakerLogo == null) {
        break missingId;
      }

      id = R.id.click_overlay;
      View clickOverlay = rootView.findViewById(id);
      if (clickOverlay == null) {
        break missingId;
      }

      id = R.id.coeffs_draw;
      WinlineCoefView coeffsDraw = rootView.findViewById(id);
      if (coeffsDraw == null) {
        break missingId;
      }

      id = R.id.coeffs_guest;
      WinlineCoefView coeffsGuest = rootView.findViewById(id);
      if (coeffsGuest == null) {
        break missingId;
      }

      id = R.id.coeffs_home;
      WinlineCoefView coeffsHome = rootView.findViewById(id);
      if (coeffsHome == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Guidelines are looked up and checked like any other view, so removing one from the layout
      // makes bind throw even though no field holds it.
      id = R.id.guideline_bottom_button;
      Guideline guidelineBottomButton = rootView.findViewById(id);
      if (guidelineBottomButton == null) {
        break missingId;
      }

      id = R.id.guideline_top_logo;
      Guideline guidelineTopLogo = rootView.findViewById(id);
      if (guidelineTopLogo == null) {
        break missingId;
      }

      id = R.id.inner_rect_bottom;
      Guideline innerRectBottom = rootView.findViewById(id);
      if (innerRectBottom == null) {
        break missingId;
      }

      id = R.id.inner_rect_end;
      Guideline innerRectEnd = rootView.findViewById(id);
      if (innerRectEnd == null) {
        break missingId;
      }

      id = R.id.inner_rect_start;
      Guideline innerRectStart = rootView.findViewById(id);
      if (innerRectStart == null) {
        break missingId;
      }

      id = R.id.inner_rect_top;
      Guideline innerRectTop = rootView.findViewById(id);
      if (innerRectTop == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = rootView.findViewById(id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = rootView.findViewById(id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.make_bet;
      TextView makeBet = rootView.findViewById(id);
      if (makeBet == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = rootView.findViewById(id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.match_title;
      TextView matchTitle = rootView.findViewById(id);
      if (matchTitle == null) {
        break missingId;
      }

      id = R.id.nativeAgeRestriction;
      AgeRestrictionTextView nativeAgeRestriction = rootView.findViewById(id);
      if (nativeAgeRestriction == null) {
        break missingId;
      }

      id = R.id.tournament;
      TextView tournament = rootView.findViewById(id);
      if (tournament == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children were found, so a different root
      // type fails with a ClassCastException, not the missing-view error.
      return new ItemBetOfDayBinding((LinearLayout) rootView, betOfDayLabel, bookmakerLogo,
          clickOverlay, coeffsDraw, coeffsGuest, coeffsHome, divider, guidelineBottomButton,
          guidelineTopLogo, innerRectBottom, innerRectEnd, innerRectStart, innerRectTop, logo1,
          logo2, makeBet, matchTime, matchTitle, nativeAgeRestriction, tournament);
    }
    // For example, a layout lacking both make_bet and tournament fails at make_bet, which is
    // checked earlier, so the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
