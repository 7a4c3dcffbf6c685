/*
 * Builds the holder for one calendar match row whose root is a CardView. inflate creates the row
 * from its layout resource and hands the root to bind. bind finds twelve child views by id and
 * throws on the first one absent. Eleven of them stay on public fields for callers to fill with
 * match name, status, time, team and winner details. The container layout must exist for bind to
 * succeed but is not exposed as a field. getRoot returns the card itself, which is the view to
 * attach to a list.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.auto_biathlon.R;

public final class ItemAutoBiathlonCalendarMatchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView matchName;

  @NonNull
  public final AppCompatTextView matchStatusName;

  @NonNull
  public final AppCompatTextView matchTime;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final AppCompatTextView teamName;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup and no type check
   * happens for it.
   */
  @NonNull
  public final View view;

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
   * Receives every view bind found, including container; only the fields listed above are
   * assigned, and all of them are known to be non-null.
   */
  private ItemAutoBiathlonCalendarMatchBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView matchName,
      @NonNull AppCompatTextView matchStatusName, @NonNull AppCompatTextView matchTime,
      @NonNull ImageView teamLogo, @NonNull AppCompatTextView teamName, @NonNull View view,
      @NonNull TextView winMedal, @NonNull LinearLayout winnerFlag,
      @NonNull AppCompatTextView winnerFlagName, @NonNull ImageView winnerLogo,
      @NonNull AppCompatTextView winnerName) {
    this.rootView = rootView;
    this.matchName = matchName;
    this.matchStatusName = matchStatusName;
    this.matchTime = matchTime;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
    this.view = view;
    this.winMedal = winMedal;
    this.winnerFlag = winnerFlag;
    this.winnerFlagName = winnerFlagName;
    this.winnerLogo = winnerLogo;
    this.winnerName = winnerName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoBiathlonCalendarMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters for the
    // root without adding it. inflate then returns the row root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.item_auto_biathlon_calendar_match, parent, false);
    // Attaching is done by hand only when asked; in that case parent must be non-null, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoBiathlonCalendarMatchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookups run in the order container, matchName, matchStatusName, matchTime, teamLogo,
    // teamName, view, winMedal, winnerFlag, winnerFlagName, winnerLogo, winnerName. If two views
    // are missing, the one earlier in this order is reported.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.matchName;
      AppCompatTextView matchName = rootView.findViewById(id);
      if (matchName == null) {
        break missingId;
      }

      id = R.id.matchStatusName;
      AppCompatTextView matchStatusName = rootView.findViewById(id);
      if (matchStatusName == null) {
        break missingId;
      }

      id = R.id.matchTime;
      AppCompatTextView matchTime = rootView.findViewById(id);
      if (matchTime == null) {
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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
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

      // The root is cast to CardView, so a row layout with any other root type fails here even
      // when all twelve children were found.
      return new ItemAutoBiathlonCalendarMatchBinding((CardView) rootView, container, matchName,
          matchStatusName, matchTime, teamLogo, teamName, view, winMedal, winnerFlag, winnerFlagName,
          winnerLogo, winnerName);
    }
    // The resource name of the first missing id goes into the message, which points to the layout
    // entry that needs the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
