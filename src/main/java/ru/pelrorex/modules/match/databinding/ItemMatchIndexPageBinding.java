/*
 * Binds a match item built on a LinearLayout, with rich text views for live status, teams and
 * tournament plus a score view. inflate builds the view from item_match_index_page and hands it to
 * bind. bind checks live, match_score, teams and tournament in that order and throws a
 * NullPointerException naming the first id not found. The score view must exist but is not exposed
 * as a field.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.view.LegacyScoreView;

public final class ItemMatchIndexPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextView live;

  @NonNull
  public final RichTextView teams;

  @NonNull
  public final RichTextView tournament;

  private ItemMatchIndexPageBinding(@NonNull LinearLayout rootView, @NonNull RichTextView live,
      @NonNull LegacyScoreView matchScore, @NonNull RichTextView teams,
      @NonNull RichTextView tournament) {
    this.rootView = rootView;
    this.live = live;
    this.teams = teams;
    this.tournament = tournament;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchIndexPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from a non-null parent without
    // being attached; a null parent is allowed only with attachToParent false, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_match_index_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchIndexPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.live;
      RichTextView live = rootView.findViewById(id);
      if (live == null) {
        break missingId;
      }

      // match_score must be present; a layout without it fails here, and the message names
      // match_score even when teams and tournament exist.
      id = R.id.match_score;
      LegacyScoreView matchScore = rootView.findViewById(id);
      if (matchScore == null) {
        break missingId;
      }

      id = R.id.teams;
      RichTextView teams = rootView.findViewById(id);
      if (teams == null) {
        break missingId;
      }

      id = R.id.tournament;
      RichTextView tournament = rootView.findViewById(id);
      if (tournament == null) {
        break missingId;
      }

      return new ItemMatchIndexPageBinding((LinearLayout) rootView, live, matchScore, teams,
          tournament);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
