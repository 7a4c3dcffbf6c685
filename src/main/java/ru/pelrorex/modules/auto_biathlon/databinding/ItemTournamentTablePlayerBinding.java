/*
 * Holds one tournament table row for a player or team. The root is a ConstraintLayout with a cup
 * icon, divider line, score, team logo and name, medal text and winner flag, logo and name.
 * inflate creates the row from its layout resource and hands the root to bind. bind looks up all
 * ten children by id, in declaration order, and throws naming the first one absent. Callers then
 * read the public fields to fill in the row. getRoot returns the root view passed to bind, so the
 * holder only caches lookups and keeps no other state.
 */
package ru.pelrorex.modules.auto_biathlon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.auto_biathlon.R;

public final class ItemTournamentTablePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cupIcon;

  /**
   * Typed as a plain View, so whatever widget carries this id passes the lookup without a type
   * check.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final AppCompatTextView teamName;

  @NonNull
  public final TextView winMedal;

  @NonNull
  public final LinearLayout winnerFlag;

  @NonNull
  public final AppCompatTextView winnerFlagName;

  @NonNull
  public final ImageView winnerLogo;

  @NonNull
  public final AppCompatTextView winnerName;

  /**
   * Private, so instances come only from bind, which has confirmed every reference is non-null
   * before calling it.
   */
  private ItemTournamentTablePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cupIcon, @NonNull View line, @NonNull TextView score,
      @NonNull ImageView teamLogo, @NonNull AppCompatTextView teamName, @NonNull TextView winMedal,
      @NonNull LinearLayout winnerFlag, @NonNull AppCompatTextView winnerFlagName,
      @NonNull ImageView winnerLogo, @NonNull AppCompatTextView winnerName) {
    this.rootView = rootView;
    this.cupIcon = cupIcon;
    this.line = line;
    this.score = score;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
    this.winMedal = winMedal;
    this.winnerFlag = winnerFlag;
    this.winnerFlagName = winnerFlagName;
    this.winnerLogo = winnerLogo;
    this.winnerName = winnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentTablePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout parameters while
    // returning the row itself, so bind is given the row and not the parent.
    View root = inflater.inflate(R.layout.item_tournament_table_player, parent, false);
    // The row is added by hand only on request; parent must then be non-null, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentTablePlayerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The order is cupIcon, line, score, teamLogo, teamName, winMedal, winnerFlag, winnerFlagName,
    // winnerLogo, winnerName. If score and winnerName are both missing, the message names score
    // because the block exits on the first failure.
    missingId: {
      id = R.id.cupIcon;
      ImageView cupIcon = rootView.findViewById(id);
      if (cupIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.teamLogo;
      ImageView teamLogo = rootView.findViewById(id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.teamName;
      AppCompatTextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.winMedal;
      TextView winMedal = rootView.findViewById(id);
      if (winMedal == null) {
        break missingId;
      }

      id = R.id.winnerFlag;
      LinearLayout winnerFlag = rootView.findViewById(id);
      if (winnerFlag == null) {
        break missingId;
      }

      id = R.id.winnerFlagName;
      AppCompatTextView winnerFlagName = rootView.findViewById(id);
      if (winnerFlagName == null) {
        break missingId;
      }

      id = R.id.winnerLogo;
      ImageView winnerLogo = rootView.findViewById(id);
      if (winnerLogo == null) {
        break missingId;
      }

      id = R.id.winnerName;
      AppCompatTextView winnerName = rootView.findViewById(id);
      if (winnerName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a row layout with another root type throws
      // ClassCastException here after all ten lookups succeed.
      return new ItemTournamentTablePlayerBinding((ConstraintLayout) rootView, cupIcon, line, score,
          teamLogo, teamName, winMedal, winnerFlag, winnerFlagName, winnerLogo, winnerName);
    }
    // The failing id is turned into its resource name for the message, so the missing view can be
    // found in the row layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
