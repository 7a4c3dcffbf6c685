/*
 * Holds typed references to the views of fragment_preferences_font: inflate() creates the layout
 * and bind() finds the example container and the size spinner by id on the given root. The root
 * must be a LinearLayout, and a missing id ends in a NullPointerException that names it.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;

/**
 * Binding for R.layout.fragment_preferences_font: the size spinner and the container of the example text.
 */
public final class FragmentPreferencesFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout exampleContainer;

  @NonNull
  public final Spinner sizeSpinner;

  private FragmentPreferencesFontBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout exampleContainer, @NonNull Spinner sizeSpinner) {
    this.rootView = rootView;
    this.exampleContainer = exampleContainer;
    this.sizeSpinner = sizeSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesFontBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preferences_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesFontBinding bind(@NonNull View rootView) {
    int id;
    // The container is looked up before the spinner, so when both are missing the message names
    // example_container.
    missingId: {
      id = R.id.example_container;
      FrameLayout exampleContainer = rootView.findViewById(id);
      if (exampleContainer == null) {
        break missingId;
      }

      id = R.id.size_spinner;
      Spinner sizeSpinner = rootView.findViewById(id);
      if (sizeSpinner == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // have succeeded.
      return new FragmentPreferencesFontBinding((LinearLayout) rootView, exampleContainer, sizeSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
