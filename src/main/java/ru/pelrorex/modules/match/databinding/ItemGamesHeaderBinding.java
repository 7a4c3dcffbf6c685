/*
 * Binds a match header row laid out in a LinearLayout and exposes its calendar and subscribe tap
 * areas. There is no inflate here: bind is given an existing view, and
 * ItemGamesMatchBettingBinding.bind calls it on the view it finds under R.id.include. Lookups run
 * in a fixed order, and the first missing id ends the block and is reported in a
 * NullPointerException.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.match.R;

public final class ItemGamesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout matchCalendarArea;

  @NonNull
  public final FrameLayout matchSubscribeArea;

  private ItemGamesHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView matchCalendar, @NonNull FrameLayout matchCalendarArea,
      @NonNull ImageView matchSubscribe, @NonNull FrameLayout matchSubscribeArea,
      @NonNull TextView matchTime) {
    this.rootView = rootView;
    this.matchCalendarArea = matchCalendarArea;
    this.matchSubscribeArea = matchSubscribeArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamesHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The two icons and the time text must exist even though only the two areas become fields;
      // removing any of them from the layout makes bind throw.
      id = R.id.match_calendar;
      ImageView matchCalendar = rootView.findViewById(id);
      if (matchCalendar == null) {
        break missingId;
      }

      id = R.id.match_calendar_area;
      FrameLayout matchCalendarArea = rootView.findViewById(id);
      if (matchCalendarArea == null) {
        break missingId;
      }

      id = R.id.match_subscribe;
      ImageView matchSubscribe = rootView.findViewById(id);
      if (matchSubscribe == null) {
        break missingId;
      }

      id = R.id.match_subscribe_area;
      FrameLayout matchSubscribeArea = rootView.findViewById(id);
      if (matchSubscribeArea == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = rootView.findViewById(id);
      if (matchTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // children were found.
      return new ItemGamesHeaderBinding((LinearLayout) rootView, matchCalendar, matchCalendarArea,
          matchSubscribe, matchSubscribeArea, matchTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
