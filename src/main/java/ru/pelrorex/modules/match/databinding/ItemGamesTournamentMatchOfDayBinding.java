/*
 * Binds a tournament header row in a ConstraintLayout and exposes its toggle button and bookmaker
 * logo. bind checks the toggle, the tournament name text and the logo in that order, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.match.R;

public final class ItemGamesTournamentMatchOfDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gamesToggleButton;

  @NonNull
  public final ImageView imageBookmakerLogo;

  private ItemGamesTournamentMatchOfDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gamesToggleButton, @NonNull TextView gamesTournamentName,
      @NonNull ImageView imageBookmakerLogo) {
    this.rootView = rootView;
    this.gamesToggleButton = gamesToggleButton;
    this.imageBookmakerLogo = imageBookmakerLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamesTournamentMatchOfDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.games_toggle_button;
      ImageView gamesToggleButton = rootView.findViewById(id);
      if (gamesToggleButton == null) {
        break missingId;
      }

      // bind requires the tournament name even though the binding keeps no field for it.
      id = R.id.games_tournament_name;
      TextView gamesTournamentName = rootView.findViewById(id);
      if (gamesTournamentName == null) {
        break missingId;
      }

      id = R.id.image_bookmaker_logo;
      ImageView imageBookmakerLogo = rootView.findViewById(id);
      if (imageBookmakerLogo == null) {
        break missingId;
      }

      // All three lookups have succeeded here; only a root that is not a ConstraintLayout can
      // still fail, through the cast.
      return new ItemGamesTournamentMatchOfDayBinding((ConstraintLayout) rootView,
          gamesToggleButton, gamesTournamentName, imageBookmakerLogo);
    }
    // This line is reached only by a break, with id naming the failed lookup; for example, a
    // missing logo reports image_bookmaker_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
