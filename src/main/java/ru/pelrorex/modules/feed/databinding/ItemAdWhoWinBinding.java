/*
 * Binds the item_ad_who_win layout, a ConstraintLayout with two team buttons, two team logos,
 * promo text, a banner background and a click overlay. bind also requires a buttons container, two
 * guidelines, an age-restriction label and a bottom space, but those are not exposed. inflate
 * builds the tree and calls bind. bind checks twelve ids in order and throws for the first one it
 * cannot find.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.AgeRestrictionTextView;
import ru.pelrorex.modules.feed.R;

public final class ItemAdWhoWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bannerBackground;

  @NonNull
  public final Button buttonTeam1;

  @NonNull
  public final Button buttonTeam2;

  @NonNull
  public final View clickOverlay;

  @NonNull
  public final ImageView team1Logo;

  @NonNull
  public final ImageView team2Logo;

  @NonNull
  public final TextView textPromo;

  /**
   * Takes the root plus all twelve located views but stores seven. buttonsLayout, contentEnd,
   * contentStart, nativeAgeRestriction and spaceBottom are checked by bind and not reachable
   * through this object.
   */
  private ItemAdWhoWinBinding(@NonNull ConstraintLayout rootView, @NonNull View bannerBackground,
      @NonNull Button buttonTeam1, @NonNull Button buttonTeam2, @NonNull LinearLayout buttonsLayout,
      @NonNull View clickOverlay, @NonNull Guideline contentEnd, @NonNull Guideline contentStart,
      @NonNull AgeRestrictionTextView nativeAgeRestriction, @NonNull Space spaceBottom,
      @NonNull ImageView team1Logo, @NonNull ImageView team2Logo, @NonNull TextView textPromo) {
    this.rootView = rootView;
    this.bannerBackground = bannerBackground;
    this.buttonTeam1 = buttonTeam1;
    this.buttonTeam2 = buttonTeam2;
    this.clickOverlay = clickOverlay;
    this.team1Logo = team1Logo;
    this.team2Logo = team2Logo;
    this.textPromo = textPromo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdWhoWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the tree detached while still giving it LayoutParams derived from
    // parent.
    View root = inflater.inflate(R.layout.item_ad_who_win, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdWhoWinBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is banner_background, button_team1, button_team2, buttons_layout,
    // click_overlay, content_end, content_start, nativeAgeRestriction, space_bottom, team1_logo,
    // team2_logo, text_promo. id keeps the current one, so a break reports the earliest missing
    // view.
    missingId: {
      id = R.id.banner_background;
      View bannerBackground = rootView.findViewById(id);
      if (bannerBackground == null) {
        break missingId;
      }

      id = R.id.button_team1;
      Button buttonTeam1 = rootView.findViewById(id);
      if (buttonTeam1 == null) {
        break missingId;
      }

      id = R.id.button_team2;
      Button buttonTeam2 = rootView.findViewById(id);
      if (buttonTeam2 == null) {
        break missingId;
      }

      // This view and the guidelines, age-restriction label and space that follow are required
      // just like the exposed ones. Removing any of them from the layout makes bind throw.
      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.click_overlay;
      View clickOverlay = rootView.findViewById(id);
      if (clickOverlay == null) {
        break missingId;
      }

      id = R.id.content_end;
      Guideline contentEnd = rootView.findViewById(id);
      if (contentEnd == null) {
        break missingId;
      }

      id = R.id.content_start;
      Guideline contentStart = rootView.findViewById(id);
      if (contentStart == null) {
        break missingId;
      }

      id = R.id.nativeAgeRestriction;
      AgeRestrictionTextView nativeAgeRestriction = rootView.findViewById(id);
      if (nativeAgeRestriction == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.team1_logo;
      ImageView team1Logo = rootView.findViewById(id);
      if (team1Logo == null) {
        break missingId;
      }

      id = R.id.team2_logo;
      ImageView team2Logo = rootView.findViewById(id);
      if (team2Logo == null) {
        break missingId;
      }

      id = R.id.text_promo;
      TextView textPromo = rootView.findViewById(id);
      if (textPromo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAdWhoWinBinding((ConstraintLayout) rootView, bannerBackground, buttonTeam1,
          buttonTeam2, buttonsLayout, clickOverlay, contentEnd, contentStart, nativeAgeRestriction,
          spaceBottom, team1Logo, team2Logo, textPromo);
    }
    // The exception message carries the package:id/name of the view that failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
