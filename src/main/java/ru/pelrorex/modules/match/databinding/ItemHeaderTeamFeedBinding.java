/*
 * Binds a team feed header inside a RelativeLayout and exposes the coach name, country name and
 * team logo. There is no inflate; callers pass an existing view to bind. bind looks up these three
 * children in order and throws a NullPointerException naming the first missing id, so every field
 * of a returned binding is set.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.match.R;

public final class ItemHeaderTeamFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coachNameHeader;

  @NonNull
  public final TextView countryNameHeader;

  @NonNull
  public final ImageView teamLogoHeader;

  private ItemHeaderTeamFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coachNameHeader, @NonNull TextView countryNameHeader,
      @NonNull ImageView teamLogoHeader) {
    this.rootView = rootView;
    this.coachNameHeader = coachNameHeader;
    this.countryNameHeader = countryNameHeader;
    this.teamLogoHeader = teamLogoHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTeamFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters for the message: if both texts are missing, only coach_name_header is
      // reported.
      id = R.id.coach_name_header;
      TextView coachNameHeader = rootView.findViewById(id);
      if (coachNameHeader == null) {
        break missingId;
      }

      id = R.id.country_name_header;
      TextView countryNameHeader = rootView.findViewById(id);
      if (countryNameHeader == null) {
        break missingId;
      }

      id = R.id.team_logo_header;
      ImageView teamLogoHeader = rootView.findViewById(id);
      if (teamLogoHeader == null) {
        break missingId;
      }

      // The RelativeLayout cast is done last, after all children were found.
      return new ItemHeaderTeamFeedBinding((RelativeLayout) rootView, coachNameHeader,
          countryNameHeader, teamLogoHeader);
    }
    // Turns the int id into its resource name, for example team_logo_header, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
