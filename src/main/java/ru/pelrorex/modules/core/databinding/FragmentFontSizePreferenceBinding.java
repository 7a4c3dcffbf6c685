/*
 * Wraps a font size preference tree that is already inflated and rooted in a ConstraintLayout.
 * bind looks up nine children in order: a radio group, five radio buttons and three text views. It
 * throws NullPointerException naming the first one absent. Only the group and the content, time
 * and title text views are kept; the five radio buttons must exist but are not stored.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;

public final class FragmentFontSizePreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup buttons;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * extraLarge, extraSmall, large, normal and small are accepted here but not stored.
   */
  private FragmentFontSizePreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup buttons, @NonNull TextView content, @NonNull RadioButton extraLarge,
      @NonNull RadioButton extraSmall, @NonNull RadioButton large, @NonNull RadioButton normal,
      @NonNull RadioButton small, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.content = content;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontSizePreferenceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // Lookups follow alphabetical id order, not size order. For example, a layout missing both
    // small and extraSmall reports extraSmall, since it is checked first.
    missingId: {
      id = R.id.buttons;
      // buttons is found by id only; bind does not check that the radio buttons sit inside this
      // group.
      RadioGroup buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.extraLarge;
      RadioButton extraLarge = rootView.findViewById(id);
      if (extraLarge == null) {
        break missingId;
      }

      id = R.id.extraSmall;
      RadioButton extraSmall = rootView.findViewById(id);
      if (extraSmall == null) {
        break missingId;
      }

      id = R.id.large;
      RadioButton large = rootView.findViewById(id);
      if (large == null) {
        break missingId;
      }

      id = R.id.normal;
      RadioButton normal = rootView.findViewById(id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.small;
      RadioButton small = rootView.findViewById(id);
      if (small == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentFontSizePreferenceBinding((ConstraintLayout) rootView, buttons, content,
          extraLarge, extraSmall, large, normal, small, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
