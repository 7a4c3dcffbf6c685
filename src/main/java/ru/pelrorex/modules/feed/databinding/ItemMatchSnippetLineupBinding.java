/*
 * Binds a lineup entry from item_match_snippet_lineup, exposing a team logo, a team name and a
 * players text view. inflate builds the layout and hands its root to bind. bind resolves the three
 * children by id and fails with a NullPointerException naming the first one not found.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.feed.R;

public final class ItemMatchSnippetLineupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView players;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamName;

  private ItemMatchSnippetLineupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView players, @NonNull ImageView teamLogo, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.players = players;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSnippetLineupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the entry root as the returned view, which bind needs to
    // cast. Attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_match_snippet_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchSnippetLineupBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so a break leaves it at the failing view. With team_logo
    // missing, players passes and the error names team_logo.
    int id;
    missingId: {
      id = R.id.players;
      TextView players = rootView.findViewById(id);
      if (players == null) {
        break missingId;
      }

      id = R.id.team_logo;
      ImageView teamLogo = rootView.findViewById(id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      return new ItemMatchSnippetLineupBinding((ConstraintLayout) rootView, players, teamLogo,
          teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
