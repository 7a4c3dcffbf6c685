/*
 * Binds a finished-match chat event row with a LinearLayout root: a divider, an OnlineScoreView, a
 * share icon with its text, and a RichTextView of team names. bind finds all five by id, in that
 * order, and passes them to the private constructor. If one is absent, it throws with the resource
 * name of the first missing id.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.ui.views.OnlineScoreView;

public final class ItemChatEventFinishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final OnlineScoreView onlineScoreView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final RichTextView teamNames;

  private ItemChatEventFinishedBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull OnlineScoreView onlineScoreView, @NonNull ImageView share,
      @NonNull TextView shareText, @NonNull RichTextView teamNames) {
    this.rootView = rootView;
    this.divider = divider;
    this.onlineScoreView = onlineScoreView;
    this.share = share;
    this.shareText = shareText;
    this.teamNames = teamNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatEventFinishedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The score view must be an OnlineScoreView; a view of another type under this id makes the
      // assignment throw ClassCastException.
      id = R.id.online_score_view;
      OnlineScoreView onlineScoreView = rootView.findViewById(id);
      if (onlineScoreView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // share and share_text are separate ids, so the icon and its text are checked and reported
      // independently.
      id = R.id.share_text;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.team_names;
      RichTextView teamNames = rootView.findViewById(id);
      if (teamNames == null) {
        break missingId;
      }

      return new ItemChatEventFinishedBinding((LinearLayout) rootView, divider, onlineScoreView,
          share, shareText, teamNames);
    }
    // Example: with team_names absent but the other four present, id is R.id.team_names and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
