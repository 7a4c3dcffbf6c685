/*
 * Binds the header of a match snippet from item_match_snippet_header. inflate creates the view
 * tree and passes its root to bind, which resolves twenty required children by id in a fixed order
 * and builds the holder only once all of them are found. The views come in mirrored pairs for the
 * two teams, alongside shared score, status, stadium and title texts and three buttons. The fields
 * are final, so callers read them instead of searching the tree again.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.pelrorex.modules.feed.R;
import ru.pelrorex.modules.feed.ui.view.matchsnippet.ColorBallsView;
import ru.pelrorex.modules.feed.ui.view.matchsnippet.MatchSnippetPenaltyCardStackView;

public final class ItemMatchSnippetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton matchButton;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final TextView penaltyScore;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView stadium;

  @NonNull
  public final MaterialButton statsButton;

  /**
   * Fields for team 1 and team 2 mirror each other. Code filling the header for one side should
   * use the same-numbered balls, cards, logo and name.
   */
  @NonNull
  public final ColorBallsView team1Balls;

  /**
   * Typed as the module's custom card stack view, so the layout must declare that class, or a
   * subclass, under team1_cards. Otherwise the assignment from findViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final MatchSnippetPenaltyCardStackView team1Cards;

  @NonNull
  public final ImageView team1Logo;

  @NonNull
  public final TextView team1Name;

  @NonNull
  public final ColorBallsView team2Balls;

  @NonNull
  public final MatchSnippetPenaltyCardStackView team2Cards;

  @NonNull
  public final ImageView team2Logo;

  @NonNull
  public final TextView team2Name;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton tournamentButton;

  private ItemMatchSnippetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierButtons, @NonNull MaterialButton matchButton,
      @NonNull TextView matchStatus, @NonNull TextView penaltyScore, @NonNull TextView score,
      @NonNull LinearLayout scoreLayout, @NonNull TextView stadium,
      @NonNull MaterialButton statsButton, @NonNull ColorBallsView team1Balls,
      @NonNull MatchSnippetPenaltyCardStackView team1Cards, @NonNull ImageView team1Logo,
      @NonNull TextView team1Name, @NonNull Barrier team1NameBarrier,
      @NonNull ColorBallsView team2Balls, @NonNull MatchSnippetPenaltyCardStackView team2Cards,
      @NonNull ImageView team2Logo, @NonNull TextView team2Name, @NonNull Barrier team2NameBarrier,
      @NonNull TextView title, @NonNull MaterialButton tournamentButton) {
    this.rootView = rootView;
    this.matchButton = matchButton;
    this.matchStatus = matchStatus;
    this.penaltyScore = penaltyScore;
    this.score = score;
    this.scoreLayout = scoreLayout;
    this.stadium = stadium;
    this.statsButton = statsButton;
    this.team1Balls = team1Balls;
    this.team1Cards = team1Cards;
    this.team1Logo = team1Logo;
    this.team1Name = team1Name;
    this.team2Balls = team2Balls;
    this.team2Cards = team2Cards;
    this.team2Logo = team2Logo;
    this.team2Name = team2Name;
    this.title = title;
    this.tournamentButton = tournamentButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSnippetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets the inflater return the header root itself, which bind casts. With
    // attachToParent true the view is added to parent afterwards, so params from parent apply
    // either way.
    View root = inflater.inflate(R.layout.item_match_snippet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchSnippetHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Barriers are required like every other child: if barrier_buttons is absent, bind stops
      // here and reports its name.
      id = R.id.barrier_buttons;
      Barrier barrierButtons = rootView.findViewById(id);
      if (barrierButtons == null) {
        break missingId;
      }

      id = R.id.match_button;
      MaterialButton matchButton = rootView.findViewById(id);
      if (matchButton == null) {
        break missingId;
      }

      id = R.id.match_status;
      TextView matchStatus = rootView.findViewById(id);
      if (matchStatus == null) {
        break missingId;
      }

      id = R.id.penalty_score;
      TextView penaltyScore = rootView.findViewById(id);
      if (penaltyScore == null) {
        break missingId;
      }

      // score is resolved under R.id.score. The event row layout uses the same id name, but each
      // bind searches only its own root, so the two do not collide.
      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_layout;
      LinearLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.stadium;
      TextView stadium = rootView.findViewById(id);
      if (stadium == null) {
        break missingId;
      }

      id = R.id.stats_button;
      MaterialButton statsButton = rootView.findViewById(id);
      if (statsButton == null) {
        break missingId;
      }

      // From here the team1 views are looked up before all team2 views, so when both sides are
      // missing ids the reported one is from team 1.
      id = R.id.team1_balls;
      ColorBallsView team1Balls = rootView.findViewById(id);
      if (team1Balls == null) {
        break missingId;
      }

      id = R.id.team1_cards;
      MatchSnippetPenaltyCardStackView team1Cards = rootView.findViewById(id);
      if (team1Cards == null) {
        break missingId;
      }

      id = R.id.team1_logo;
      ImageView team1Logo = rootView.findViewById(id);
      if (team1Logo == null) {
        break missingId;
      }

      id = R.id.team1_name;
      TextView team1Name = rootView.findViewById(id);
      if (team1Name == null) {
        break missingId;
      }

      id = R.id.team1_name_barrier;
      Barrier team1NameBarrier = rootView.findViewById(id);
      if (team1NameBarrier == null) {
        break missingId;
      }

      id = R.id.team2_balls;
      ColorBallsView team2Balls = rootView.findViewById(id);
      if (team2Balls == null) {
        break missingId;
      }

      id = R.id.team2_cards;
      MatchSnippetPenaltyCardStackView team2Cards = rootView.findViewById(id);
      if (team2Cards == null) {
        break missingId;
      }

      id = R.id.team2_logo;
      ImageView team2Logo = rootView.findViewById(id);
      if (team2Logo == null) {
        break missingId;
      }

      id = R.id.team2_name;
      TextView team2Name = rootView.findViewById(id);
      if (team2Name == null) {
        break missingId;
      }

      id = R.id.team2_name_barrier;
      Barrier team2NameBarrier = rootView.findViewById(id);
      if (team2NameBarrier == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tournament_button;
      MaterialButton tournamentButton = rootView.findViewById(id);
      if (tournamentButton == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. If the root is not a ConstraintLayout, the
      // cast throws ClassCastException instead of the NullPointerException used for missing views.
      return new ItemMatchSnippetHeaderBinding((ConstraintLayout) rootView, barrierButtons,
          matchButton, matchStatus, penaltyScore, score, scoreLayout, stadium, statsButton,
          team1Balls, team1Cards, team1Logo, team1Name, team1NameBarrier, team2Balls, team2Cards,
          team2Logo, team2Name, team2NameBarrier, title, tournamentButton);
    }
    // For example, if only tournament_button is missing, every earlier check passes, id holds
    // R.id.tournament_button, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
