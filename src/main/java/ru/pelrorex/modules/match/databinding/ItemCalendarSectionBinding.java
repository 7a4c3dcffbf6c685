/*
 * Wraps a layout whose root is itself a RichTextView, so the binding has no child fields and
 * getRoot returns that text view. inflate creates it from R.layout.item_calendar_section and adds
 * it to parent only when asked.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.match.R;

public final class ItemCalendarSectionBinding implements ViewBinding {
  @NonNull
  private final RichTextView rootView;

  private ItemCalendarSectionBinding(@NonNull RichTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RichTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarSectionBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on rootView itself; null throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ItemCalendarSectionBinding((RichTextView) rootView);
  }
}
