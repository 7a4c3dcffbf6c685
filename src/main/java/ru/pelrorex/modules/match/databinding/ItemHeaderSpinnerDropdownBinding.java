/*
 * Binds a spinner dropdown item made of a FrameLayout root holding one text view, either inflated
 * here or taken from an existing view.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.match.R;

public final class ItemHeaderSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  private ItemHeaderSpinnerDropdownBinding(@NonNull FrameLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, which inflates without parent layout params; attachToParent true then
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_header_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSpinnerDropdownBinding bind(@NonNull View rootView) {
    // With a single child to check, no labelled block is needed: the lookup is tested directly and
    // the exception is thrown in place.
    int id = R.id.text;
    TextView text = rootView.findViewById(id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ItemHeaderSpinnerDropdownBinding((FrameLayout) rootView, text);
  }
}
