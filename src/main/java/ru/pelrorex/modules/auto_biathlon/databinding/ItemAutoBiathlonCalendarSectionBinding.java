/*
 * Holds a calendar section row with a LinearLayout root, exposing the flag layout and the section
 * title text. inflate creates the row from its layout resource and passes it to bind. bind
 * requires both children and throws naming the first one missing. getRoot returns the row root for
 * the caller to attach.
 */
package ru.pelrorex.modules.auto_biathlon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.auto_biathlon.R;

public final class ItemAutoBiathlonCalendarSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flag;

  @NonNull
  public final AppCompatTextView sectionName;

  private ItemAutoBiathlonCalendarSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flag, @NonNull AppCompatTextView sectionName) {
    this.rootView = rootView;
    this.flag = flag;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoBiathlonCalendarSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; with attach false, inflate returns the row
    // root itself, so bind receives the right view.
    View root = inflater.inflate(R.layout.item_auto_biathlon_calendar_section, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoBiathlonCalendarSectionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The flag is checked before sectionName, so if both are missing the error names flag.
    missingId: {
      id = R.id.flag;
      LinearLayout flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.sectionName;
      AppCompatTextView sectionName = rootView.findViewById(id);
      if (sectionName == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout; other root types throw
      // ClassCastException here.
      return new ItemAutoBiathlonCalendarSectionBinding((LinearLayout) rootView, flag, sectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
